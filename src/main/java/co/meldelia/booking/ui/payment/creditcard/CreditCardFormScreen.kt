/*
 * Renders the checkout card form from three CreditCardFormViewModel flows: the field values, the
 * form's progress state and the per-field errors. Each edit writes a copy of the UI state back
 * into mutableUiState, so the view model holds the field values. The one exception is the raw
 * expiry text, which stays local and is parsed into a date on every change. The add button asks
 * the view model to create the payment method. When the form state turns to Success, the created
 * method is handed back through the result navigator.
 */
package co.meldelia.booking.ui.payment.creditcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.PaymentMethod
import com.ramcosta.composedestinations.result.ResultBackNavigator
import java.util.Calendar

/**
 * The card form of checkout: holder, number, expiry, CVC and postcode. The card created goes back
 * to checkout as the result.
 */
@Composable
fun CreditCardFormScreen(
    viewModel: CreditCardFormViewModel,
    resultNavigator: ResultBackNavigator<PaymentMethod>
) {
    val ui by viewModel.uiState.collectAsState()
    val form by viewModel.formState.collectAsState()
    val errors by viewModel.errorState.collectAsState()
    // Keeps the expiry text exactly as typed, because the view model holds only a Date and could
    // not show partial input such as "1" or "12/".
    var expiry by remember { mutableStateOf("") }

    // Keyed on form, so the effect restarts with each new form state and navigates back only when
    // that state is Success.
    LaunchedEffect(form) {
        (form as? CreditCardFormState.Success)?.let { resultNavigator.navigateBack(it.paymentMethod) }
    }

    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.credit_card_form_title))
        OutlinedTextField(
            value = ui.holderName,
            onValueChange = { viewModel.mutableUiState.value = ui.copy(holderName = it) },
            label = { Text(stringResource(R.string.credit_card_form_holder)) },
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = ui.cardNumber,
            onValueChange = { viewModel.mutableUiState.value = ui.copy(cardNumber = it.filter { c -> c.isDigit() }) },
            label = { Text(stringResource(R.string.credit_card_form_number)) },
            isError = errors.cardNumberError.isNotEmpty(),
            supportingText = errors.cardNumberError.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = expiry,
            onValueChange = { text ->
                expiry = text
                viewModel.mutableUiState.value = ui.copy(expiryDate = expiryDate(text) ?: java.util.Date())
            },
            label = { Text(stringResource(R.string.credit_card_form_expiry)) },
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = ui.cvc,
            onValueChange = { viewModel.mutableUiState.value = ui.copy(cvc = it) },
            label = { Text(stringResource(R.string.credit_card_form_cvc)) },
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = ui.postalCode,
            onValueChange = { viewModel.mutableUiState.value = ui.copy(postalCode = it) },
            label = { Text(stringResource(R.string.credit_card_form_postcode)) },
            modifier = Modifier.fillMaxWidth()
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = ui.saveCard, onCheckedChange = { viewModel.mutableUiState.value = ui.copy(saveCard = it) })
            Text(stringResource(R.string.add_card_save_card))
        }
        Button(
            onClick = { viewModel.createPaymentMethod() },
            enabled = form != CreditCardFormState.Loading,
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.add_card_button_add)) }
    }
}

/** "MM/YY" as a date in that month, or null while it is not one. */
private fun expiryDate(text: String): java.util.Date? {
    // Reads the month and year from the first two slash-separated parts; text with no slash or a
    // non-numeric part gives null.
    val parts = text.split("/")
    val month = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: return null
    val year = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: return null
    // Month 0 or 13 gives null; the year is not range-checked.
    if (month !in 1..12) return null
    return Calendar.getInstance().apply {
        clear()
        set(if (year < 100) 2000 + year else year, month - 1, 1)
    }.time
}
