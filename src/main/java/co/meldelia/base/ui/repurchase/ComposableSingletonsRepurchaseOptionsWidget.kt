/*
 * Holds preview lambdas that render the repurchase option widget and its section with fixed sample
 * data. Each lambda can be invoked as a composable on its own.
 */
package co.meldelia.base.ui.repurchase

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import co.meldelia.api.model.Amount
import co.meldelia.ui.components.spacer.Spacer

/**
 * Sample option widget, not selected.
 */
val unselectedOptionLambda: @Composable () -> Unit = {
    RepurchaseOptionsWidget(
        "+20 rides",
        Amount(2000L, "GBP", "GBP", "£", 2, "left"),
        false
    )
}

/**
 * Sample option widget, selected.
 */
val selectedOptionLambda: @Composable () -> Unit = {
    RepurchaseOptionsWidget(
        "+20 rides",
        Amount(2000L, "GBP", "GBP", "£", 2, "left"),
        true
    )
}

/**
 * Two sample option sections stacked in a column.
 */
val optionsListLambda: @Composable () -> Unit = {
    Column {
        // Passes a no-op callback, so interacting with the sample does nothing.
        RepurchaseOptionsSection(
            {},
            "Repurchase options",
            unselectedOptions,
            false
        )
        // Puts 16 dp of space between the unselected and the selected section.
        Spacer(16.dp)
        // Mirrors the first section but passes the selected list and true for the last argument.
        RepurchaseOptionsSection(
            {},
            "Repurchase options",
            selectedOptions,
            true
        )
    }
}
