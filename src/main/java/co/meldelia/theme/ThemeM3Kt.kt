/*
 * Provides a standalone Material 3 theme with its own typography and color schemes, separate from
 * M3Theme and typographyMapper. MeldeliaThemeM3 makes the status bar transparent with icons that
 * contrast with darkTheme. It builds both schemes and passes the one darkTheme selects to
 * MaterialTheme, together with typographyM3.
 */
package co.meldelia.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Overrides five styles and keeps the Material 3 defaults for the rest; titleMedium and both
 * headlines share one 28sp style, where -0.01em tightens letter spacing by 0.28sp.
 */
private val typographyM3 = Typography(
    titleMedium = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = BrSonomaFamily,
        letterSpacing = (-0.01).em,
        lineHeight = 36.sp
    ),
    headlineLarge = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = BrSonomaFamily,
        letterSpacing = (-0.01).em,
        lineHeight = 36.sp
    ),
    headlineMedium = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = BrSonomaFamily,
        letterSpacing = (-0.01).em,
        lineHeight = 36.sp
    ),
    titleLarge = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = InterFamily,
        letterSpacing = 0.15.sp,
        textAlign = TextAlign.Center,
        lineHeight = 26.sp
    ),
    displayLarge = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = InterFamily,
        letterSpacing = 0.15.sp,
        textAlign = TextAlign.Center,
        lineHeight = 26.sp
    ),
)

@Composable
fun MeldeliaThemeM3(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    val systemUiController = rememberSystemUiController()
    systemUiController.setStatusBarColor(
        color = Color.Transparent,
        darkIcons = !darkTheme
    )

    // Both schemes are plain locals, so they are rebuilt on every call; slots not passed keep the
    // lightColorScheme and darkColorScheme defaults.
    val lightColorScheme = lightColorScheme(
        primary = ColorPrimaryLight,
        onPrimaryContainer = ColorBackgroundLight,
        background = ColorBackgroundLight,
        onBackground = Lights.Primary,
        surface = ColorBackgroundLight,
        error = ColorError
    )

    // Here onBackground is a literal rather than a named constant, and error uses ColorErrorDark
    // instead of ColorError.
    val darkColorScheme = darkColorScheme(
        primary = ColorPrimaryDark,
        onPrimaryContainer = ColorBackgroundLight,
        background = ColorBackgroundDark,
        onBackground = Color(0xFFF2F2F3),
        surface = ColorBackgroundDark,
        error = ColorErrorDark
    )

    // shapes is not passed, so it comes from MaterialTheme.shapes of any enclosing theme, or
    // otherwise from the library default.
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme else lightColorScheme,
        typography = typographyM3,
        content = content
    )
}
