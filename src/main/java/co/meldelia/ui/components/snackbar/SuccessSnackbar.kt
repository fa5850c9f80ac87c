/*
 * Shows success-styled snackbars: SnackbarHost takes each message from the caller's host state and
 * draws it with the shared success renderer.
 */
package co.meldelia.ui.components.snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import co.meldelia.ui.components.snackbar.ComposableSingletons.SuccessSnackbarKt.snackbarLambda

@Composable
fun SuccessSnackbarMolecule(hostState: SnackbarHostState) {
  SnackbarHost(hostState = hostState, snackbar = snackbarLambda)
}
