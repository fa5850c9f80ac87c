/*
 * Base for use cases that, when invoked, load a flow and collect it to its last value.
 */
package co.meldelia.core.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last

abstract class ParamsFlowUseCase<in P, out R> {
    abstract suspend fun loadFlow():Flow<*>

    suspend operator fun invoke() {
        // last() suspends until the flow completes and throws NoSuchElementException if it emits
        // nothing.
        loadFlow().last()
    }
}
