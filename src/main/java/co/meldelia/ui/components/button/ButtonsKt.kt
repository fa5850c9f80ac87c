/*
 * Defines the app's Material 3 buttons in two heights, 56dp and 40dp, built on Button,
 * OutlinedButton and TextButton. Each public composable fixes size, shape, colours and text style,
 * then hands the label to ButtonLabel, which puts an optional icon before the text. The two
 * primary variants share PrimaryButtonOf, which picks a filled or outlined look. The plain
 * variants are text buttons, and LargeButton and SmallButton can add the coloured shadow.
 */
package co.meldelia.ui.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.meldelia.theme.ButtonLarge
import co.meldelia.theme.ColorPrimaryLight
import co.meldelia.theme.LabelRegular
import co.meldelia.theme.drawColoredShadow

/**
 * Every button here uses one of these two heights, so changing one resizes all large or all small
 * variants.
 */
private val LargeHeight = 56.dp
private val SmallHeight = 40.dp

/**
 * Draws the icon at iconSize with an 8dp gap before the label. With no icon there is no gap
 * either. Icon and text take the content colour of the button around them.
 */
@Composable
private fun ButtonLabel(cta: String, icon: Painter?, style: TextStyle, iconSize: Dp) {
    icon?.let {
        Icon(painter = it, contentDescription = null, modifier = Modifier.size(iconSize))
        Spacer(modifier = Modifier.width(8.dp))
    }
    Text(text = cta, style = style)
}

/**
 * Full-width 56dp primary button. withWhiteBG swaps to a white container with primary text;
 * withShadow draws a soft coloured shadow under it.
 */
@Composable
fun LargeButton(
    modifier: Modifier = Modifier,
    cta: String,
    enabled: Boolean = true,
    withShadow: Boolean = false,
    withWhiteBG: Boolean = false,
    onClick: () -> Unit = {},
) {
    // When withShadow is false, this is an empty Modifier, which adds nothing to the chain.
    val shadow = if (withShadow) Modifier.drawColoredShadow(ColorPrimaryLight, alpha = 0.3f) else Modifier
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.then(shadow).fillMaxWidth().height(LargeHeight),
        shape = RoundedCornerShape(16.dp),
        colors = if (withWhiteBG) {
            // Only the enabled colours are replaced; the disabled colours stay the ButtonDefaults
            // ones.
            ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = MaterialTheme.colorScheme.primary)
        } else {
            ButtonDefaults.buttonColors()
        },
    ) {
        // No icon is ever passed here, so the icon size has no effect.
        ButtonLabel(cta, null, ButtonLarge, 24.dp)
    }
}

/**
 * Full-width 56dp primary button; isBlueStroke gives it an outlined look instead of the fill.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    cta: String,
    enabled: Boolean = true,
    isBlueStroke: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The large variant gets full width and a fixed 56dp height before the shared body. For
    // example, isBlueStroke = true gives a 56dp full-width button with a 2dp primary border.
    PrimaryButtonOf(modifier.fillMaxWidth().height(LargeHeight), cta, enabled, isBlueStroke, ButtonLarge, onClick)
}

/**
 * The 40dp small variant of PrimaryButton, as wide as its label.
 */
@Composable
fun PrimarySmallButton(
    modifier: Modifier = Modifier,
    cta: String,
    enabled: Boolean = true,
    isBlueStroke: Boolean = false,
    onClick: () -> Unit = {},
) {
    // There is no fillMaxWidth here, so the width follows the label unless the caller's modifier
    // sets one.
    PrimaryButtonOf(modifier.height(SmallHeight), cta, enabled, isBlueStroke, LabelRegular, onClick)
}

@Composable
private fun PrimaryButtonOf(
    modifier: Modifier,
    cta: String,
    enabled: Boolean,
    isBlueStroke: Boolean,
    style: TextStyle,
    onClick: () -> Unit,
) {
    // The outlined branch keeps the default transparent container and adds a 2dp primary border.
    // The filled branch uses the theme's default colours.
    if (isBlueStroke) {
        OutlinedButton(
            onClick = onClick,
            enabled = enabled,
            modifier = modifier,
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(2.dp, MaterialTheme.colorScheme.primary),
        ) { ButtonLabel(cta, null, style, 24.dp) }
    } else {
        Button(
            onClick = onClick,
            enabled = enabled,
            modifier = modifier,
            shape = RoundedCornerShape(16.dp),
        ) { ButtonLabel(cta, null, style, 24.dp) }
    }
}

/**
 * A text-only 56dp button with an optional leading icon.
 */
@Composable
fun PlainButton(
    modifier: Modifier = Modifier,
    cta: String,
    icon: Painter? = null,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Height is fixed, but the width wraps the content, including the icon and its 8dp gap when an
    // icon is given.
    TextButton(onClick = onClick, enabled = enabled, modifier = modifier.height(LargeHeight)) {
        ButtonLabel(cta, icon, ButtonLarge, 24.dp)
    }
}

/**
 * The 40dp small variant of PlainButton.
 */
@Composable
fun PlainSmallButton(
    modifier: Modifier = Modifier,
    cta: String,
    icon: Painter? = null,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Narrower 12dp side padding and a 16dp icon keep the small text button compact.
    TextButton(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.height(SmallHeight),
        contentPadding = PaddingValues(horizontal = 12.dp),
    ) {
        ButtonLabel(cta, icon, LabelRegular, 16.dp)
    }
}

/**
 * A 40dp white pill button with an optional leading icon and shadow.
 */
@Composable
fun SmallButton(
    modifier: Modifier = Modifier,
    cta: String,
    icon: Painter? = null,
    withShadow: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Uses the same white container and primary content as LargeButton with withWhiteBG. The 20dp
    // corner radius on a 40dp height makes both ends fully round.
    val shadow = if (withShadow) Modifier.drawColoredShadow(ColorPrimaryLight, alpha = 0.3f) else Modifier
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.then(shadow).height(SmallHeight),
        shape = RoundedCornerShape(20.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = MaterialTheme.colorScheme.primary),
    ) {
        ButtonLabel(cta, icon, LabelRegular, 16.dp)
    }
}
