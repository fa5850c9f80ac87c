package co.meldelia.core.data.repository

import androidx.lifecycle.MutableLiveData
import co.meldelia.api.model.response.SimpleMarket
import co.meldelia.core.data.model.Market

interface MarketRepository {

    /**
     * Loads the selectable markets again and answers the selected one.
     */
    suspend fun refreshMarkets(): SimpleMarket

    /**
     * The selectable markets; selects the one the API suggests (ip_market) while none is saved.
     */
    suspend fun loadMarket(): List<SimpleMarket>

    suspend fun getMarketById(marketId: String): Market

    /**
     * The saved market, or the one the API suggests when none is saved yet.
     */
    suspend fun getSelectedMarket(): SimpleMarket

    fun saveMarket(market: SimpleMarket)

    /**
     * The value may be null, so observers must handle having no market.
     */
    fun observeMarket(): MutableLiveData<SimpleMarket>

}
