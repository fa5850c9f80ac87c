/*
 * Two sign-in buttons with one shared layout. Each extends the caller's modifier to full width and
 * 56dp height, rounds it at 16dp and shows a string-resource label in the ButtonLarge style. The
 * Facebook one is a filled Button with a fixed container colour and white text. The Google one is
 * an OutlinedButton with a 1dp grey border. Both take an onClick that does nothing by default.
 */
package co.meldelia.ui.components.button.social

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.ButtonLarge

/**
 * Full-width sign-in button in Facebook blue.
 */
@Composable
fun ContinueWithFacebookButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(56.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1877F2), contentColor = Color.White),
    ) {
        // The label is looked up through stringResource, so it follows the app's current locale
        // and configuration.
        Text(text = stringResource(R.string.continue_with_facebook), style = ButtonLarge)
    }
}

/**
 * Full-width outlined sign-in button for Google.
 */
@Composable
fun ContinueWithGoogleButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(56.dp),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, Color(0xFFBFBFC4)),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFF1C1B1F)),
    ) {
        Text(text = stringResource(R.string.continue_with_google), style = ButtonLarge)
    }
}
