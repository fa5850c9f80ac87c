/*
 * All three market use cases wrap the same app.chain.markets, so a market saved through the set
 * use case is what the get use case and the chain read back. A no-op observer keeps marketLiveData
 * active while the test waits on it; it is removed at the end.
 */
package co.meldelia.consumer.home

import androidx.lifecycle.Observer
import co.meldelia.consumer.home.ui.market.SelectMarketViewModel
import co.meldelia.core.domain.usecase.GetSelectableMarketsUseCaseImpl
import co.meldelia.core.domain.usecase.GetSelectedMarketUseCaseImpl
import co.meldelia.core.domain.usecase.SetSelectedMarketUseCaseImpl
import co.meldelia.core.tracking.TrackingService
import co.meldelia.testing.AppChain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7: the market list marks the selected market; choosing another saves and marks it. */
@RunWith(RobolectricTestRunner::class)
class SelectMarketTest {
    private val app = HomeTestApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun selectingAMarketSavesItAndMarksItSelected() {
        val tracked = mutableListOf<String>()
        val markets = app.chain.markets
        val vm = SelectMarketViewModel(
            GetSelectableMarketsUseCaseImpl(markets), SetSelectedMarketUseCaseImpl(markets),
            GetSelectedMarketUseCaseImpl(markets), AppChain.inert<TrackingService>(tracked)
        )
        // Without an active observer the LiveData would not load; this one does nothing with the
        // values.
        val observer = Observer<List<SelectMarketViewModel.MarketPresentationModel>> {}
        vm.marketLiveData.observeForever(observer)
        // Waits until the list has loaded and one market is marked selected.
        awaitMain { vm.marketLiveData.value?.any { it.selected } == true }
        val list = vm.marketLiveData.value!!
        // At least two markets are needed so there is an unselected one to pick.
        assertTrue(list.size > 1)

        val other = list.first { !it.selected }.market
        vm.onMarketSelected(other)
        // single throws if more than one market is marked, so this also requires exactly one
        // selection.
        awaitMain { vm.marketLiveData.value?.single { it.selected }?.market == other }
        assertEquals(other, runBlocking { markets.getSelectedMarket() })
        // Selecting a market must make exactly one tracking call, setUserId.
        assertEquals(listOf("setUserId"), tracked)
        vm.marketLiveData.removeObserver(observer)
    }
}
