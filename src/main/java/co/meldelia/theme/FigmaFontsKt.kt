package co.meldelia.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Headline: Inter Normal, 16sp, lineHeight24, black */
fun Typography.headlineStyle() = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    color = Color(0xFF000000)
)

/** Body: Inter Regular, 14sp, lineHeight20 */
fun Typography.bodyStyle() = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight(400),
    fontSize = 14.sp,
    lineHeight = 20.sp
)

/** Overline: BrSonoma Bold, 24sp, lineHeight32, letterSpacing -0.2sp */
fun Typography.overlineStyle() = TextStyle(
    fontFamily = BrSonomaFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 24.sp,
    lineHeight = 32.sp,
    letterSpacing = (-0.2f).sp
)

/** Title: Inter Bold, 18sp, lineHeight26 */
fun Typography.titleStyle() = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 18.sp,
    lineHeight = 26.sp
)

/** Label: Inter SemiBold, 16sp, lineHeight24 */
fun Typography.labelStyle() = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    lineHeight = 24.sp
)
