package co.meldelia.consumer.login.loginSelection.ui.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task

/**
 * Opens Google Sign-In asking for an ID token for the backend client id and the e-mail address.
 * The input is only a request code; the output is the sign-in task, or null when the user backed
 * out without an answer.
 */
class GoogleSignInContract(private val clientId: String) : ActivityResultContract<Int, Task<GoogleSignInAccount>?>() {

    override fun createIntent(context: Context, input: Int): Intent =
        GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .build()
        ).signInIntent

    override fun parseResult(resultCode: Int, intent: Intent?): Task<GoogleSignInAccount>? =
        if (resultCode != Activity.RESULT_OK && intent == null) null
        else GoogleSignIn.getSignedInAccountFromIntent(intent)
}
