package co.meldelia.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A round button with the given icon on the background colour, for closing a screen.
 */
@Composable
fun CloseButton(onClick: () -> Unit, modifier: Modifier = Modifier, @DrawableRes icon: Int) {
    IconButton(
        onClick = onClick,
        modifier = modifier.size(40.dp).background(MaterialTheme.colors.background, CircleShape)
    ) {
        Icon(painter = painterResource(id = icon), contentDescription = "close")
    }
}

/**
 * A floating top bar with only a round back button.
 */
@Composable
fun DynamicTopBar(onBackClick: () -> Unit, modifier: Modifier = Modifier, @DrawableRes icon: Int) {
    CloseButton(onClick = onBackClick, modifier = modifier, icon = icon)
}
