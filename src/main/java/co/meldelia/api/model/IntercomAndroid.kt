/*
 * Carries an app id and key, and either one may be null.
 */
package co.meldelia.api.model

data class IntercomAndroid(
        val appid: String?,
        val key: String?
)
