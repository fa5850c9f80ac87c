// Stand-in for Google One Tap sign-in (com.google.android.gms:play-services-auth, com.google.android.gms.auth.api.identity,
// not on the class path), a sign-in SDK that needs Google Play services and a Google account on the device: there is
// no account on this device, so beginSignIn always fails (the app then reports that no account is available).
// Only the members the app calls, under their real names.
package com.google.android.gms.auth.api.identity

import android.app.Activity

class Identity private constructor() {
    companion object {
        @JvmStatic
        fun getSignInClient(activity: Activity): SignInClient = SignInClient(activity)
    }
}
