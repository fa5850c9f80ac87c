package co.meldelia.core.data.repository

import androidx.lifecycle.MutableLiveData
import co.meldelia.api.model.response.SimpleMarket
import java.io.Serializable

interface MarketRepository {

    suspend fun refreshMarkets()

    suspend fun loadMarket()

    suspend fun getMarketById(marketId: String): Serializable

    fun saveMarket(market: SimpleMarket)

    /**
     * The value may be null, so observers must handle having no market.
     */
    fun observeMarket(): MutableLiveData<SimpleMarket?>

}
