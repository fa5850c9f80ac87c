/*
 * Provides three cached composable samples of plain buttons that differ in whether an icon is
 * shown and whether the small variant is used. Icons are loaded through painterResource from the
 * app's R drawables.
 */
package co.meldelia.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import co.meldelia.consumer.zeeride.R

/**
 * Plain button without icon.
 */
val LambdaPlainButton: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(
        -667298203,
        false,
        @Composable
        {
            // The icon argument is left out, so PlainButton uses its own default for that
            // parameter.
            PlainButton(
                cta = "Plain Button"
            )
        }
    )

/**
 * Plain button with the inbound icon.
 */
val LambdaPlainButton2: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(
        1247710828,
        false,
        @Composable
        {
            // The icon is resolved inside the lambda because painterResource is composable and can
            // only be called during composition, not when the property is initialized.
            PlainButton(
                cta = "Plain Button",
                icon = painterResource(id = R.drawable.ic_inbound),
            )
        }
    )

/**
 * Plain small button with the inbound icon.
 */
val LambdaPlainButton3: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(
        -1226172879,
        false,
        @Composable
        {
            // Uses the same ic_inbound drawable as LambdaPlainButton2, so only the composable and
            // the label change between the two.
            PlainSmallButton(
                cta = "Small Button",
                icon = painterResource(id = R.drawable.ic_inbound),
            )
        }
    )
