/*
 * Defines six cached composable samples that show PrimaryButton and PrimarySmallButton in three
 * states each: defaults, enabled = false and isBlueStroke = true. Each sample is a top-level
 * ComposableLambda that passes only named arguments, so every parameter it leaves out keeps the
 * composable's default. Each is referenced by its name, so the order of declaration does not
 * matter.
 */
package co.meldelia.ui.components.button

import androidx.compose.runtime.Composable

/**
 * Primary button with default settings.
 */
val LambdaPrimaryButton: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(
        -626699979,
        false,
        @Composable
        {
            // Only cta is passed, which makes this the baseline that the next two samples each
            // change in one argument.
            PrimaryButton(
                cta = "Primary Button",
            )
        }
    )


/**
 * Primary button with enabled = false.
 */
val LambdaPrimaryButton2: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(
        544575185,
        false,
        @Composable
        {
            // Only enabled differs from the baseline, so any visual difference comes from the
            // disabled state alone.
            PrimaryButton(
                cta = "Primary Button",
                enabled = false,
            )
        }
    )

/**
 * Primary button with isBlueStroke = true.
 */
val LambdaPrimaryButton3: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(
        1424480353,
        false,
        @Composable
        {
            // Sets isBlueStroke but leaves enabled unset, so the stroke style is never shown
            // together with enabled = false.
            PrimaryButton(
                cta = "Primary Button",
                isBlueStroke = true,
            )
        }
    )


/**
 * Primary small button with enabled = false.
 */
val LambdaPrimarySmallButton2: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(
        1365344157,
        false,
        @Composable
        {
            // Small counterpart of LambdaPrimaryButton2, using the shorter "Small Button" label.
            PrimarySmallButton(
                cta = "Small Button",
                enabled = false,
            )
        }
    )

/**
 * Primary small button with default settings.
 */
val LambdaPrimarySmallButton: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(
        -834351615,
        false,
        @Composable
        {
            // Baseline small sample; it shares its label with the other small samples, so only the
            // flags vary between them.
            PrimarySmallButton(
                cta = "Small Button",
            )
        }
    )

/**
 * Primary small button with isBlueStroke = true.
 */
val LambdaPrimarySmallButton3: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(
        -1181442539,
        false,
        @Composable
        {
            // Mirrors LambdaPrimaryButton3 with the small composable, completing the grid of three
            // states by two sizes.
            PrimarySmallButton(
                cta = "Small Button",
                isBlueStroke = true,
            )
        }
    )
