/*
 * Starts a background load of the market on the IO context, logs any failure from that load, and
 * at once returns the repository's observable market.
 */
package co.meldelia.core.domain.usecase

import androidx.lifecycle.MutableLiveData
import co.meldelia.api.model.response.SimpleMarket
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.repository.MarketRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class GetSelectedMarketUseCaseImpl(private val repository: MarketRepository) :
        GetSelectedMarketUseCase {
    override operator fun invoke(): MutableLiveData<SimpleMarket> {
        // GlobalScope ties this load to no caller scope, so cancelling the caller does not cancel
        // the load.
        GlobalScope.launch(ioContext) {
            try {
                repository.loadMarket()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // This returns before the launched load finishes.
        return repository.observeMarket()
    }
}
