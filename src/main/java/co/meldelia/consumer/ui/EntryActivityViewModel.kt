/*
 * Picks the entry screen from the user read at construction. checkUserDataAndNavigate loads the
 * market first. It then sends a logged-in user whose phone number passes isPhoneNumberLength home,
 * and one failing it to phone registration carrying their name and email. A logged-out or absent
 * user goes to onboarding.
 */
package co.meldelia.consumer.ui

import androidx.lifecycle.ViewModel
import co.meldelia.core.data.model.User
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.domain.validators.isPhoneNumberLength

@ActivityScope
class EntryActivityViewModel(
    private val marketRepository: MarketRepository,
    getUser: GetUserUseCase
) : ViewModel() {

    // Read once when the view model is created; null when no user is available yet
    val user : User? = getUser().tryReceive().getOrNull()

    sealed class EntryNavigation {
        object Home : EntryNavigation()
        object OnBoarding : EntryNavigation()
        data class RegisterWithMobilePhone(
            val firstName : String,
            val lastName : String,
            val email : String,
        )
            : EntryNavigation()
    }

    suspend fun checkUserDataAndNavigate() : EntryNavigation {
        marketRepository.loadMarket()
        // Copying the property into a local val lets the compiler smart-cast it to User.LoggedIn
        // inside the branch.
        return when (val user = user) {
            is User.LoggedIn ->  {
                if (isPhoneNumberLength(user.userData.phoneNumber)) {
                    EntryNavigation.Home
                } else {
                    EntryNavigation.RegisterWithMobilePhone(
                        user.userData.firstName, user.userData.lastName, user.userData.email
                    )
                }
            }
            // Null is matched together with LoggedOut, so the when covers every case without an
            // else.
            User.LoggedOut, null -> {
                EntryNavigation.OnBoarding
            }
        }
    }
}
