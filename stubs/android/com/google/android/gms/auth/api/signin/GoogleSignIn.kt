// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not on the class path), a sign-in
// SDK that needs Google Play services and a Google account on the device: it signs nobody in by itself.
// A test (or person) sets GoogleSignIn.nextIdToken to a token the backend stand-in accepts,
// "GOOGLE:<email>[:<name>:<surname>]"; the next sign-in result then carries an account with that ID token,
// otherwise it answers cancelled. GoogleSignInAccount/GoogleSignInOptions/ApiException (play-services-base)
// and Task (play-services-tasks) are the real classes. Only the members the app calls, under their real names.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignIn private constructor() {

    companion object {
        /** The ID token the next sign-in hands back, set by a test or person; null answers cancelled. */
        @JvmStatic
        @Volatile
        var nextIdToken: String? = null

        /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED of the real SDK. */
        private const val SIGN_IN_CANCELLED = 12501

        @JvmStatic
        fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient =
            GoogleSignInClient(context, options)

        /**
         * The account of the sign-in just finished: one built from [nextIdToken] (used once), else a
         * task failed with SIGN_IN_CANCELLED.
         */
        @JvmStatic
        fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
            val token = nextIdToken
            nextIdToken = null
            token ?: return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED, "Sign-in cancelled")))
            val parts = token.split(":")
            val email = parts.getOrNull(1)
            val givenName = parts.getOrNull(2)
            val familyName = parts.getOrNull(3)
            val displayName = listOfNotNull(givenName, familyName).joinToString(" ").ifEmpty { null }
            // GoogleSignInAccount has no public constructor; zaa is its public factory
            // (id, idToken, email, displayName, givenName, familyName, photoUrl, expiry, obfuscatedId, scopes).
            val account = GoogleSignInAccount.zaa(
                email, token, email, displayName, givenName, familyName, null,
                System.currentTimeMillis() / 1000 + 3600, email ?: token, HashSet<Scope>()
            )
            return Tasks.forResult(account)
        }
    }
}
