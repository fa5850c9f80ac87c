/*
 * Sends the holder's current country ISO, country code as text and phone number to its
 * update-phone use case, then routes the result through handleRegistrationResult, as registration
 * does.
 */
package co.meldelia.consumer.registration.ui

suspend fun updatePhoneNumber(
    viewModel: RegistrationViewModel
) {
    val phoneNumberViewHolder = viewModel.phoneNumberViewHolder
    val result = phoneNumberViewHolder.updatePhoneUseCase.updatePhone(
        phoneNumberViewHolder.getState().countryIso,
        phoneNumberViewHolder.getState().countryCode.toString(),
        phoneNumberViewHolder.getState().phoneNumber
    )
    RegistrationViewModel.handleRegistrationResult(viewModel,result)
}
