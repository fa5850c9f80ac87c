package co.meldelia.core.util

import co.meldelia.consumer.exceptions.Failure

/**
 * The outcome of a call: its data, the failure that stopped it, or a cancel by the user.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>() {
        /** Same as [data]. */
        val value: T get() = data
    }

    data class Fail(val failure: Failure) : Result<Nothing>() {
        /** Same as [failure]. */
        val error: Failure get() = failure

        /** Same as [failure]. */
        val data: Failure get() = failure
    }

    object Cancel : Result<Nothing>()
}
