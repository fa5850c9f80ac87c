/*
 * Registers an e-mail user from the view model's current name, e-mail and password values plus the
 * given phone state. The result then goes to handleRegistrationResult, which navigates or shows
 * errors.
 */
package co.meldelia.consumer.registration.ui

import co.meldelia.consumer.registration.PhoneNumberViewHolder

suspend fun registerNormalEmailLoginUser(
    viewModel: RegistrationViewModel,
    phoneNumberState: PhoneNumberViewHolder.PhoneNumberState
) {
    // Arguments are positional, so their order must match registerInternal's parameters.
    val result = viewModel.registerUser.registerInternal(
        viewModel.firstNameState.value.text,
        viewModel.lastNameState.value.text,
        viewModel.getEmailState().text,
        viewModel.passwordState.value.text,
        phoneNumberState.phoneNumber,
        phoneNumberState.countryIso,
        phoneNumberState.countryCode,
        viewModel.getConsentState().isMarketingOptIn
    )
    RegistrationViewModel.handleRegistrationResult(viewModel,result)
}
