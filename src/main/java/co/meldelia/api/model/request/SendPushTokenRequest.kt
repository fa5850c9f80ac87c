/*
 * Wraps a single push token string as a request body.
 */
package co.meldelia.api.model.request

data class SendPushTokenRequest(val token: String)
