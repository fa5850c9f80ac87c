/*
 * Pushes LiveData values into the verify phone number screen; the kind fixed at construction
 * decides whether a value sets loading, shows the user's phone number or sets an error on the code
 * field.
 */
package co.meldelia.booking.ui.verifyphonenumner

import androidx.lifecycle.Observer

import co.meldelia.core.data.model.UserData

/**
 * Observer for the verify phone number fragment; [kind] selects which value it handles.
 */
class VerifyPhoneNumberObserver(private val fragment: VerifyPhoneNumberFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(action: Any?) {
        when (kind) {
            LOADING -> {
                fragment.setLoading(action as Boolean)
            }
            USER_DATA -> {
                // A null value throws here, because the cast is to a non-null UserData.
                val userData = action as UserData
                fragment.binding().tvPhoneNumber.text = "+ ${userData.phonePrefix} ${userData.phoneNumber}"
            }
            else -> {
                val errorMessageRes = action as Int
                fragment.binding().tilVerificationCode.error = fragment.getString(errorMessageRes)
            }
        }
    }

    companion object {
        const val LOADING = 0
        const val USER_DATA = 1
        const val ERROR = 2
    }
}
