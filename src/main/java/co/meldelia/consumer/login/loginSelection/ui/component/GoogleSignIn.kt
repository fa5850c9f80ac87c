/*
 * Bridges a Compose flag to a Google sign-in screen. When the shared state's visibility flag
 * becomes true, a launcher built from GoogleSignInContract is started. Its result becomes either
 * an ID token plus account, or a dismissal. The failure paths reset the flag to false so that a
 * later true can launch again.
 */
package co.meldelia.consumer.login.loginSelection.ui.component

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import timber.log.Timber

@Composable
fun GoogleSignInComposable(
    state: GoogleSignInState,
    clientId: String,
    onCredentialsReceived: (String, GoogleSignInAccount?) -> Unit,
    onDialogDismissed: (String) -> Unit
) {

    val authResult = GoogleSignInContract(clientId = clientId)

    val launcher = rememberLauncherForActivityResult(
        contract = authResult
    ) { task ->
        try {
            val account = task?.getResult(ApiException::class.java)
            if (account == null) {
                Timber.tag("GoogleSignIn").d("Failed to get credential, account is null")
                state.isDialogVisible.value = false
            } else {

                val idToken = account.idToken!!
                onCredentialsReceived(idToken, account)
            }
        } catch (e: ApiException) {
            Timber.tag("GoogleSignIn").d("Failed to get credential, status code: ${e.statusCode}")
            onDialogDismissed(e.message!!)
            state.isDialogVisible.value = false
        }
    }
    // Keyed on the flag's value, so the launch runs only when the flag changes to true, not on
    // every recomposition.
    LaunchedEffect(key1 = state.isDialogVisible.value) {
        if (state.isDialogVisible.value) {
            launcher.launch(1337)
        }
    }
}
