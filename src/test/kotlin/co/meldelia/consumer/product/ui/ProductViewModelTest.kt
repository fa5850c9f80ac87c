/*
 * Builds ProductViewModel by hand through its generated factory. The real tag-products,
 * transport-manager and eligible-stops use cases all read from AppChain's service, and sharing,
 * navigation, Intercom and tracking get inert proxies. Each test creates a view model from a slug
 * held in a SavedStateHandle, then suspends on stateFlow until the first Tag or Product state
 * appears and checks it. A new AppChain comes with each test instance.
 */
package co.meldelia.consumer.product.ui

import androidx.lifecycle.SavedStateHandle
import co.meldelia.consumer.product.domain.usecase.GetProductsForTagUseCaseImpl_Factory
import co.meldelia.core.data.model.RecurringProduct
import co.meldelia.core.domain.usecase.GetEligibleStopsForProductUseCaseImpl_Factory
import co.meldelia.core.domain.usecase.GetTransportMangerInfoUseCase_Factory
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.inert
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.inject.Provider

/** Tag and product pages (view model -> slug lookup -> products of the tag) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProductViewModelTest {
    private val app = AppChain()

    /**
     * Stops this test's AppChain after every test, so none outlives the test that built it.
     */
    @After
    fun tearDown() = app.stop()

    private fun viewModel(slug: String): ProductViewModel {
        // One Provider is shared by the view model and all three use-case factories, so every
        // request they make goes to the same AppChain service.
        val service = Provider { app.service }
        val factory = ProductViewModel_Factory(
            Provider { inert<co.meldelia.base.util.ShareManager>() },
            Provider { app.markets },
            Provider { inert<co.meldelia.core.navigation.Navigator>() },
            Provider { inert<co.meldelia.core.tracking.IntercomService>() },
            service,
            Provider { inert<co.meldelia.core.tracking.TrackingService>() },
            GetProductsForTagUseCaseImpl_Factory(service),
            GetTransportMangerInfoUseCase_Factory(service),
            GetEligibleStopsForProductUseCaseImpl_Factory(service))
        // The slug reaches the view model only under the EXTRA_SLUG key of the SavedStateHandle,
        // so a different key would leave it without a slug.
        return ProductViewModel_Factory_Impl(factory).create(SavedStateHandle(mapOf("EXTRA_SLUG" to slug))) as ProductViewModel
    }

    @Test
    fun aTagPageListsItsProducts() = runBlocking {
        val vm = viewModel("airport-transfers/")
        // first skips any earlier states until a Tag arrives, so the cast after it cannot fail.
        val tag = vm.stateFlow.first { it is ProductViewModel.State.Tag } as ProductViewModel.State.Tag

        assertEquals("Airport transfers", tag.title)
        // Exactly one product belongs to this tag, which is what lets single() on the next line
        // find it.
        assertEquals(listOf("p-heathrow"), tag.products.map { it.id })
        assertEquals("Heathrow Airport Shuttle", (tag.products.single() as RecurringProduct).title)
    }

    /** MarketConfig's market (seeded as Manchester) shows the disclaimer; London's does not. */
    @Test
    fun theDisclaimerShowsOnlyInTheMarketsMarketConfigNames() = runBlocking {
        // Local helper that builds a fresh view model for each slug and waits for its Product
        // state, so the two products are judged independently.
        suspend fun product(slug: String) =
            viewModel(slug).stateFlow.first { it is ProductViewModel.State.Product } as ProductViewModel.State.Product
        assertTrue(product("manchester-airport-express").showDisclaimer)
        assertFalse(product("heathrow-airport-shuttle").showDisclaimer)
    }
}
