// Stand-in for the Intercom Android SDK (io.intercom.android:intercom-sdk): the real SDK starts
// network and socket work in Intercom.initialize and cannot start offline under Robolectric, so this
// plain stand-in keeps the identity the app registers in memory and shows nothing. Only the members
// IntercomServiceImpl calls, under their real names.
package io.intercom.android.sdk.identity

import io.intercom.android.sdk.UserAttributes

class Registration private constructor() {
    var userId: String? = null
        private set
    var email: String? = null
        private set
    var attributes: UserAttributes? = null
        private set

    fun withUserId(userId: String): Registration = apply { this.userId = userId }

    fun withEmail(email: String): Registration = apply { this.email = email }

    fun withUserAttributes(attributes: UserAttributes): Registration = apply { this.attributes = attributes }

    companion object {
        @JvmStatic
        fun create(): Registration = Registration()
    }
}
