package co.meldelia.core.domain.steam

import co.meldelia.consumer.exceptions.Failure
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps only the latest error; a new one replaces the last.
 */
@Singleton
class ErrorStreamImpl : ErrorStream {
    private val error = MutableStateFlow<Failure?>(null)

    override fun observeError(): StateFlow<Failure?> = error

    override fun postError(failure: Failure) {
        error.value = failure
    }

    override fun clearError() {
        error.value = null
    }
}
