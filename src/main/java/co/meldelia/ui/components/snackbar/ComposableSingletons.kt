/*
 * Holds one shared snackbar renderer. It turns each SnackbarData into a BaseSnackbar with the
 * success background, the data's message text and a tinted filled-check leading icon.
 * SuccessSnackbarMolecule passes it to SnackbarHost.
 */
package co.meldelia.ui.components.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.SnackbarSuccessBackground
import co.meldelia.theme.SnackbarSuccessIconTint

object ComposableSingletons {
  object SuccessSnackbarKt {
    /**
     * Only visuals.message is read, so any action label in the data is not drawn.
     */
    val snackbarLambda: @Composable (SnackbarData) -> Unit =
        @Composable { snackbarData ->
          BaseSnackbar(
              container = SnackbarSuccessBackground,
              message = snackbarData.visuals.message,
              leadingIcon =
                  LeadingIcon(
                      painter = painterResource(id = R.drawable.ic_filled_check),
                      tint = SnackbarSuccessIconTint,
                  ),
          )
        }
  }
}
