/*
 * Builds SearchViewModel over the places and pass data sources, both reading from the service and
 * the market chain, with two inert dependencies. It then runs text searches and sends the
 * register-interest form. Search results are read only after isEmpty emits.
 */
package co.meldelia.consumer.home

import co.meldelia.consumer.home.data.PelviRoDataSource
import co.meldelia.consumer.home.data.PlacesDataSource
import co.meldelia.consumer.home.ui.search.viewModel.SearchViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.testing.AppChain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 5: text search over places (tags) and travel passes, paged, with the empty state; register interest. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app = HomeTestApp()

    @After
    fun tearDown() = app.close()

    private fun viewModel() = SearchViewModel(
        PlacesDataSource(app.service, app.chain.markets), PelviRoDataSource(app.service, app.chain.markets),
        AppChain.inert(), AppChain.inert(), app.service
    )

    @Test
    fun searchByTextFindsMatchingPagesAndUnknownTextIsEmpty() {
        val vm = viewModel()
        vm.search("Airport")
        // awaitValue on isEmpty waits for the search to finish; places and passes are read only
        // after it.
        assertFalse(vm.isEmpty.awaitValue())
        val places = vm.places.value!!
        val passes = vm.passes.value!!
        assertTrue(places.items.isNotEmpty() && places.items.all { "Airport" in it.link })
        assertTrue(passes.items.isNotEmpty() && passes.items.all { "Airport" in it.link })
        // hasMore false means every matching pass came on the first page.
        assertFalse(passes.hasMore)

        // A fresh view model, so no results from the first search carry over.
        val none = viewModel()
        none.search("zzz no such ride")
        assertTrue(none.isEmpty.awaitValue())
        // orEmpty treats a null page or null items as an empty list.
        assertEquals(emptyList<Any>(), none.passes.value?.items.orEmpty())
    }

    @Test
    fun registerInterestChecksTheEmailThenSendsTheForm() {
        val vm = viewModel()
        // An empty email is refused straight away, so the message is checked without waiting.
        vm.registerInterest("", "BN1 1AA", "Brighton")
        assertEquals(R.string.error_not_valid_email, vm.interestMessage.value)

        vm.registerInterest("rider@example.com", "BN1 1AA", "Brighton")
        // A valid email is sent through the service, and the sent message is set later, hence the
        // wait.
        awaitMain { vm.interestMessage.value == R.string.register_interest_sent }
    }
}
