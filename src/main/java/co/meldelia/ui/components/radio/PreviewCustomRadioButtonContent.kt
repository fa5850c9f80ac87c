/*
 * Previews two cards as a single-choice group. The selected id is kept in local state, and each
 * card's onClick overwrites it, so choosing one card deselects the other. Each card lays out an
 * image, a title with an optional Expired badge, and a line of text, all taken from an `item`.
 */
package co.meldelia.ui.components.radio

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.meldelia.theme.primaryTextColor
import co.meldelia.theme.secondaryTextColor
import co.meldelia.ui.components.badge.BadgeRed
import co.meldelia.ui.components.spacer.Spacer

@Preview
@Composable
private fun PreviewCustomRadioButton() {
    // Ids are only compared for equality. The second entry sets isExpired to show the badge, and
    // both entries use the default drawable and title.
    val list = listOf(
        item(id = "318f535a-348d-4329-a731-a4712d15dd64", text = "Ending in 3742"),
        item(
            id = "d5cd3441-294b-414e-81ad-049611b74d81", text = "Ending in 6000", isExpired = true
        )
    )
    // The starting value matches neither item id, so no card is selected until one is tapped.
    var selectedId by remember { mutableStateOf("") }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selection is worked out again on every recomposition by comparing selectedId with each
        // id. Tapping the second card sets selectedId to its id, so the first card turns
        // unselected.
        list.forEach { item ->
            CustomRadioButton(
                modifier = Modifier.height(128.dp),
                selected = selectedId == item.id,
                value = item.id,
                onClick = {
                    selectedId = item.id
                },
                content = {
                    Spacer(width = 18.dp)
                    Image(
                        painter = painterResource(item.drawableRes),
                        contentDescription = null,
                        modifier = Modifier.size(38.dp, 24.dp),
                    )
                    Spacer(width = 16.dp)
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row {
                            // weight(1f) gives the title the row's spare width, which pushes the
                            // badge to the right edge.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = item.title,
                                color = MaterialTheme.colorScheme.primaryTextColor,
                                style = MaterialTheme.typography.titleMedium
                            )
                            // The badge appears only for expired entries; otherwise the title
                            // takes the whole row.
                            if (item.isExpired) {
                                BadgeRed("Expired")
                            }
                        }
                        // The second line under the title, for example "Ending in 6000".
                        Text(
                            text = item.text,
                            color = MaterialTheme.colorScheme.secondaryTextColor,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            )
            // The gap is added after every card, the last one included.
            Spacer(height = 16.dp)
        }
    }
}
