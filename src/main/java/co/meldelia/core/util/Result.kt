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

    val isSuccess: Boolean get() = this is Success

    val isFailure: Boolean get() = this !is Success

    /** The data, or null for a failure or a cancel. */
    fun getOrNull(): T? = (this as? Success)?.data

    /** The failure; a cancel counts as [Failure.Canceled], a success as null. */
    fun failureOrNull(): Failure? = when (this) {
        is Success -> null
        is Fail -> failure
        Cancel -> Failure.Canceled
    }

    /** One of the two answers; a cancel goes to [onFailure] as [Failure.Canceled]. */
    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (Failure) -> R): R = when (this) {
        is Success -> onSuccess(data)
        is Fail -> onFailure(failure)
        Cancel -> onFailure(Failure.Canceled)
    }

    inline fun onSuccess(action: (T) -> Unit): Result<T> {
        if (this is Success) action(data)
        return this
    }

    inline fun onFailure(action: (Failure) -> Unit): Result<T> {
        failureOrNull()?.let(action)
        return this
    }
}
