// Stand-in for the Intercom Android SDK (io.intercom.android:intercom-sdk): the real SDK starts
// network and socket work in Intercom.initialize and cannot start offline under Robolectric, so this
// plain stand-in keeps the identity the app registers in memory and shows nothing. Only the members
// IntercomServiceImpl calls, under their real names.
package io.intercom.android.sdk

class UserAttributes private constructor(val attributes: Map<String, Any?>) {
    class Builder {
        private val attributes = LinkedHashMap<String, Any?>()

        fun withName(name: String?): Builder = apply { attributes["name"] = name }

        fun withEmail(email: String?): Builder = apply { attributes["email"] = email }

        fun withPhone(phone: String?): Builder = apply { attributes["phone"] = phone }

        fun build(): UserAttributes = UserAttributes(attributes.toMap())
    }
}
