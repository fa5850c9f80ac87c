/*
 * Handles clicks on the verify phone number screen, with the kind fixed at construction picking
 * the action. Verifying reads the typed code and runs the validation use case in the view model's
 * scope, finishing through the navigator on success or posting an error string resource on
 * failure. Another kind opens the edit phone number screen, and any remaining kind requests a new
 * code.
 */
package co.meldelia.booking.ui.verifyphonenumner

import android.view.View

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation

import co.meldelia.consumer.zeeride.R

import com.example.coreview.errors.getErrorStringRes

import timber.log.Timber

/**
 * Fragment click listener.
 */
class VerifyPhoneNumberClickListener(
    private val fragment: VerifyPhoneNumberFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {

            VERIFY_PHONE_NUMBER -> {
                val viewModel = fragment.viewModel.value
                val verificationCode = fragment.binding().etVerificationCode.text.toString()
                Timber.d("OnVerificationCodeEntered")
                // The use case runs inside viewModel.launch, so its result arrives after onClick
                // has already returned.
                viewModel.launch {
                    viewModel.validatePhoneNumber.invoke(verificationCode)
                        .onSuccess {
                            viewModel.navigator.finishIfLastDestination()
                        }
                        .onFailure { errorCode ->
                            viewModel.errorMessage.postValue(getErrorStringRes(errorCode.code))
                        }
                }
            }



            CHANGE_PHONE_NUMBER_CLICKED -> {
                val viewModel = fragment.viewModel.value
                Timber.d("onChangePhoneNumberClicked.")
                // This goes through the activity's bookingHost controller with a global action,
                // not through the view model's navigator.
                Navigation.findNavController(fragment.requireActivity(), R.id.bookingHost)
                    .navigate(ActionOnlyNavDirections(R.id.action_global_editPhoneNumberFragment))
            }

            else -> {
                val viewModel = fragment.viewModel.value
                Timber.d("onResendCodeClicked.")
                // RESEND_CODE_CLICKED and any unknown kind both end up here.
                viewModel.launch {
                    viewModel.resendVerificationCode.resendVerificationCode()
                }
            }
        }
    }

    companion object {
        const val VERIFY_PHONE_NUMBER = 0
        const val CHANGE_PHONE_NUMBER_CLICKED = 1
        const val RESEND_CODE_CLICKED = 2
    }
}
