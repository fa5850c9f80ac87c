/*
 * Backs a phone-number editing screen by streaming the signed-in user's data for display and
 * sending an edited number to an update use case. On success the navigator is asked to finish; on
 * failure the error is logged and turned into a string resource on the inherited error LiveData.
 */
package co.meldelia.booking.ui.verifyphonenumner

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import co.meldelia.booking.domain.usecase.UpdatePhoneNumberUseCaseImpl
import co.meldelia.booking.routing.BookingNavigatorImpl
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.core.data.model.User
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.viewmodel.BaseViewModel
import com.example.coreview.errors.getErrorStringRes
import com.example.coreview.extensions.filter
import com.example.coreview.extensions.map
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import timber.log.Timber

@ActivityScope
class EditPhoneNumberViewModel constructor(
    private val getUserUseCase: GetUserUseCase,
    private val updatePhoneNumber: UpdatePhoneNumberUseCaseImpl,
    private val navigator: BookingNavigatorImpl
) : BaseViewModel() {

    // Re-emits every user from the use case channel, keeping only logged-in users' data
    val userLiveData = liveData<User> {
        // consumeEach suspends until the channel closes or the liveData block is cancelled, so
        // each new user value is emitted as it arrives.
        getUserUseCase.invoke().consumeEach { emit(it) }
    }.filter { it is User.LoggedIn }.map {
        (it as User.LoggedIn).userData
    }

    fun onSavePhoneNumberClicked(phoneNumber: String, countryCode: Int, token: String) {
        viewModelScope.launch {
            // The country code goes to the use case as text, so 44 becomes "44".
            val result = updatePhoneNumber.execute(phoneNumber = phoneNumber,
                                                   countryCode = countryCode.toString(),
                                                   token = token)
            // The first branch runs success handling and the second passes the Failure to the
            // error path.
            result.fold(
                { onUpdatePhoneNumberSuccess() },
                { onUpdatePhoneNumberFailed(it) }
            )
        }
    }

    private fun onUpdatePhoneNumberSuccess() {
        Timber.d("onUpdatePhoneNumberSuccess.")
        navigator.finishIfLastDestination()
    }

    private fun onUpdatePhoneNumberFailed(error: Failure) {
        Timber.i("onUpdatePhoneNumberFailed. $error")
        // The failure's code is mapped to a string resource id, which observers of errorLiveData
        // receive.
        errorLiveData.postValue(getErrorStringRes(error.code))
    }
}
