/*
 * Draws one row with a tinted icon on the left, a gap, and then a column holding an optional title
 * above an optional subtitle, all centred vertically. A null title or subtitle leaves that line
 * out, so with both null only the icon and the gap remain.
 */
package co.meldelia.ui.components.info

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import co.meldelia.theme.defaultSubtitleColor
import co.meldelia.theme.headlineStyle
import co.meldelia.theme.labelStyle
import co.meldelia.ui.components.spacer.Spacer
import co.meldelia.ui.components.TestTag
import co.meldelia.ui.components.MeldeliaDimens
import co.meldelia.ui.components.icon.IconAtom

@Composable
fun InfoItemAtom(
    @DrawableRes iconRes: Int,
    title: String?,
    subtitle: String?,
    iconTint: Color,
    modifier: Modifier = Modifier,
    subtitleColor: Color = defaultSubtitleColor(MaterialTheme.colorScheme),
    testTag: TestTag = TestTag(),
) {
    // The caller's modifier comes first, so this row's padding sits inside whatever the caller
    // set, and the tag from testTag goes on the whole row.
    Row(
        modifier = modifier
            .padding(horizontal = MeldeliaDimens.spaceMedium, vertical = MeldeliaDimens.spaceSmall)
            .testTag(testTag.tag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon always gets a fresh default TestTag and a fixed description, whatever the row
        // was given.
        IconAtom(
            iconRes = iconRes,
            contentDescription = "icon_location",
            color = iconTint,
            testTag = TestTag(),
        )
        Spacer(width = MeldeliaDimens.spaceMedium)
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            title?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.labelStyle(),
                )
            }
            // Only the subtitle takes a custom colour; the title passes none, so it keeps whatever
            // its style or the surrounding content gives.
            subtitle?.let {
                Text(
                    text = it,
                    color = subtitleColor,
                    style = MaterialTheme.typography.headlineStyle(),
                )
            }
        }
    }
}
