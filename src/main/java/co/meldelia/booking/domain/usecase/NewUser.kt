/*
 * Result of adding a user: either an error or a logged-in user with their data.
 */
package co.meldelia.booking.domain.usecase

import co.meldelia.core.data.model.UserData

sealed class NewUser {
    object AddNewUserError : NewUser()
    data class LoggedIn(val userData: UserData) : NewUser()
}
