package co.meldelia.core.domain.usecase

/**
 * The request sign that account look-ups, registration and password resets send with an email.
 */
interface CreateRequestSignUseCase {
    operator fun invoke(email: String): String
}
