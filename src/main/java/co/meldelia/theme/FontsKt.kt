/*
 * Builds three font families from bundled font resources and a set of TextStyle presets, plus a
 * Material (not Material3) Typography that puts TitleMedium, BodyRegular, BodyMedium and
 * BodyAvenir in h1, h2, body1 and body2. Each family maps one resource to each FontWeight, so for
 * a weight its family lacks, Compose picks the closest weight it has; BrSonoma has Bold only. Many
 * presets come from copy(), which replaces only the named fields, so editing a base such as
 * BodyRegular, LabelRegular or TitleMedium changes every style copied from it. Top-level vals in
 * one file initialize in declaration order, so a base must stay above its copies.
 */
package co.meldelia.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import co.meldelia.consumer.zeeride.R

// ── Inter ─────────────────────────────────────────────────────────────────────
val InterFamily = FontFamily(
    Font(R.font.inter_regular,  FontWeight.Normal),
    Font(R.font.inter_semi_bold, FontWeight.SemiBold),
    Font(R.font.inter_bold,     FontWeight.Bold),
    Font(R.font.inter_light,    FontWeight.Light),
)

// ── BrSonoma ──────────────────────────────────────────────────────────────────
val BrSonomaFamily = FontFamily(
    Font(R.font.br_sonoma_bold, FontWeight.Bold),
)

// ── Avenir ────────────────────────────────────────────────────────────────────
val AvenirFamily = FontFamily(
    Font(R.font.avenir_heavy,  FontWeight.Bold),
    Font(R.font.avenir_medium, FontWeight.Medium),
    Font(R.font.avenir95,      FontWeight.Normal),
)

// ── Semantic presets ──────────────────────────────────────────────────────────

/** Inter Bold 18sp */
val TitleMedium: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontSize   = 18.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 26.sp,
)

/** Inter SemiBold 20sp */
val SubtitleBold: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontSize   = 20.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 24.sp,
)

/** Inter SemiBold 14sp */
val CaptionBold: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontSize   = 14.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 18.sp,
)

/**
 * Copies TitleMedium, so it stays Inter Bold; the size and line height restate TitleMedium's 18sp
 * and 26sp, and only the centered alignment is new.
 */
val ButtonLarge: TextStyle = TitleMedium.copy(
    fontSize   = 18.sp,
    lineHeight = 26.sp,
    textAlign  = TextAlign.Center,
)

/** BrSonoma Bold 24sp, centered */
val HeadingLarge: TextStyle = TextStyle(
    fontFamily = BrSonomaFamily,
    fontSize   = 24.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 34.sp,
    textAlign  = TextAlign.Center,
)

/**
 * Letter spacing here is an absolute amount in sp, while DisplaySmall uses (-0.01).em, which
 * scales with font size: at 28sp that is -0.28sp, 28 times this value.
 */
val BodyBoldTight: TextStyle = TextStyle(
    fontFamily    = InterFamily,
    fontWeight    = FontWeight.Bold,
    fontSize      = 16.sp,
    lineHeight    = 24.sp,
    letterSpacing = (-0.01).sp,
)

/** Inter SemiBold 16sp */
val BodyRegular: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize   = 16.sp,
    lineHeight = 24.sp,
)

/** Inter SemiBold 16sp */
val BodyMedium: TextStyle = BodyRegular.copy(fontWeight = FontWeight.SemiBold)

/** Inter Normal 16sp */
val BodyAvenir: TextStyle = BodyRegular.copy(
    fontWeight = FontWeight.Normal,
)

/**
 * Holds the same values as BodyAvenir but is built directly, not copied, so later edits to
 * BodyRegular do not reach it.
 */
val BodyNormal: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.Normal,
    fontSize   = 16.sp,
    lineHeight = 24.sp,
)

/** Inter SemiBold 14sp */
val LabelRegular: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize   = 14.sp,
    lineHeight = 20.sp,
)

/** Inter Normal 14sp */
val LabelAvenir: TextStyle = LabelRegular.copy(fontWeight = FontWeight.Normal)

/** Inter Normal 14sp in the error color */
val ErrorLabel: TextStyle = LabelAvenir.copy(color = ErrorColor)

/** Inter SemiBold 16sp */
val BodyBold: TextStyle = BodyRegular.copy(fontWeight = FontWeight.SemiBold)

/** Inter SemiBold 16sp in the accent color */
val BodyBoldAccent: TextStyle = BodyBold.copy(color = AccentColor)

/** Inter Bold 14sp in the accent color */
val CaptionAccent: TextStyle = LabelRegular.copy(
    fontWeight = FontWeight.Bold,
    color      = AccentColor,
)

/**
 * Same size, weight and line height as HeadingLarge, but in Inter and without centered alignment.
 */
val HeadingInter: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.Bold,
    fontSize   = 24.sp,
    lineHeight = 34.sp,
)

