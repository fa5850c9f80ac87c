/*
 * Contract for observing the current user and reading the logged-in user's id.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.User
import kotlinx.coroutines.channels.ReceiveChannel

interface GetUserUseCase {
    operator fun invoke(): ReceiveChannel<User>
    fun getUserId(): String
}
