/*
 * Draws the registration phone block: a narrow calling-code field and the number field side by
 * side, with the holder's error text below. Both fields render from one state snapshot and write
 * back only through the holder's update methods, so the screen shows what the holder stores.
 */
package co.meldelia.consumer.registration.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import co.meldelia.consumer.login.ui.ErrorText
import co.meldelia.consumer.registration.PhoneNumberViewHolder
import co.meldelia.consumer.registration.ui.model.Country
import co.meldelia.consumer.registration.usecase.GetInitialCountryCodeUseCase
import co.meldelia.consumer.zeeride.R

/**
 * Country calling code and mobile number, kept in the PhoneNumberViewHolder.
 */
@Composable
fun PhoneNumberInput(holder: PhoneNumberViewHolder) {
    val state = holder.state.value
    Row {
        // The field shows a leading "+", but each edit keeps only the digits. For example, "+4a4"
        // becomes 44, while an empty field or a run of digits too long for an Int gives 0. The ISO
        // key is the first calling-code entry with that value, or null when none matches (as for
        // 0). The Country is stored in either case.
        OutlinedTextField(
            value = "+${state.countryCode}",
            onValueChange = { text ->
                val code = text.filter { it.isDigit() }.toIntOrNull() ?: 0
                val iso = GetInitialCountryCodeUseCase.callingCodes.entries.firstOrNull { it.value == code }?.key
                holder.updateCountry(Country(iso, code))
            },
            label = { Text(stringResource(R.string.input_field_mobile_number_country_label)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.width(96.dp).testTag("countryCode"),
        )
        Spacer(Modifier.width(8.dp))
        // The number goes to the holder unfiltered. The error outline here and the message under
        // the row both come from the same state.error.
        OutlinedTextField(
            value = state.phoneNumber,
            onValueChange = holder::updatePhoneNumber,
            label = ComposableSingletonsPhoneNumberKt.mobileNumberLabel,
            isError = state.error != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.testTag("phone"),
        )
    }
    state.error?.let { ErrorText(it) }
}

/**
 * A checkbox with its label, for the terms and the marketing opt-in.
 */
@Composable
fun LabelledCheckbox(checked: Boolean, label: Int, tag: String, onCheckedChange: (Boolean) -> Unit) {
    // Only the checkbox carries [tag] and reacts to taps; the label text beside it is not
    // clickable.
    Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        androidx.compose.material.Checkbox(checked = checked, onCheckedChange = onCheckedChange, modifier = Modifier.testTag(tag))
        Text(stringResource(label))
    }
}
