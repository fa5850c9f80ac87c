package co.meldelia.core.domain.usecase

/**
 * Logs the user out.
 */
interface LogoutUseCase {
    suspend fun logout()

    /** Same as [logout]. */
    suspend operator fun invoke() = logout()
}
