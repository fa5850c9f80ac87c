/*
 * The selected market is held in two places. One is the JSON string in preferences, which every
 * read goes through. The other is a LiveData, seeded from preferences at construction and updated
 * by saveMarket. A load selects a market only when none is saved, so it never replaces a saved
 * choice.
 */
package co.meldelia.core.data.repository

import androidx.lifecycle.MutableLiveData
import co.meldelia.api.model.response.SimpleMarket
import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.data.model.Market
import co.meldelia.core.data.model.PaymentProviderData
import co.meldelia.core.util.SharedPreferenceHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Markets from the API; the selected market is kept in the shared preferences (as JSON) and
 * mirrored in [observeMarket].
 */
class MarketRepositoryImpl(
    private val service: MeldeliaService,
    private val preferences: SharedPreferenceHelper,
    private val ioDispatcher: CoroutineDispatcher,
) : MarketRepository {
    /**
     * Seeded from preferences while the object is built, so it is null when nothing is saved yet.
     */
    private val selectedMarket = MutableLiveData<SimpleMarket>(readSavedMarket())

    private fun readSavedMarket(): SimpleMarket? = preferences.sharedPreferences.getString(KEY_SELECTED_MARKET, null)
        ?.let { preferences.gson.fromJson(it, SimpleMarket::class.java) }

    override suspend fun refreshMarkets(): SimpleMarket {
        loadMarket()
        return getSelectedMarket()
    }

    /**
     * The default market is the one whose id equals the API's ipMarketId, or else the first one
     * listed. For example, ipMarketId "b" among ["a","b"] saves "b". An empty list saves nothing.
     */
    override suspend fun loadMarket(): List<SimpleMarket> = withContext(ioDispatcher) {
        val response = service.getSimpleMarkets()
        if (readSavedMarket() == null) {
            (response.data.firstOrNull { it.id == response.ipMarketId } ?: response.data.firstOrNull())?.let { saveMarket(it) }
        }
        response.data
    }

    override suspend fun getMarketById(marketId: String): Market = withContext(ioDispatcher) {
        val response = service.getMarketByResource(marketId)
        val market = response.body()?.data
        // A non-2xx status and a missing data body both throw, and the message names the market id
        // and the HTTP code.
        if (!response.isSuccessful || market == null) throw IllegalStateException("Market $marketId: HTTP ${response.code()}")
        Market(
            id = market.id,
            name = market.name,
            paymentProviderData = PaymentProviderData(
                "STRIPE", market.stripe?.key.orEmpty(), market.stripe?.account_name.orEmpty(), market.stripe?.country_code.orEmpty()
            ),
            domain = market.domain,
            coachHireUrl = market.coach_hire_url,
            intercomAppId = market.intercom_android?.appid,
            intercomKey = market.intercom_android?.key,
        )
    }

    /**
     * Preferences are read first, and markets are loaded only when nothing is saved, which saves a
     * default. If the API lists no markets, this throws.
     */
    override suspend fun getSelectedMarket(): SimpleMarket = readSavedMarket() ?: run {
        loadMarket()
        readSavedMarket() ?: throw IllegalStateException("No market to select")
    }

    override fun saveMarket(market: SimpleMarket) {
        preferences.sharedPreferences.edit().putString(KEY_SELECTED_MARKET, preferences.gson.toJson(market)).apply()
        // postValue allows the call from the I/O dispatcher, and observers receive the new value
        // later on the main thread.
        selectedMarket.postValue(market)
    }

    override fun observeMarket(): MutableLiveData<SimpleMarket> = selectedMarket

    companion object {
        const val KEY_SELECTED_MARKET = "selected_market"
    }
}
