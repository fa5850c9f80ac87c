/*
 * Pushes the current boolean value of one SharedPreferences key into a coroutine producer each
 * time that key changes.
 */
package co.meldelia.core.util

import android.content.SharedPreferences

import kotlinx.coroutines.channels.ProducerScope

class PreferenceChangeListener(
    private val key: String,
    private val producer: ProducerScope<Boolean>,
    private val helper: SharedPreferenceHelper
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        // A null key never matches, because this.key is non-null.
        if (this.key == key) {
            // trySend does not suspend, so it can be called from this plain callback.
            producer.trySend(helper.preferences.getBoolean(this.key, false))
        }
    }
}
