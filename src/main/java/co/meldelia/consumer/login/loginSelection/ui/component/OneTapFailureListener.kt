/*
 * Reports any task failure to the caller as NoAccountAvailableInDevice, with the exception's
 * localized message. It then logs the raw message under the GoogleOneTap tag.
 */
package co.meldelia.consumer.login.loginSelection.ui.component

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

class OneTapFailureListener(private val onError: (GoogleOneTapError, String?) -> Unit) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        onError(
            GoogleOneTapError.NoAccountAvailableInDevice,
            "SignUp OnFailure Unknown error: ${e.localizedMessage}"
        )
        Timber.tag("GoogleOneTap").d(e.message.toString())
    }
}
