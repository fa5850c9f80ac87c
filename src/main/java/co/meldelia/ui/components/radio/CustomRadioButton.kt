/*
 * Draws a full-width selectable card whose rounded outline and leading ring animate together
 * between the primary color and an unselected color over 150ms whenever `selected` changes. The
 * caller owns the selection state: the card only reports taps through `onClick` and shows the
 * caller's content to the right of the ring, inside a padded, vertically centered row.
 */
package co.meldelia.ui.components.radio

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import co.meldelia.theme.Material3Shapes
import co.meldelia.theme.unselectedRadioColor

@Composable
fun CustomRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    value: String,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The outer border and the ring share this animated color, so they change together, and the
    // duration matches `borderWidth` so color and thickness finish at the same time.
    val color by animateColorAsState(
        targetValue = if (selected) MaterialTheme.colorScheme.primary
        else MaterialTheme.colorScheme.unselectedRadioColor, tween(150)
    )
    // The ring is 20dp wide and its border is drawn inside it, so 7dp leaves a 6dp hollow center
    // (20 - 2×7) while 2dp leaves 16dp. This thickening is what marks the card as selected.
    val borderWidth by animateDpAsState(
        targetValue = if (selected) 7.dp else 2.dp, tween(150)
    )

    // Toggleable supplies the RadioButton role and selected state for accessibility. Its change
    // callback calls `onClick`, and taps go to `onClick` through `clickable`. A height in the caller's
    // modifier comes first in the chain and wins over the 64dp default.
    Box(
        modifier = modifier
            .toggleable(
                value = selected,
                enabled = true,
                role = Role.RadioButton,
                onValueChange = { onClick() }
            )
            .border(
                width = 2.dp,
                color = color,
                shape = Material3Shapes.medium
            )
            .clip(Material3Shapes.medium)
            .height(64.dp)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = true
                ),
                onClick = onClick
            )
    ) {
        // fillMaxSize makes the row fill the card's full height, 64dp or whatever the caller sets,
        // so CenterVertically centers the ring and content. The 20dp padding keeps them clear of
        // the rounded border.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed 20dp ring with no fill: only its stroke width and color change.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .border(
                        width = borderWidth,
                        color = color,
                        shape = CircleShape
                    )
            )
            // Runs in RowScope, so the content can use weight to take the width left after the
            // ring, as the preview's Column does.
            content()
        }
    }
}
