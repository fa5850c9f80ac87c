/*
 * Renders a Material chip with a leading icon and a bold label, drawn with a shadow modifier and
 * no border. MeldeliaChip takes the label, a drawable resource id, an enabled flag and a click
 * callback. The preview passes it a string resource, a clock drawable and the shared no-op lambda
 * in the disabled state.
 */
package co.meldelia.ui.components.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.BodyBold
import co.meldelia.theme.Neutral
import co.meldelia.theme.drawColoredShadow

/**
 * A single empty callback, passed where a click handler is required but nothing should happen.
 */
private val noOpAction: () -> Unit = {}

/**
 * The Chip from androidx.compose.material is marked experimental, so this opt-in is needed for the
 * call to compile.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MeldeliaChip(
    text: String,
    iconRes : Int,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // With border set to null, the Neutral shadow (alpha 0.4, 8 dp glow, 10 dp radius, shifted 4
    // dp down) is the only edge. Background and tints come from the Material 3 surface and
    // onSurface roles, so the chip follows the theme.
    Chip(
        onClick = onClick,
        modifier = Modifier.drawColoredShadow(
            color = Neutral,
            alpha = 0.4f,
            glowRadius = 8.dp,
            shadowRadius = 10.dp,
            offsetY = 4.dp
        ),
        enabled = enabled,
        border = null,
        colors = ChipDefaults.chipColors(
            backgroundColor = MaterialTheme.colorScheme.surface
        ),
        leadingIcon = {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "timeTableIcon",
                modifier = Modifier.padding(start = 16.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    ) {
        // The icon carries its own 16 dp start inset, so the label adds nothing at its start, only
        // 8 dp at its end and 12 dp above and below.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(start = 0.dp, end = 8.dp, top = 12.dp, bottom = 12.dp),
            style = BodyBold
        )
    }
}

@Preview("Default", showBackground = true)
@Composable
fun preview() {
    Column(
        modifier = Modifier.padding(0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // With enabled set to false, the chip shows its disabled look and ignores clicks, so
        // noOpAction never runs.
        MeldeliaChip(
            text = stringResource(R.string.error_string_error_unknown),
            iconRes = R.drawable.clock,
            enabled = false,
            onClick = noOpAction
        )
    }
}
