/*
 * Renders the checkout state of CheckoutViewModel and sends the user's choices back to it. The
 * state flow is collected as Compose state, so each update redraws the column. The promo field
 * keeps its text locally and sends it only when Apply is pressed. A card entered in the Compose
 * card form returns through the result recipient, and the view model's nextScreen flow drives the
 * move to the confirmation. Which sections show, and whether buttons are enabled, depends on the
 * reservation price, the Direct Debit flag, card expiry and the loading flags.
 */
package co.meldelia.booking.ui.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import co.meldelia.booking.ui.checkout.destinations.CreditCardFormScreenDestination
import co.meldelia.booking.ui.checkout.section.BookingSummary
import co.meldelia.booking.ui.checkout.destinations.DirectDebitInformationScreenDestination
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.PaymentMethod
import com.ramcosta.composedestinations.navigation.navigate
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient

/**
 * The checkout: booking summary, amounts, promo code, the stored cards (or a new one from the
 * card form), the monthly Direct Debit options of a travel pass, and the pay button.
 */
@Composable
fun CheckoutScreen(
    navController: NavController,
    checkoutViewModel: CheckoutViewModel,
    resultRecipient: ResultRecipient<CreditCardFormScreenDestination, PaymentMethod>,
) {
    val state by checkoutViewModel.state.collectAsState()
    // Seeded once from the state's promo code. remember keeps that first value, so later state
    // updates do not overwrite what the user types.
    var promoCode by remember { mutableStateOf(state.promoCode ?: "") }

    // Only a returned value is handled; a card form left without a result changes nothing.
    resultRecipient.onNavResult { result ->
        if (result is NavResult.Value) checkoutViewModel.onCardAdded(result.value)
    }
    // Keyed on the view model, so the collection starts once and restarts only if a different
    // instance is passed.
    LaunchedEffect(checkoutViewModel) {
        checkoutViewModel.nextScreen.collect { direction -> navController.navigate(direction) }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Subtotal and discount are null unless the reservation carries a promo code, and
        // AmountRow draws nothing for null, so without a code only the total shows.
        BookingSummary(state.bookingInfoState)

        AmountRow(stringResource(R.string.checkout_label_subtotal), state.subTotal)
        AmountRow(stringResource(R.string.checkout_label_discount), state.discount)
        AmountRow(stringResource(R.string.checkout_label_total), state.total, Modifier.testTag("checkout_total"))

        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = promoCode,
                onValueChange = { promoCode = it },
                label = { Text(stringResource(R.string.checkout_hint_promo_code)) },
                isError = state.promoCodeError != null,
                supportingText = state.promoCodeError?.let { { Text(stringResource(it)) } },
                modifier = Modifier.weight(1f)
            )
            // A blank field is sent as null. The button is disabled while a promo request runs.
            OutlinedButton(
                onClick = { checkoutViewModel.applyPromoCode(promoCode.ifBlank { null }) },
                enabled = !state.isPromoLoading,
                modifier = Modifier.padding(start = 8.dp)
            ) { Text(stringResource(R.string.checkout_button_apply_promo)) }
        }

        // Hidden only for an exact zero price. A missing reservation or price makes the left side
        // null, which is not 0L, so the card section still shows.
        if (state.reservation?.price?.amount != 0L) {
            Text(stringResource(R.string.checkout_label_cards))
            // Expired cards stay listed but cannot be chosen, by tapping either the row or the
            // radio button.
            state.storedCreditCardListState.forEach { card ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !card.isExpired) { checkoutViewModel.selectStoredCard(card) }
                ) {
                    // The radio mark follows the card held as selected in the state; a card from
                    // the card form clears it.
                    RadioButton(
                        selected = state.selectedCreditCardState == card,
                        onClick = { checkoutViewModel.selectStoredCard(card) },
                        enabled = !card.isExpired
                    )
                    Icon(painterResource(card.drawableRes), contentDescription = null, modifier = Modifier.size(24.dp))
                    Text("${card.title} •••• ${card.lastDigits}", modifier = Modifier.padding(start = 8.dp))
                }
            }
            // This path goes through the view model to the fragment-based add-card screen, after
            // which the held cards reload. The next button instead opens the Compose card form,
            // whose card comes back through resultRecipient.
            OutlinedButton(onClick = { checkoutViewModel.onAddCardClicked() }) {
                Text(stringResource(R.string.checkout_button_add_card))
            }
            OutlinedButton(onClick = { navController.navigate(CreditCardFormScreenDestination) }) {
                Text(stringResource(R.string.checkout_cards_use_different_card))
            }
            if (state.hasDirectDebitEnabled) {
                // The monthly options open in MonthlyPaymentDialogFragment; the choice is shown here.
                OutlinedButton(onClick = { checkoutViewModel.onPayMonthlyClicked() }) {
                    Text(stringResource(R.string.monthly_payment_title))
                }
                // The chosen option shows its month count and preformatted price.
                state.selectedDirectDebitMonthlyOptionState?.let {
                    Text(stringResource(R.string.checkout_monthly_option, it.months, it.price))
                }
                // Bank details can only be entered once a monthly option has been chosen.
                OutlinedButton(
                    onClick = { navController.navigate(DirectDebitInformationScreenDestination) },
                    enabled = state.selectedDirectDebitMonthlyOptionState != null
                ) { Text(stringResource(R.string.checkout_button_direct_debit)) }
            }
        }

        state.error?.let { Text(stringResource(it), modifier = Modifier.testTag("checkout_error")) }
        // Set when pay found no payment method selected, and cleared by any selection or by a free
        // price.
        if (state.noPaymentDetailsSelected) Text(stringResource(R.string.checkout_no_payment_details_selected))

        Spacer(Modifier.height(8.dp))
        Button(
            onClick = { checkoutViewModel.pay() },
            enabled = !state.isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("checkout_pay")
        ) {
            // While loading, the spinner replaces the label and the button is disabled.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp))
            } else {
                // A zero price labels the button as a free booking, matching the free branch of
                // pay.
                Text(
                    stringResource(
                        if (state.reservation?.price?.amount == 0L) R.string.checkout_button_book_free
                        else R.string.checkout_button_pay
                    )
                )
            }
        }
    }
}

@Composable
private fun AmountRow(label: String, amount: String?, modifier: Modifier = Modifier) {
    // A missing amount draws nothing at all, rather than a row with an empty value.
    if (amount == null) return
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(amount)
    }
}
