// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login), a sign-in SDK that needs
// the Facebook app or web login and the network: it logs nobody in by itself. A test (or person)
// sets LoginManager.nextAccessToken to a token the backend stand-in accepts,
// "FACEBOOK:<email>[:<name>:<surname>]"; the next login then succeeds with that token, otherwise it
// answers cancelled. Only the members the app calls, under their real names.
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

/**
 * The "me" request answers the profile the token carries (email, first_name, last_name) on the
 * main thread, as the Graph API would for that account.
 */
class GraphRequest private constructor(
    private val accessToken: AccessToken?,
    private val callback: GraphJSONObjectCallback?,
) {
    var parameters: Bundle = Bundle()

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    fun executeAsync() {
        val parts = accessToken?.token?.split(":").orEmpty()
        val obj = if (parts.size >= 2 && parts[0] == "FACEBOOK") {
            JSONObject().put("id", parts[1]).put("email", parts[1])
                .put("first_name", parts.getOrElse(2) { "" }).put("last_name", parts.getOrElse(3) { "" })
        } else null
        Handler(Looper.getMainLooper()).post { callback?.onCompleted(obj, GraphResponse(obj)) }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?): GraphRequest =
            GraphRequest(accessToken, callback)
    }
}
