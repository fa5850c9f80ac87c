package co.meldelia.core.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * P is only consumed and R only produced; R must be non-null.
 */
abstract class ParamsUseCase<in P, out R>(coroutineDispatcher: CoroutineDispatcher) where R : Any {

}
