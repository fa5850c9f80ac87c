/*
 * Holds the Compose-observed flag whose change to true starts the sign-in launch.
 */
package co.meldelia.consumer.login.loginSelection.ui.component

import androidx.compose.runtime.mutableStateOf

class GoogleSignInState() {
    val isDialogVisible = mutableStateOf(false)
}
