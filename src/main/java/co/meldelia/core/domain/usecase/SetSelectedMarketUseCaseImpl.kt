/*
 * Stores the chosen market by passing it to the repository's saveMarket; nothing is returned or
 * checked here.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.api.model.response.SimpleMarket
import co.meldelia.core.data.repository.MarketRepository

class SetSelectedMarketUseCaseImpl(private val repository: MarketRepository) : SetSelectedMarketUseCase {
    override fun setSelectedMarket(market: SimpleMarket) {
        repository.saveMarket(market)
    }

}
