/*
 * Renders a modal bottom sheet's content as a centered column: a handle icon, a title, a message,
 * then one button for each entry in data.actions, in list order. The title and message use the
 * direct strings in data and fall back to string resources when those are null. Each action goes
 * to SheetPrimaryButton or SheetButton depending on its ButtonOptions, and both get the same
 * modalBottomSheetState. DefaultSpacer supplies the vertical gaps between sections.
 */
package co.meldelia.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.BodyAvenir
import co.meldelia.theme.NegativeContainer
import co.meldelia.theme.NegativeDarkBackground
import co.meldelia.theme.NegativeLightBackground
import co.meldelia.theme.NeutralDarkBackground
import co.meldelia.theme.NeutralLightBackground
import co.meldelia.theme.TitleMedium
import co.meldelia.theme.handleColor
import co.meldelia.theme.onNegativeColor
import co.meldelia.theme.secondaryTextColor

/**
 * Height is in dp, so the default gives a 16dp gap; callers here pass 32, 4 and 12.
 */
@Composable
fun DefaultSpacer(height: Float = 16F) = Spacer(modifier = Modifier.height(height.dp))

@Composable
fun MeldeliaBottomSheet(data: BottomSheetData, modalBottomSheetState: ModalBottomSheetState) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .fillMaxWidth()
    ) {
        Icon(
            painterResource(id = R.drawable.ic_handle),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            tint = MaterialTheme.colors.handleColor()
        )
        // The resource lookup runs only when data.title is null, so titleRes is read only in that
        // case.
        Text(
            text = data.title ?: LocalContext.current.getString(data.titleRes),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 24.dp),
            textAlign = TextAlign.Center,
            style = TitleMedium
        )
        Text(
            text = data.message ?: LocalContext.current.getString(data.messageRes),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            color = secondaryTextColor(MaterialTheme.colors),
            textAlign = TextAlign.Center,
            style = BodyAvenir
        )
        DefaultSpacer(32F)
        // For each action, the vertical space is 12dp of button padding plus the 4dp spacer below
        // it, so each button block takes 16dp beyond its own height.
        data.actions.forEach {
            // negativeStyle is read only in the else branch, so a primary action ignores it;
            // ButtonOptions() defaults to a primary button.
            if (it.options.isPrimary) {
                SheetPrimaryButton(
                    Modifier.padding(bottom = 12.dp),
                    LocalContext.current.getString(it.labelRes),
                    it.onClick,
                    modalBottomSheetState = modalBottomSheetState
                )
            } else {
                // The background comes from four colors chosen by two flags: for example,
                // negativeStyle true in a dark theme gives NegativeDarkBackground, and
                // negativeStyle false in a light theme gives NeutralLightBackground.
                val background = if (it.options.negativeStyle) {
                    if (MaterialTheme.colors.isLight) NegativeLightBackground else NegativeDarkBackground
                } else {
                    if (MaterialTheme.colors.isLight) NeutralLightBackground else NeutralDarkBackground
                }
                val colors = if (it.options.negativeStyle) {
                    ButtonDefaults.buttonColors(
                        backgroundColor = NegativeContainer,
                        disabledBackgroundColor = onNegativeColor(MaterialTheme.colors)
                    )
                } else {
                    // Neutral buttons pass null colors, which leaves the choice to SheetButton.
                    null
                }
                SheetButton(
                    Modifier.padding(bottom = 12.dp),
                    LocalContext.current.getString(it.labelRes),
                    background,
                    it.onClick,
                    modalBottomSheetState = modalBottomSheetState,
                    buttonColors = colors
                )
            }
            DefaultSpacer(4F)
        }
        // Bottom margin that closes the column after the last action's spacer.
        DefaultSpacer(12F)
    }
}
