package co.meldelia.core.data.repository

import co.meldelia.api.model.request.SendPushTokenRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.threading.ioContext
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Sends this device's Firebase Messaging token to the backend (POST user-mobile-token).
 */
class PushTokenRepositoryImpl(
    private val service: MeldeliaService
) : PushTokenRepository {

    /** Reads the current token from Firebase Messaging and sends it. */
    override suspend fun getPushToken() {
        val token = withContext(ioContext) { Tasks.await(FirebaseMessaging.getInstance().token) }
        savePushToken(token)
    }

    override suspend fun savePushToken(token: String) {
        val response = service.sendPushToken(SendPushTokenRequest(token))
        if (!response.isSuccessful) throw HttpException(response)
    }

    override suspend fun refreshPushToken() = getPushToken()
}
