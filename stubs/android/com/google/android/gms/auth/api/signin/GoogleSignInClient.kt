// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not on the class path), a sign-in
// SDK that needs Google Play services and a Google account on the device: it signs nobody in by itself.
// A test (or person) sets GoogleSignIn.nextIdToken to a token the backend stand-in accepts,
// "GOOGLE:<email>[:<name>:<surname>]"; the next sign-in result then carries an account with that ID token,
// otherwise it answers cancelled. GoogleSignInAccount/GoogleSignInOptions/ApiException (play-services-base)
// and Task (play-services-tasks) are the real classes. Only the members the app calls, under their real names.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent

class GoogleSignInClient internal constructor(
    private val context: Context,
    private val options: GoogleSignInOptions
) {
    /** The intent that starts the sign-in screen; its answer is read with GoogleSignIn.getSignedInAccountFromIntent. */
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.packageName)
}
