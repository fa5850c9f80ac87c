package co.meldelia.ui.components.text

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Converts a dp value to pixels with the display density. */
fun Dp.dpToPx(): Float = value * Resources.getSystem().displayMetrics.density

/** Converts a dp value to pixels with the display density. */
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * A drawable icon (iconSize in pixels) followed by the text, both in contentColor, vertically
 * centred. The icon sits 16dp from the start.
 */
@Composable
fun IconText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = LocalTextStyle.current,
    contentColor: Color,
    iconSize: Size,
    icon: Int,
) {
    val density = LocalDensity.current
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(
                    width = with(density) { iconSize.width.toDp() },
                    height = with(density) { iconSize.height.toDp() }
                ),
            tint = contentColor
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(text = text, style = textStyle, color = contentColor)
    }
}

/**
 * A drawable icon in a box of [size] (pixels), tinted [iconTint], after the text ([iconAfter]) or
 * before it. With [scale] the drawable is fitted into the box, else drawn at its own size.
 */
@Composable
fun IconText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = LocalTextStyle.current,
    icon: Int,
    size: Size,
    iconTint: Color,
    iconAfter: Boolean = true,
    scale: Boolean = false,
) {
    val density = LocalDensity.current
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        val image = @Composable {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(
                    width = with(density) { size.width.toDp() },
                    height = with(density) { size.height.toDp() }
                ),
                contentScale = if (scale) ContentScale.Fit else ContentScale.None,
                colorFilter = ColorFilter.tint(iconTint)
            )
        }
        if (!iconAfter) {
            image()
            Spacer(modifier = Modifier.width(12.dp))
        }
        Text(text = text, style = textStyle)
        if (iconAfter) {
            Spacer(modifier = Modifier.width(12.dp))
            image()
        }
    }
}

/** A drawable icon ([imageVector], 24dp, in the content colour) 16dp from the start, then the text. */
@Composable
fun IconText(
    modifier: Modifier = Modifier,
    imageVector: Int,
    annotatedText: String,
    textStyle: TextStyle = LocalTextStyle.current,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(id = imageVector),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp),
            tint = LocalContentColor.current
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(text = annotatedText, style = textStyle)
    }
}
