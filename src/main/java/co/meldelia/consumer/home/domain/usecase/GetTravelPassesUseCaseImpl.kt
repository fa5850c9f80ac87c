/*
 * Loads the user's travel passes and attaches each pass's repurchase options, returning the list
 * as a Result. The user state is read without waiting, and only a LoggedOut value returns
 * Unauthorized, so an empty channel lets the fetch go ahead. The passes come from the repository.
 * For each pass, the repurchase-options use case is called with the pass's product purchase id,
 * and the pass is copied with the returned list.
 */
package co.meldelia.consumer.home.domain.usecase

import co.meldelia.consumer.exceptions.Failure
import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.data.model.User
import co.meldelia.core.data.repository.PelviRoRepository
import co.meldelia.core.domain.model.RepurchaseOption
import co.meldelia.core.domain.usecase.GetRepurchaseOptionsByIdUseCase
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class GetTravelPassesUseCaseImpl(
    private val repository: PelviRoRepository,
    private val getRepurchaseOptionsByIdUseCase: GetRepurchaseOptionsByIdUseCase,
    private val getUser: GetUserUseCase
) : GetTravelPassesUseCase {
    override suspend operator fun invoke(): Result<List<PelviRoInfo>> {
        return try {
            // coroutineScope gives async a scope, and any failing child makes it throw here, where
            // the catch below turns the error into a Fail.
            coroutineScope {

                if(getUser().tryReceive().getOrNull() is User.LoggedOut) {
                    return@coroutineScope Result.Fail(Failure.Unauthorized)
                }

                val passes = repository.fetchTravelPasses()

                val returnResult = passes.map { pass ->
                    val deferredRepurchaseOptions = async {
                        getRepurchaseOptionsByIdUseCase(pass.product_purchase_id)
                    }
                    val options = deferredRepurchaseOptions.await()
                    // A failed lookup keeps the pass without repurchase options
                    if (options !is Result.Fail) {
                        pass.copy(repurchaseOptionList = (options as Result.Success<List<RepurchaseOption>>).data)
                    } else {
                        pass
                    }
                }
                Result.Success(returnResult)
            }

        } catch (throwable: CancellationException) {
            // Rethrown so cancellation still propagates instead of becoming a Fail.
            throw throwable
        } catch (throwable: Exception) {
            Result.Fail(throwable.toFailure())
        }
    }
}
