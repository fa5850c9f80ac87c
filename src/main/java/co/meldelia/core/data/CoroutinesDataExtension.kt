/*
 * Runs a suspending block into a Result; failures other than cancellation are printed, handed to
 * onFailure, then returned as Result.failure.
 */
package co.meldelia.core.data

import java.util.concurrent.CancellationException

suspend fun <T> suspendRunCatching(
    block: suspend () -> T, onFailure: (suspend (Exception) -> Unit)? = null
): Result<T> = try {
    Result.success(block())
} catch (cancellationException: CancellationException) {
    throw cancellationException
} catch (exception: Exception) {
    println("suspendRunCatching: Failed to evaluate a suspendRunCatchingBlock. Returning failure Result${exception}")
    onFailure?.invoke(exception)
    Result.failure(exception)
}
