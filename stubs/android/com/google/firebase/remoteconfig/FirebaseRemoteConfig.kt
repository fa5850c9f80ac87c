// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served on
// Maven and needs a Firebase project and the network: an in-memory config. Every key answers its
// default (false / 0 / ""), the app's safe values (no maintenance, no forced update, not
// discontinued) until a test or person sets values with setDefaultsAsync. It keeps only the members
// this app calls, under their real names.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val values = HashMap<String, Any>()

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    /** Nothing to fetch: the values set here are the active ones; answers true. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(values) { values.putAll(defaults) }
        return Tasks.forResult(null)
    }

    fun getBoolean(key: String): Boolean = when (val v = synchronized(values) { values[key] }) {
        is Boolean -> v
        is String -> v.equals("true", ignoreCase = true) || v == "1"
        else -> false
    }

    fun getLong(key: String): Long = when (val v = synchronized(values) { values[key] }) {
        is Number -> v.toLong()
        is String -> v.toLongOrNull() ?: 0L
        else -> 0L
    }

    fun getString(key: String): String = synchronized(values) { values[key]?.toString() ?: "" }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
