// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login), a sign-in SDK that needs
// the Facebook app or web login and the network: it logs nobody in by itself. A test (or person)
// sets LoginManager.nextAccessToken to a token the backend stand-in accepts,
// "FACEBOOK:<email>[:<name>:<surname>]"; the next login then succeeds with that token, otherwise it
// answers cancelled. Only the members the app calls, under their real names.
package com.facebook

object FacebookSdk {
    private var applicationId: String? = null
    private var clientToken: String? = null

    @JvmStatic
    fun setApplicationId(id: String) { applicationId = id }

    @JvmStatic
    fun getApplicationId(): String? = applicationId

    @JvmStatic
    fun setClientToken(token: String) { clientToken = token }

    @JvmStatic
    fun getClientToken(): String? = clientToken
}
