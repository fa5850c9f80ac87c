/*
 * Exposes UserRepository's user channel and derives the current user's id from it.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.User
import co.meldelia.core.data.repository.UserRepository
import kotlinx.coroutines.channels.ReceiveChannel

class GetUserUseCaseImpl(private val repository: UserRepository) : GetUserUseCase {
    override operator fun invoke(): ReceiveChannel<User> = repository.observeUser()

    override fun getUserId(): String {
        // tryReceive does not suspend. If no User is available yet, the value is null and
        // getUserId throws, as it does for a logged-out user.
        val receivedUser = repository.observeUser().tryReceive().getOrNull()
        return if (receivedUser is User.LoggedIn) {
            receivedUser.userData.id
        } else {
            throw IllegalStateException("User is not logged in.")
        }
    }
}
