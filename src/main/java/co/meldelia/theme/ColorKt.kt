/*
 * Holds the app's fixed colour values and maps semantic roles onto them. Plain vals hold brand,
 * badge, banner and snackbar colours that never change with the theme. The functions and extension
 * properties further down pick a colour on each call, from a Material 2 Colors by its isLight flag
 * or from a Material 3 ColorScheme slot, so they follow light and dark mode.
 */
package co.meldelia.theme

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// ── Brand palette ─────────────────────────────────────────────────────────────
val ColorPrimaryLight = Color(0xFF634EEA)
val ColorPrimaryDark = Color(0xFF9A8CF2)
val ColorPrimaryVariant = Color(0xFF4A36C4)
val ColorOnPrimaryDark = Color(0xFF1C1B1F)
val ColorBackgroundLight = Color(0xFFFFFFFF)
val ColorBackgroundDark = Color(0xFF1C1B1F)
val ColorError = Color(0xFFD32F2F)
val ColorErrorDark = Color(0xFFF2B8B5)
val ColorErrorContainer = Color(0xFFFDE7E7)

/**
 * PrimaryTextColor is fixed, unlike textPrimary and primaryTextColor below, which change with the
 * theme. ErrorColor and AccentColor are aliases that follow ColorError and ColorPrimaryLight.
 */
val PrimaryTextColor = Color(0xFF1C1B1F)
val ErrorColor = ColorError
val AccentColor = ColorPrimaryLight

// ── Neutral / dividers ────────────────────────────────────────────────────────
val Neutral = Color(0xFFE4E4E8)
/**
 * Holds the same value as Neutral but is a separate val, so editing one leaves the other as it is.
 */
val DividerColor = Color(0xFFE4E4E8)

// ── Bottom sheet buttons ──────────────────────────────────────────────────────
val NegativeContainer = Color(0xFFD32F2F)
val NegativeLightBackground = Color(0xFFFDE7E7)
val NegativeDarkBackground = Color(0xFF5C1A1A)
val NeutralLightBackground = Color(0xFFF2F2F3)
val NeutralDarkBackground = Color(0xFF3A3A3E)

// ── Badges ────────────────────────────────────────────────────────────────────
val GreenBadgeContainer = Color(0xFFE3F4E4)
val GreenBadgeContent = Color(0xFF1B5E20)
val RedBadgeContainer = Color(0xFFFDE7E7)
val RedBadgeContent = Color(0xFFB71C1C)
val YellowBadgeContainer = Color(0xFFFFF4D6)
val YellowBadgeContent = Color(0xFF7A5600)

// ── Banners and snackbars ─────────────────────────────────────────────────────
val warningBackGround = Color(0xFFFFF4D6)
val warningColor = Color(0xFF7A5600)
val WarningBannerBackgroundLight = Color(0xFFFFF4D6)
val WarningBannerBackgroundDark = Color(0xFF4A3A00)
val WarningBannerContentLight = Color(0xFF7A5600)
val WarningBannerContentDark = Color(0xFFFFE08A)
val SuccessBannerBackground = Color(0xFFE3F4E4)
val SuccessBannerContentLight = Color(0xFF1B5E20)
val SuccessBannerContentDark = Color(0xFF0D3311)
val SnackbarSuccessBackground = Color(0xFF1B5E20)
val SnackbarSuccessIconTint = Color(0xFFA5D6A7)

/**
 * Critical banners read the scheme's error container slots rather than the fixed ColorError vals,
 * so they switch with the theme.
 */
fun criticalBannerBackground(colorScheme: ColorScheme): Color = colorScheme.errorContainer

fun criticalBannerContent(colorScheme: ColorScheme): Color = colorScheme.onErrorContainer

fun defaultSubtitleColor(colorScheme: ColorScheme): Color = colorScheme.onSurfaceVariant

// ── Material 2 colour roles ───────────────────────────────────────────────────
val Colors.textPrimary: Color get() = if (isLight) Lights.Primary else Darks.Primary
val Colors.textSecondary: Color get() = if (isLight) Lights.Secondary else Darks.Secondary
val Colors.textPlaceholder: Color get() = if (isLight) Lights.Tertiary else Darks.Tertiary
val Colors.bodyText: Color get() = textPrimary
val Colors.bodyTextColor: Color get() = textSecondary
val Colors.hintContent: Color get() = if (isLight) Lights.Tertiary else Darks.Tertiary
val Colors.indicatorActive: Color get() = primary
val Colors.indicatorInactive: Color get() = if (isLight) Lights.Quaternary else Darks.Quaternary

fun Colors.handleColor(): Color = if (isLight) Lights.Quaternary else Darks.Quaternary

/**
 * Returns a background colour for the current mode, not a content colour.
 */
fun onNegativeColor(colors: Colors): Color = if (colors.isLight) NegativeLightBackground else NegativeDarkBackground

fun secondaryTextColor(colors: Colors): Color = colors.textSecondary

// ── Material 3 colour roles ───────────────────────────────────────────────────
val ColorScheme.primaryTextColor: Color get() = onBackground
val ColorScheme.secondaryTextColor: Color get() = onSurfaceVariant
val ColorScheme.unselectedRadioColor: Color get() = outlineVariant
val ColorScheme.chipBackgroundColor: Color get() = surfaceVariant
val ColorScheme.chipTextColor: Color get() = onSurfaceVariant

fun ColorScheme.secondaryIconColor(): Color = onSurfaceVariant
