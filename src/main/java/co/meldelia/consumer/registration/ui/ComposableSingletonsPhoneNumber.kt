/*
 * Holds one composable lambda for the mobile number field's label in an object, so the same lambda
 * instance is reused and not rebuilt on each recomposition.
 */
package co.meldelia.consumer.registration.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.meldelia.consumer.zeeride.R

internal object ComposableSingletonsPhoneNumberKt {

    // Label shown on the mobile number input field
    val mobileNumberLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.input_field_mobile_number_label))
    }
}
