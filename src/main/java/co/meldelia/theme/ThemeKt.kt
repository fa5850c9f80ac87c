/*
 * Holds the light and dark palettes for Material 2 and Material 3, plus the composables that
 * install them. MeldeliaTheme picks a Material 2 palette from darkTheme and makes the status bar
 * transparent. It then nests a Material 2 MaterialTheme inside M3Theme, so content can read theme
 * values from both libraries, all chosen by the same flag. darkTheme defaults to the system
 * setting when the theme is called.
 */
package co.meldelia.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Slots not passed here, such as surface and error, keep the darkColors defaults, and secondary
 * reuses the primary color.
 */
private val darkColors = darkColors(
    primary = ColorPrimaryDark,
    primaryVariant = ColorPrimaryVariant,
    secondary = ColorPrimaryDark,
    background = ColorBackgroundDark,
    onPrimary = ColorOnPrimaryDark,
)

/**
 * Unlike the dark palette, this sets surface to match the background, while onPrimary keeps the
 * lightColors default.
 */
private val lightColors = lightColors(
    primary = ColorPrimaryLight,
    primaryVariant = ColorPrimaryVariant,
    secondary = ColorPrimaryLight,
    background = ColorBackgroundLight,
    surface = ColorBackgroundLight,
)

/**
 * Unlike the Material 2 palettes, this is public; the error pair uses the light background color
 * for text drawn on error.
 */
val darkColorScheme = darkColorScheme(
    primary = ColorPrimaryDark,
    onPrimary = ColorOnPrimaryDark,
    secondary = ColorPrimaryDark,
    onSecondary = ColorPrimaryVariant,
    background = ColorBackgroundDark,
    surface = ColorBackgroundDark,
    surfaceTint = ColorBackgroundDark,
    error = ColorError,
    onError = ColorBackgroundLight,
    errorContainer = ColorErrorContainer,
    onErrorContainer = ColorError,
)

val lightColorScheme = lightColorScheme(
    primary = ColorPrimaryLight,
    onPrimary = ColorBackgroundLight,
    inversePrimary = ColorPrimaryVariant,
    secondary = ColorPrimaryLight,
    onSecondary = ColorBackgroundLight,
    background = ColorBackgroundLight,
    surface = ColorBackgroundLight,
    surfaceTint = ColorBackgroundLight,
    error = ColorError,
    onError = ColorBackgroundLight,
    errorContainer = ColorErrorContainer,
    onErrorContainer = ColorError,
)

/**
 * Installs only Material 3 values, taking its typography from typographyMapper in TypeKt.
 */
@Composable
fun M3Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) darkColorScheme else lightColorScheme

    androidx.compose.material3.MaterialTheme(
        colorScheme = colors,
        typography = typographyMapper,
        shapes = Material3Shapes,
        content = content,
    )
}

@Composable
fun MeldeliaTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) darkColors else lightColors

    // Runs on every recomposition. Icons are dark in light theme and light in dark theme.
    val systemUiController = rememberSystemUiController()
    systemUiController.setStatusBarColor(
        color = Color.Transparent,
        darkIcons = !darkTheme
    )

    // M3Theme is the outer layer, so content sees both Material 3 and Material 2 values, and dark
    // mode in both follows the one darkTheme flag.
    M3Theme(
        darkTheme = darkTheme
    ) {
        MaterialTheme(
            colors = colors,
            typography = MaterialTypography,
            shapes = MaterialShapes,
            content = content,
        )
    }
}

/**
 * Takes no darkTheme flag, so the light palette applies even in system dark mode; the Material 3
 * layer and the status bar call are both skipped.
 */
@Composable
fun MeldeliaTransitionTheme(
    content: @Composable () -> Unit,
) {
    val colors = lightColors

    MaterialTheme(
        colors = colors,
        typography = MaterialTypography,
        shapes = MaterialShapes,
        content = content,
    )
}
