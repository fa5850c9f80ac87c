package co.meldelia.theme

import android.graphics.BlurMaskFilter
import android.os.Build
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * --- REFERENCE GUIDE ---
 * 1. blurRadius:     The size/axis of the soft edge.
 * 2. spreadRadius:   Growth in size.
 * 3. offsetX/Y:      Shift of the whole shadow.
 * 4. cornerRadius:   The roundness of the shadow.
 * 5. alpha:          Transparency (0 to 1).
 * 6. color:          Base color of the shadow.
 * 7. modifier:       Modifier the shadow is drawn behind.
 */
fun Modifier.blurredShadow(
    color: Color = Color.Black,
    cornerRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    alpha: Float = 0.1f,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spreadRadius: Dp = 0.dp,
    modifier: Modifier = Modifier
) = this.then(
    modifier.drawBehind {
        // Every edge moves by the offset and grows outward by the spread. For example, a 4dp spread
        // at density 2 moves each edge 8px out.
        this.drawIntoCanvas {
            val paint = Paint()
            val spread = spreadRadius.toPx()
            val left = offsetX.toPx() + (0f - spread)     // Expand to the left
            val top = offsetY.toPx() + (0f - spread)      // Expand to the top
            val right = offsetX.toPx() + size.width + spread               // Expand to the right
            val bottom = offsetY.toPx() + spread + size.height             // Expand to the bottom

            // Set up the shadow.
            paint.asFrameworkPaint().apply {
                // With a zero blurRadius no mask filter is set, so the rectangle draws with hard
                // edges.
                if (blurRadius != 0.dp) {
                    this.maskFilter = (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
                }

                // The alpha argument replaces whatever alpha the color already has.
                this.color = color.copy(alpha = alpha).toArgb()
            }

            it.drawRoundRect(
                left = left,
                top = top,
                right = right,
                bottom = bottom,
                radiusY = cornerRadius.toPx(),
                radiusX = cornerRadius.toPx(),
                paint = paint
            )
        }
    }
)

/**
 * Below API 26 this ignores every argument and applies a fixed 4dp elevation shadow with 16dp
 * corners.
 */
fun Modifier.drawColoredShadow(
    color: Color,
    alpha: Float = 0.1f,
    glowRadius: Dp = 0.dp,
    shadowRadius: Dp = 20.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    this.drawBehind {

        // android.graphics.Color.toArgb(long) is only available from API 26, which is why this
        // branch is guarded.
        val transparent = android.graphics.Color.toArgb(color.copy(alpha = 0.0f).value.toLong())

        val shadowColor = android.graphics.Color.toArgb(color.copy(alpha = alpha).value.toLong())

        this.drawIntoCanvas {
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()

            // The fill is fully transparent, so only the shadow layer set below becomes visible.
            frameworkPaint.color = transparent

            frameworkPaint.setShadowLayer(
                shadowRadius.toPx(),
                offsetX.toPx(),
                offsetY.toPx(),
                shadowColor,
            )

            it.drawRoundRect(
                left = 0f,
                top = 0f,
                right = size.width,
                bottom = size.height,
                radiusY = glowRadius.toPx(),
                radiusX = glowRadius.toPx(),
                paint = paint
            )

            // The second pass uses twice the corner radius and draws over the first pass, which
            // layers a second shadow.
            it.drawRoundRect(
                left = 0f,
                top = 0f,
                right = size.width,
                bottom = size.height,
                radiusY = glowRadius.toPx() * 2,
                radiusX = glowRadius.toPx() * 2,
                paint = paint
            )
        }
    }
} else {
    this.shadow(
        elevation = 4.dp,
        shape = RoundedCornerShape(16.dp),
        clip = false
    )
}
