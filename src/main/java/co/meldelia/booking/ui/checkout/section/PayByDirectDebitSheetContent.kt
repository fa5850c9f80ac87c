/*
 * Draws one radio row per direct debit option inside a sheet's column. The row equal to the
 * current selection is marked, and each tap reports that option's month count.
 */
package co.meldelia.booking.ui.checkout.section

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import co.meldelia.booking.ui.checkout.DirectDebitMonthlyOptionItemState
import co.meldelia.ui.components.radio.TextRadioButton
import co.meldelia.ui.components.spacer.Spacer

@Composable
fun ColumnScope.PayByDirectDebitSheetContent(
    directDebitOptions: List<DirectDebitMonthlyOptionItemState>,
    state: DirectDebitMonthlyOptionItemState?,
    onOptionSelected: (selectedMonthCount: Int?) -> Unit
) {
    for (optionState in directDebitOptions) {
        // Selection is by equality, so a null state leaves every row unselected.
        val selected = state == optionState
        TextRadioButton(
            text = "${optionState.months}x payments (${optionState.price} /month)",
            selected = selected,
            onClick = {
                onOptionSelected(optionState.months)
            }
        )
        // The 12 dp gap follows every row, including the last.
        Spacer(height = 12.dp)
    }
}
