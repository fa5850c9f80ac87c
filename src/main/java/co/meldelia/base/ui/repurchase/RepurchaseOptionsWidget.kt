package co.meldelia.base.ui.repurchase

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.meldelia.api.model.Amount
import co.meldelia.core.domain.model.RepurchaseOption
import co.meldelia.core.extension.formatAmount
import co.meldelia.ui.components.Body
import co.meldelia.ui.components.BodySmall
import co.meldelia.ui.components.Heading

/**
 * The repurchase block of a travel pass in the rides list: a title over one option per tier.
 * Tapping an option reports it through onOptionSelected.
 */
@Composable
fun RepurchaseOptionsWidget(
    onOptionSelected: (RepurchaseOption) -> Unit,
    title: String,
    options: List<RepurchaseOption>,
    isNextPass: Boolean
) {
    RepurchaseOptionsSection(onOptionSelected, title, options, isNextPass)
}

/**
 * The title and the options in a row. A next pass (time-based pass) draws its options
 * highlighted; a top-up draws them plain.
 */
@Composable
fun RepurchaseOptionsSection(
    onOptionSelected: (RepurchaseOption) -> Unit,
    title: String,
    options: List<RepurchaseOption>,
    isNextPass: Boolean
) {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        Heading(text = title)
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            options.forEach { option ->
                RepurchaseOptionsWidget(option.tierName, option.price, isNextPass) {
                    onOptionSelected(option)
                }
            }
        }
    }
}

/**
 * One option: the tier's name and its price.
 */
@Composable
fun RepurchaseOptionsWidget(
    name: String,
    price: Amount,
    selected: Boolean,
    onClick: () -> Unit = {}
) {
    Surface(
        modifier = Modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, MaterialTheme.colors.primary),
        color = if (selected) MaterialTheme.colors.primary.copy(alpha = 0.12f) else MaterialTheme.colors.surface
    ) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            Body(text = name)
            BodySmall(text = price.formatAmount())
        }
    }
}

private val samplePrice = Amount(2000L, "GBP", "GBP", "£", 2, "left")

/** Sample options of the previews. */
val unselectedOptions: List<RepurchaseOption> = listOf(
    RepurchaseOption("tier-10", "+10 rides", samplePrice, true, "2024-01-01T00:00:00Z"),
    RepurchaseOption("tier-20", "+20 rides", samplePrice, true, "2024-01-01T00:00:00Z")
)

val selectedOptions: List<RepurchaseOption> = listOf(
    RepurchaseOption("tier-month", "1 month", samplePrice, true, "2024-01-01T00:00:00Z")
)
