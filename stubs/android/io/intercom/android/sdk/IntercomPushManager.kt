// Stand-in for the Intercom Android SDK (io.intercom.android:intercom-sdk): the real SDK starts
// network and socket work in Intercom.initialize and cannot start offline under Robolectric, so this
// plain stand-in keeps the identity the app registers in memory and shows nothing. Only the members
// IntercomServiceImpl calls, under their real names.
package io.intercom.android.sdk

object IntercomPushManager {
    enum class IntercomPushIntegrationType { FCM, NONE }

    @JvmStatic
    fun getInstalledModuleType(): IntercomPushIntegrationType = IntercomPushIntegrationType.NONE
}
