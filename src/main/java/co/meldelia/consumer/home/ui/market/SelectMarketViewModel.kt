/*
 * Turns the selectable markets into a list that marks which one equals the currently selected
 * market, and stores a new selection. The liveData block fetches the markets once it is observed
 * and hands a successful list to combineLiveData together with the selected-market source.
 * onMarketSelected saves the choice and then sets the tracking user id.
 */
package co.meldelia.consumer.home.ui.market

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import co.meldelia.api.model.response.SimpleMarket
import co.meldelia.core.domain.usecase.GetSelectableMarketsUseCase
import co.meldelia.core.domain.usecase.GetSelectedMarketUseCase
import co.meldelia.core.domain.usecase.SetSelectedMarketUseCase
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel

import com.example.coreview.extensions.combineLiveData

import kotlinx.coroutines.launch

import timber.log.Timber

class SelectMarketViewModel(
    getSelectableMarkets: GetSelectableMarketsUseCase,
    setSelectedMarket: SetSelectedMarketUseCase,
    getSelectedMarket: GetSelectedMarketUseCase,
    val trackingService: TrackingService
) : BaseViewModel() {

    private val selectableMarketsUseCase = getSelectableMarkets
    val selectMarketUseCase = setSelectedMarket

    data class MarketPresentationModel(
        val market: SimpleMarket,
        val selected: Boolean
    )

    /**
     * Each item is flagged by equality with the selected market: for markets [A, B] with B
     * selected, the result is [(A, false), (B, true)].
     */
    val marketLiveData = combineLiveData(
        liveData {
            /**
             * On Fail the error code goes to errorLiveData and on Cancel nothing happens; in both
             * cases the block emits nothing, so the mapper gets no markets list from this source.
             */
            when (val result = selectableMarketsUseCase.invoke()) {
                is Result.Success -> emit(result.value)
                is Result.Fail -> errorLiveData.postValue(result.error.code)
                is Result.Cancel -> Unit
            }
        },
        getSelectedMarket.invoke(),
        mapper = { markets: List<SimpleMarket>, selected: SimpleMarket ->
            markets.map { model ->
                MarketPresentationModel(model, model == selected)
            }
        }
    )

    fun onMarketSelected(market: SimpleMarket) {
        viewModelScope.launch {
            Timber.d("OnMarketSelected. $market")
            selectMarketUseCase.invoke(market)
            // This runs only after the selection call returns in the same coroutine. The market
            // name becomes the tracking user id.
            trackingService.setUserId(market.name)
        }
    }
}
