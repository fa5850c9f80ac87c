/*
 * Holds two animated-visibility content lambdas that draw checkbox icons, one for the error state
 * and one for the selected state.
 */
package co.meldelia.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import co.meldelia.consumer.zeeride.R

internal val errorCheckboxLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
  Image(painterResource(id = R.drawable.ic_checkbox_error), "")
}

/**
 * The theme primary tint recolors the selected drawable; the error icon keeps its own colors.
 */
internal val selectedCheckboxLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
  Image(painterResource(id = R.drawable.ic_checkbox_selected), "",
      colorFilter = ColorFilter.tint(MaterialTheme.colors.primary))
}
