/*
 * Holds access and refresh tokens, their lifetime in seconds, and type.
 */
package co.meldelia.api.model.response

data class AuthData(val access_token:String, val expires_in:Int, val refresh_token:String, val token_type:String)
