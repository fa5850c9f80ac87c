// Stand-in for Firebase Remote Config settings (firebase-config is not served on Maven): holds the
// minimum fetch interval the app sets; see FirebaseRemoteConfig.kt.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
