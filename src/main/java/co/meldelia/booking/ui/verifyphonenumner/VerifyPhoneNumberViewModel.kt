/*
 * Holds the use cases and navigator that the verify phone number click listener calls, and exposes
 * the logged-in user's data as LiveData.
 */
package co.meldelia.booking.ui.verifyphonenumner

import androidx.lifecycle.liveData

import co.meldelia.booking.routing.BookingNavigatorImpl
import co.meldelia.core.data.model.User
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.domain.usecase.ResendVerificationCodeUseCaseImpl
import co.meldelia.core.domain.usecase.VerifiyPhoneNumberUseCaseImpl
import co.meldelia.core.viewmodel.BaseViewModel

import com.example.coreview.extensions.filter
import com.example.coreview.extensions.map

import kotlinx.coroutines.channels.consumeEach

@ActivityScope
class VerifyPhoneNumberViewModel(
    val getUserUseCase: GetUserUseCase,
    val navigator: BookingNavigatorImpl,
    val resendVerificationCode: ResendVerificationCodeUseCaseImpl,
    val validatePhoneNumber: VerifiyPhoneNumberUseCaseImpl,
) : BaseViewModel() {
    // Forwards every user from the use case's channel, keeping only the data of logged-in users.
    val userLiveData = liveData<User> {
        // Emits each user the channel delivers while the LiveData is active, and the filter placed
        // before map keeps other User states away from the LoggedIn cast.
        getUserUseCase().consumeEach { emit(it) }
    }.filter { it is User.LoggedIn }.map { (it as User.LoggedIn).userData }
}
