/*
 * Holds an email, post code and query for registering interest.
 */
package co.meldelia.api.model.request

data class RegisterInterestRequest(val email: String, val postCode: String, val query: String)
