/*
 * Wraps the one code string sent to verify a phone number.
 */
package co.meldelia.api.model.request

data class VerifyPhoneNumberRequest(val code:String)
