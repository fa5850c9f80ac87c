package co.meldelia.core.domain.usecase

import androidx.lifecycle.MutableLiveData
import co.meldelia.api.model.response.SimpleMarket
import co.meldelia.core.util.Result

/** The markets the consumer can choose from. */
interface GetSelectableMarketsUseCase {
    suspend operator fun invoke(): Result<List<SimpleMarket>>
}

/** The selected market, kept up to date. */
interface GetSelectedMarketUseCase {
    operator fun invoke(): MutableLiveData<SimpleMarket>
}

interface SetSelectedMarketUseCase {
    fun setSelectedMarket(market: SimpleMarket)

    operator fun invoke(market: SimpleMarket) = setSelectedMarket(market)
}
