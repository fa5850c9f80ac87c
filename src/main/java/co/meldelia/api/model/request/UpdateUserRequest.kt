/*
 * Carries a user's profile update as one immutable value; every field is required except
 * authentication_provider, which may be null.
 */
package co.meldelia.api.model.request

data class UpdateUserRequest(val name:String,
                             val email:String,
                             val surname:String,
                             val phone_number:String,
                             val phone_prefix:String,
                             val phone_country_code:String,
                             val authentication_provider:String?)
