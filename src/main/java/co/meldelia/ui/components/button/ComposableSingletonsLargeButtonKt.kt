/*
 * Holds one composable sample that stacks three LargeButton variants in a column. It is stored as
 * a top-level ComposableLambda, so it is created once when the file's properties initialize and
 * every later use gets the same instance.
 */
package co.meldelia.ui.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.meldelia.ui.components.spacer.Spacer

/**
 * Column of large button samples, separated by 20dp spacers:
 * a plain one, one with withShadow = false, and a horizontally padded one
 * with withShadow and withWhiteBG set.
 */
val LambdaLargeButton: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(
        507860960,
        false,
        @Composable
        {
            // Top arrangement with Start alignment packs the buttons against the top and start
            // edges, so the only vertical gaps come from the spacers.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A spacer also comes before the first button and after the last, so the column
                // begins and ends with 20dp of blank space.
                Spacer(height = 20.dp)
            LargeButton(
                cta = "No Shadow"
            )

            Spacer(height = 20.dp)
            LargeButton(
                withShadow = false,
                cta = "With Shadow"
            )
            Spacer(height = 20.dp)

            // Only this sample passes a modifier, and its 16dp horizontal padding insets it on
            // both sides; it is also the only one that sets withWhiteBG.
            LargeButton(
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                withShadow = true,
                cta = "With Shadow",

                withWhiteBG = true,
            )

            Spacer(height = 20.dp)
            }
        }
)
