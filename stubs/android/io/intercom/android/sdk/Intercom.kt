// Stand-in for the Intercom Android SDK (io.intercom.android:intercom-sdk): the real SDK starts
// network and socket work in Intercom.initialize and cannot start offline under Robolectric, so this
// plain stand-in keeps the identity the app registers in memory and shows nothing. Only the members
// IntercomServiceImpl calls, under their real names.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {
    /** The registered identity: null when nobody is registered. */
    var registration: Registration? = null
        private set

    var isUnidentified: Boolean = false
        private set

    var messengerShown: Int = 0
        private set

    fun registerIdentifiedUser(registration: Registration) {
        this.registration = registration
        isUnidentified = false
    }

    fun registerUnidentifiedUser() {
        registration = null
        isUnidentified = true
    }

    fun logout() {
        registration = null
        isUnidentified = false
    }

    fun displayMessenger() {
        messengerShown++
    }

    companion object {
        private var client: Intercom? = null

        @JvmStatic
        @Synchronized
        fun initialize(application: Application, apiKey: String, appId: String) {
            if (client == null) client = Intercom()
        }

        @JvmStatic
        @Synchronized
        fun client(): Intercom = client ?: throw IllegalStateException("Please call Intercom.initialize() before requesting the client.")
    }
}
