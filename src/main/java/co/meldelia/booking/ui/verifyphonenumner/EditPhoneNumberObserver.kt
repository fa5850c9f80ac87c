/*
 * Pushes LiveData values into the edit phone number screen; the kind fixed at construction decides
 * whether a value sets loading, fills the form from user data or shows an error string.
 */
package co.meldelia.booking.ui.verifyphonenumner

import androidx.lifecycle.Observer

import co.meldelia.core.data.model.UserData

/**
 * Observer for the edit phone number fragment; [kind] selects which value it handles.
 */
class EditPhoneNumberObserver(private val fragment: EditPhoneNumberFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(action: Any?) {
        when (kind) {
            Companion.LOADING -> {
                fragment.setLoading(action as Boolean)
            }
            Companion.USER_DATA -> {
                val userData : UserData? = action as UserData?
                userData?.let {
                    fragment.binding().etPhoneNumber.setText(it.phoneNumber?.toString() ?: "")
                    fragment.binding().countryCodePicker.setCountryForNameCode(it.countryCode)
                    fragment.binding().btnSavePhoneNumber.apply {
                        // Enabling focus in touch mode just for this request lets the button take
                        // focus away from the phone field.
                        isFocusableInTouchMode = true
                        requestFocus()
                        isFocusableInTouchMode = false
                    }
                }
            }
            else -> {
                val errorMessageRes = action as Int
                fragment.binding().tvError.text = fragment.getString(errorMessageRes)
            }
        }
    }

    companion object {
        const val LOADING = 0
        const val USER_DATA = 1
        const val ERROR = 2
    }
}
