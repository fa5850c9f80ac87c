package co.meldelia.core.domain.steam

import co.meldelia.consumer.exceptions.Failure
import kotlinx.coroutines.flow.StateFlow

/**
 * The app-wide latest error: posted where a call fails, watched by whoever shows it.
 */
interface ErrorStream {
    /** The latest error, or null once cleared. */
    fun observeError(): StateFlow<Failure?>

    fun postError(failure: Failure)

    fun clearError()
}
