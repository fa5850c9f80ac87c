/*
 * Supplies composable lambdas for a search field: a placeholder prompt, a search icon, and a
 * SearchBar wrapped in a padded box with the theme background.
 */
package co.meldelia.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.zeeride.R

internal val searchPlaceholderLambda: @Composable () -> Unit = {
  Text("Where are you going?")
}

internal val searchIconLambda: @Composable () -> Unit = {
  Icon(painterResource(id = R.drawable.search), "")
}

/**
 * Padding comes before background, so the background fills only the area inside the 16 dp inset
 * around SearchBar.
 */
internal val searchBarLambda: @Composable () -> Unit = {
  Box(
      modifier = Modifier.padding(16.dp).background(
          MaterialTheme.colors.background, RectangleShape)) { SearchBar() }
}
