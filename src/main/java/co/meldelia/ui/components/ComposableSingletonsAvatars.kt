/*
 * Holds one composable lambda that draws Avatars inside a 16 dp padded box filled with the theme
 * background color.
 */
package co.meldelia.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Padding precedes background, so the fill covers only the area inside the inset.
 */
internal val avatarsLambda: @Composable () -> Unit = {
  Box(modifier = Modifier.padding(16.dp)
      .background(MaterialTheme.colors.background, RectangleShape)) { Avatars("") }
}
