/*
 * Binds each Material 3 typography role to a text style. Most roles reuse an existing preset.
 * bodySmall and labelMedium are built here on InterFamily at 12sp with a 16sp line height, and
 * they differ only in weight.
 */
package co.meldelia.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Material 3 roles of typographyMapper, built from the presets in FontsKt.

val displaySmallStyle: TextStyle = DisplaySmall

/**
 * The large headline role is filled by a display preset.
 */
val headlineLargeStyle: TextStyle = DisplayBrSonoma
val headlineMediumStyle: TextStyle = HeadlineMedium
val headlineSmallStyle: TextStyle = TextTight

val titleMediumStyle: TextStyle = TitleMedium
val titleSmallStyle: TextStyle = BodyBold

val bodyLargeStyle: TextStyle = BodyNormal
val bodyMediumStyle: TextStyle = CaptionAvenir
val bodySmallStyle: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.Normal,
    fontSize   = 12.sp,
    lineHeight = 16.sp,
)

val labelLargeStyle: TextStyle = LabelRegular
val labelMediumStyle: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize   = 12.sp,
    lineHeight = 16.sp,
)
