/*
 * Wraps the Material3 Badge in red, green and yellow variants, each taking its container and
 * content colors from the theme module and showing one text label with the same inner padding. The
 * three functions differ only in their color pair, so a change to padding or text has to be
 * repeated in each. A preview lays all three out in one row.
 */
package co.meldelia.ui.components.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.meldelia.theme.GreenBadgeContainer
import co.meldelia.theme.GreenBadgeContent
import co.meldelia.theme.RedBadgeContainer
import co.meldelia.theme.RedBadgeContent
import co.meldelia.theme.YellowBadgeContainer
import co.meldelia.theme.YellowBadgeContent
import co.meldelia.ui.components.spacer.Spacer

@Composable
fun BadgeRed(text:String){
    Badge(
        containerColor = RedBadgeContainer, contentColor = RedBadgeContent
    ) {
        // This padding sits inside the badge's colored container, so it widens the badge around
        // its text instead of spacing badges apart.
        Text(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 3.dp),
            text = text,
        )
    }
}

@Composable
fun BadgeGreen(text:String){
    Badge(
        containerColor = GreenBadgeContainer, contentColor = GreenBadgeContent
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 3.dp),
            text = text,
        )
    }
}

@Composable
fun BadgeYellow(text:String){
    Badge(
        containerColor = YellowBadgeContainer, contentColor = YellowBadgeContent
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 3.dp),
            text = text,
        )
    }
}

@Preview
@Composable
fun PreviewBadge() {
    // The 30 dp padding keeps the row off the preview edge, and Spacer calls of width 10 dp
    // separate the badges, which are laid out from the left.
    Row(
        Modifier.padding(30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BadgeRed("Expired")
        Spacer(width = 10.dp)
        BadgeGreen("Active")
        Spacer(width = 10.dp)
        BadgeYellow("Expired")
    }
}
