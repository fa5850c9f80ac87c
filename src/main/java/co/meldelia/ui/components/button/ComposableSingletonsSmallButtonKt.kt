/*
 * Supplies two cached SmallButton samples: one shows an icon, and the other sets withShadow
 * without an icon.
 */
package co.meldelia.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import co.meldelia.consumer.zeeride.R

/**
 * Small button with the inbound icon.
 */
val LambdaSmallButton: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(
        2011429472,
        false,
        @Composable
        {
            // The icon is resolved inside the lambda because painterResource can only be called
            // from composition.
            SmallButton(
                cta = "Small Button",
                icon = painterResource(id = R.drawable.ic_inbound),
            )
        }
    )

/**
 * Small button with withShadow = true.
 */
val LambdaSmallButton2: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(
        499446352,
        false,
        @Composable
        {
            // No icon is passed, so withShadow and cta are the only arguments that override
            // SmallButton's defaults.
            SmallButton(
                withShadow = true,
                cta = "Small Button",
            )
        }
    )
