/*
 * A private ripple theme that takes both the ripple color and the ripple alpha from the current
 * MaterialTheme secondary color and its isLight flag; the file-level suppression lets it implement
 * RippleTheme, which is deprecated at error level.
 */
@file:Suppress("DEPRECATION_ERROR")

package co.meldelia.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

@Immutable
private class SecondaryRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = RippleTheme.defaultRippleColor(MaterialTheme.colors.secondary, lightTheme = MaterialTheme.colors.isLight)

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(MaterialTheme.colors.secondary, lightTheme = MaterialTheme.colors.isLight)
}
