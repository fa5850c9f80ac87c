package co.meldelia.core.util.facebook

import co.meldelia.core.util.Result

import com.facebook.CallbackManager

/**
 * This extends CallbackManager so the host activity can forward onActivityResult to it.
 */
interface FacebookManager : CallbackManager {

    /**
     * Util function that asks for all the default permissions that we need for grab the users information
     * Returns the UserInfo and a access token
     * */
    suspend fun loginWithPermissions(): Result<FacebookUserData>

    data class FacebookUserData(
        val accessToken: String,
        val email: String?,
        val firstName: String,
        val lastName: String,
    )
}
