/*
 * Implements LogoutUseCase by handing the call straight to UserRepository.logoutUser.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.data.repository.UserRepository

class LogoutUseCaseImpl(
        private val userRepository: UserRepository
) : LogoutUseCase {
    override suspend fun logout() {
        userRepository.logoutUser()
    }
}
