// Stand-in for Google One Tap sign-in (com.google.android.gms:play-services-auth, com.google.android.gms.auth.api.identity,
// not on the class path), a sign-in SDK that needs Google Play services and a Google account on the device: there is
// no account on this device, so beginSignIn always fails (the app then reports that no account is available).
// Only the members the app calls, under their real names.
package com.google.android.gms.auth.api.identity

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SignInClient internal constructor(private val activity: Activity) {
    /** No Google account on this device: the request fails as the real one does then. */
    fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED, "16: Cannot find a matching credential.")))
}
