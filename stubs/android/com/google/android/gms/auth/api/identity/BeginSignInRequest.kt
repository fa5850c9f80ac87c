// Stand-in for Google One Tap sign-in (com.google.android.gms:play-services-auth, com.google.android.gms.auth.api.identity,
// not on the class path), a sign-in SDK that needs Google Play services and a Google account on the device: there is
// no account on this device, so beginSignIn always fails (the app then reports that no account is available).
// Only the members the app calls, under their real names.
package com.google.android.gms.auth.api.identity

class BeginSignInRequest private constructor(
    val googleIdTokenRequestOptions: GoogleIdTokenRequestOptions?,
    val isAutoSelectEnabled: Boolean
) {

    class Builder {
        private var idTokenOptions: GoogleIdTokenRequestOptions? = null
        private var autoSelect = false

        fun setGoogleIdTokenRequestOptions(options: GoogleIdTokenRequestOptions): Builder = apply { idTokenOptions = options }
        fun setAutoSelectEnabled(enabled: Boolean): Builder = apply { autoSelect = enabled }
        fun build(): BeginSignInRequest = BeginSignInRequest(idTokenOptions, autoSelect)
    }

    class GoogleIdTokenRequestOptions private constructor(
        val isSupported: Boolean,
        val serverClientId: String?,
        val filterByAuthorizedAccounts: Boolean,
        val nonce: String?
    ) {
        class Builder {
            private var supported = false
            private var serverClientId: String? = null
            private var filterByAuthorizedAccounts = true
            private var nonce: String? = null

            fun setSupported(supported: Boolean): Builder = apply { this.supported = supported }
            fun setServerClientId(serverClientId: String): Builder = apply { this.serverClientId = serverClientId }
            fun setFilterByAuthorizedAccounts(filter: Boolean): Builder = apply { filterByAuthorizedAccounts = filter }
            fun setNonce(nonce: String?): Builder = apply { this.nonce = nonce }
            fun build(): GoogleIdTokenRequestOptions =
                GoogleIdTokenRequestOptions(supported, serverClientId, filterByAuthorizedAccounts, nonce)
        }

        companion object {
            @JvmStatic
            fun builder(): Builder = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
