/*
 * Declares push-token calls: fetch, save a given token, refresh.
 */
package co.meldelia.core.data.repository

interface PushTokenRepository {
    suspend fun getPushToken()

    suspend fun savePushToken(token : String)

    suspend fun refreshPushToken()
}
