/*
 * Holds two Compose screens of the Direct Debit setup: an information page whose only action is
 * onContinue, and the bank details form. The form reads its values and per-field errors from
 * DirectDebitFormViewModel and writes each edit back as a copy of the UI state. Pressing the
 * button hands buildDetailsState() to onSubmit. Field wraps the outlined text field so that each
 * input shows its error the same way.
 */
package co.meldelia.booking.ui.payment.directdebit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.zeeride.R

/**
 * What paying by monthly Direct Debit means, and the way on to the bank details.
 */
@Composable
fun DirectDebitInformationScreen(onContinue: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.direct_debit_title))
        Text(stringResource(R.string.direct_debit_info))
        Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.direct_debit_button_set_up))
        }
    }
}

/**
 * The bank details of a new Direct Debit mandate. [onSubmit] gets the details once the form is
 * submitted; Stripe's rejections show on their fields.
 */
@Composable
fun DirectDebitNewPaymentMethodScreen(
    viewModel: DirectDebitFormViewModel,
    navArgs: DirectDebitNewPaymentMethodScreenNavArgs,
    onSubmit: (co.meldelia.booking.ui.checkout.state.DirectDebitDetailsState) -> Unit
) {
    val ui by viewModel.uiState.collectAsState()
    val errors by viewModel.errorState.collectAsState()
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.direct_debit_title))
        // Name, address and town pass null errors, so they are never marked; sort code, account
        // number and postcode show the view model's errors.
        Field(ui.fullName, R.string.direct_debit_full_name, null) { viewModel.mutableUiState.value = ui.copy(fullName = it) }
        Field(ui.sortCode, R.string.direct_debit_sort_code, errors.sortCodeError) { viewModel.mutableUiState.value = ui.copy(sortCode = it) }
        Field(ui.accountNumber, R.string.direct_debit_account_number, errors.accountNumberError) { viewModel.mutableUiState.value = ui.copy(accountNumber = it) }
        Field(ui.address, R.string.direct_debit_address, null) { viewModel.mutableUiState.value = ui.copy(address = it) }
        Field(ui.townOrCity, R.string.direct_debit_town, null) { viewModel.mutableUiState.value = ui.copy(townOrCity = it) }
        Field(ui.postalCode, R.string.direct_debit_postcode, errors.postalCodeError) { viewModel.mutableUiState.value = ui.copy(postalCode = it) }
        // Errors not tied to one field show as plain text above the button.
        if (errors.genericError.isNotEmpty()) Text(errors.genericError)
        // The details are built at the moment of the press from the view model's current state;
        // the button has no enabled condition.
        Button(onClick = { onSubmit(viewModel.buildDetailsState()) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.direct_debit_button_set_up))
        }
    }
}

/**
 * A null or empty error leaves the field unmarked and without supporting text; any other string
 * does both.
 */
@Composable
private fun Field(value: String, label: Int, error: String?, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(stringResource(label)) },
        isError = !error.isNullOrEmpty(),
        supportingText = error?.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
        modifier = Modifier.fillMaxWidth()
    )
}
