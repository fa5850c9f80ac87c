/*
 * Wraps the Material 2 Button in the app's large primary style: full width, 56dp high, 16dp
 * rounded corners and a primary background. The label is looked up from a string resource and
 * drawn in onPrimary.
 */
package co.meldelia.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import co.meldelia.theme.ButtonLarge

/**
 * Full-width 56dp primary button labelled with a string resource.
 */
@Composable
fun MeldeliaButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    onClick: () -> Unit,
    enabled: Boolean = true,
    textStyle: TextStyle = ButtonLarge,
) {
    // Only the background colour is overridden, so the disabled container look comes from
    // ButtonDefaults.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.fillMaxWidth().height(56.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
    ) {
        // The label colour is set directly, so it stays onPrimary even when the button is
        // disabled. textStyle changes only the font.
        Text(text = stringResource(id = textRes), style = textStyle, color = MaterialTheme.colors.onPrimary)
    }
}