/** Inter Normal 16sp, centered */
val OverlineCentered: TextStyle = BodyAvenir.copy(
    textAlign = TextAlign.Center,
)

// ── BrSonoma organic heading ───────────────────────────────────────────────────

/** BrSonoma Bold 28sp with tight negative spacing */
val DisplaySmall: TextStyle = TextStyle(
    fontFamily    = BrSonomaFamily,
    fontSize      = 28.sp,
    fontWeight    = FontWeight.Bold,
    lineHeight    = 36.sp,
    letterSpacing = (-0.01).em,
)

// ── Material scale ─────────────────────────────────────────────────────────────

val DisplayLarge: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontSize   = 40.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 60.sp,
)

/**
 * This is the same object as TitleMedium, not a copy, so the two always match.
 */
val HeadlineMedium: TextStyle = TitleMedium   // Inter Bold 18sp

/** Material typography scale built from the presets above */
val MaterialTypography: Typography = Typography(
    h1    = TitleMedium,
    h2    = BodyRegular,
    body1 = BodyMedium,
    body2 = BodyAvenir,
)

// ── Global type scale ─────────────────────────────────────────────────────────

val TextMedium: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize   = 16.sp,
    lineHeight = 24.sp,
)

/**
 * Same font, size and line height as DisplaySmall; the spacing is -0.4sp here, against -0.28sp
 * there (-0.01em times 28sp).
 */
val HeadingBrSonoma: TextStyle = TextStyle(
    fontFamily    = BrSonomaFamily,
    fontWeight    = FontWeight.Bold,
    fontSize      = 28.sp,
    lineHeight    = 36.sp,
    letterSpacing = (-0.4).sp,
)

/**
 * Differs from Typography.overlineStyle() only in letter spacing: -0.01sp here against -0.2sp
 * there.
 */
val DisplayBrSonoma: TextStyle = TextStyle(
    fontFamily    = BrSonomaFamily,
    fontWeight    = FontWeight.Bold,
    fontSize      = 24.sp,
    lineHeight    = 32.sp,
    letterSpacing = (-0.01).sp,
)

/**
 * Equal field for field to BodyBoldTight.
 */
val TextTight: TextStyle = TextStyle(
    fontFamily    = InterFamily,
    fontWeight    = FontWeight.Bold,
    fontSize      = 16.sp,
    lineHeight    = 24.sp,
    letterSpacing = (-0.01).sp,
)

/**
 * Bold at 18sp and 26sp, the same values as TitleMedium, held as a separate object.
 */
val TitleSemi: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.Bold,
    fontSize   = 18.sp,
    lineHeight = 26.sp,
)

/** Inter SemiBold 16sp */
val LabelSemi: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize   = 16.sp,
    lineHeight = 24.sp,
)

/**
 * Equals CaptionBold with 0.03sp letter spacing added.
 */
val OverlineSpaced: TextStyle = TextStyle(
    fontFamily    = InterFamily,
    fontSize      = 14.sp,
    fontWeight    = FontWeight.SemiBold,
    lineHeight    = 18.sp,
    letterSpacing = 0.03.sp,
)

/**
 * Equal in value to BodyRegular, BodyMedium, BodyBold, TextMedium and LabelSemi, which are all
 * Inter SemiBold 16sp on 24sp.
 */
val BodySemi: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize   = 16.sp,
    lineHeight = 24.sp,
)

/**
 * Uses InterFamily and equals BodyAvenir with -0.01sp letter spacing added.
 */
val BodyAvenirTight: TextStyle = TextStyle(
    fontFamily    = InterFamily,
    fontWeight    = FontWeight.Normal,
    fontSize      = 16.sp,
    lineHeight    = 24.sp,
    letterSpacing = (-0.01).sp,
)

/**
 * Same values as LabelRegular, built directly, not copied.
 */
val CaptionSemi: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize   = 14.sp,
    lineHeight = 20.sp,
)

/**
 * Same values as LabelAvenir, which is LabelRegular copied with Normal weight.
 */
val CaptionAvenir: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.Normal,
    fontSize   = 14.sp,
    lineHeight = 20.sp,
)

/**
 * CaptionAccent's font, weight, size and line height without its accent color, plus 0.01sp
 * spacing.
 */
val CaptionSpaced: TextStyle = TextStyle(
    fontFamily    = InterFamily,
    fontWeight    = FontWeight.Bold,
    fontSize      = 14.sp,
    lineHeight    = 20.sp,
    letterSpacing = 0.01.sp,
)

/**
 * A 26sp line height on 12sp text leaves 14sp of extra space in each line.
 */
val Micro: TextStyle = TextStyle(
    fontFamily = InterFamily,
    fontWeight = FontWeight.Normal,
    fontSize   = 12.sp,
    lineHeight = 26.sp,
)
