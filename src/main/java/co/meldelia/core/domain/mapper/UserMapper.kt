package co.meldelia.core.domain.mapper

import co.meldelia.api.model.response.LoginResponse
import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.UserData

/**
 * The signed-in user from a login or registration answer: its user data with the access token the
 * API hands out, tagged with the provider used.
 */
fun LoginResponse.mapToUser(provider: AuthenticationProvider): UserData = UserData(
    id = user_data.user_id,
    email = user_data.email,
    firstName = user_data.name,
    lastName = user_data.surname,
    phoneNumber = user_data.phone?.number,
    countryCode = user_data.phone?.country_code,
    phonePrefix = user_data.phone?.prefix,
    accessToken = auth_data.access_token,
    authenticationProvider = provider,
)
