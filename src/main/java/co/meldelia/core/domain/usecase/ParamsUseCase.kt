package co.meldelia.core.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * P is only consumed and R only produced; R must be non-null.
 */
abstract class ParamsUseCase<in P, out R>(private val coroutineDispatcher: CoroutineDispatcher) where R : Any {

    /**
     * The work itself; runs on the caller's context when called directly.
     */
    abstract suspend fun execute(params: P): R

    /**
     * Runs [execute] on the dispatcher given to the constructor.
     */
    suspend operator fun invoke(params: P): R = withContext(coroutineDispatcher) { execute(params) }
}
