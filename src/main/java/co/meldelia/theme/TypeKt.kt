/*
 * Defines typography for both Material libraries: a Material 2 set that changes only body1, and
 * typographyMapper, the Material 3 set that M3Theme installs.
 */
package co.meldelia.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

private val defaultTypography = Typography(
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )
)

/**
 * displayLarge, displayMedium, titleLarge and labelSmall are not mapped, so they keep the Material
 * 3 defaults.
 */
val typographyMapper = androidx.compose.material3.Typography(
    displaySmall = displaySmallStyle,

    headlineLarge = headlineLargeStyle,
    headlineMedium = headlineMediumStyle,
    headlineSmall = headlineSmallStyle,

    titleMedium = titleMediumStyle,
    titleSmall = titleSmallStyle,

    bodyLarge = bodyLargeStyle,
    bodyMedium = bodyMediumStyle,
    bodySmall = bodySmallStyle,

    labelLarge = labelLargeStyle,
    labelMedium = labelMediumStyle,
)
