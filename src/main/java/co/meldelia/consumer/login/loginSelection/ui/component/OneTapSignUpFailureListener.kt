/*
 * Serves as a fallback when the task it is attached to fails. It starts a second begin-sign-in
 * request with the same client ID and nonce. A successful result becomes an IntentSenderRequest
 * for the caller's launcher, and failures go to onError. The class keeps no state of its own: the
 * activity, the nonce and the callbacks all come from the caller.
 */
package co.meldelia.consumer.login.loginSelection.ui.component

import android.app.Activity
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInRequest.GoogleIdTokenRequestOptions
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

class OneTapSignUpFailureListener(
    private val activity: Activity,
    private val clientId: String,
    private val nonce: String,
    private val launchActivityResult: (Any?) -> Unit,
    private val onError: (GoogleOneTapError, String?) -> Unit
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Identity.getSignInClient(activity)
            .beginSignIn(
                BeginSignInRequest.builder()
                    .setGoogleIdTokenRequestOptions(
                        GoogleIdTokenRequestOptions.builder()
                            .setSupported(true)
                            .setServerClientId(clientId)
                            .setFilterByAuthorizedAccounts(false)
                            .setNonce(nonce)
                            .build()
                    )
                    .setAutoSelectEnabled(false)
                    .build()
            )
            .addOnSuccessListener(
                OnSuccessForwarder(
                    { result ->
                        try {
                            // If the cast or the pending intent fails, the catch below reports
                            // NoAccountAvailableInDevice instead of letting the error escape the
                            // listener.
                            val pendingIntent = (result as BeginSignInResult).pendingIntent
                            launchActivityResult(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
                        } catch (error: Exception) {
                            onError(GoogleOneTapError.NoAccountAvailableInDevice, error.localizedMessage)
                        }
                    }, 1
                )
            )
            .addOnFailureListener(
                OneTapFailureListener(onError)
            )
        Timber.tag("GoogleOneTap").d(e.message.toString())
    }
}
