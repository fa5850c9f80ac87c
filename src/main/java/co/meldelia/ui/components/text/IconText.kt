package co.meldelia.ui.components.text

import android.content.res.Resources
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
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
