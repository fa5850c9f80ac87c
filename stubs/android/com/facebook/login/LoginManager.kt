// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login), a sign-in SDK that needs
// the Facebook app or web login and the network: it logs nobody in by itself. A test (or person)
// sets LoginManager.nextAccessToken to a token the backend stand-in accepts,
// "FACEBOOK:<email>[:<name>:<surname>]"; the next login then succeeds with that token, otherwise it
// answers cancelled. Only the members the app calls, under their real names.
package com.facebook.login

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

class LoginManager private constructor() {
    private var callback: FacebookCallback<LoginResult>? = null

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        this.callback = callback
    }

    /**
     * Answers on the main thread, after the caller has registered its callback (the real SDK
     * answers through the login activity's result): success with [nextAccessToken] if one is set
     * (it is used once), else cancelled.
     */
    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>?) {
        Handler(Looper.getMainLooper()).post {
            val token = nextAccessToken
            nextAccessToken = null
            if (token != null) callback?.onSuccess(LoginResult(AccessToken(token))) else callback?.onCancel()
        }
    }

    companion object {
        /** The token the next login hands back, set by a test or person; null answers cancelled. */
        @JvmStatic
        @Volatile
        var nextAccessToken: String? = null

        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
