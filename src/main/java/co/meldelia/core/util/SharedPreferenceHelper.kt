package co.meldelia.core.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Singleton

/**
 * The app's one preferences file, and the Gson that reads and writes the objects kept in it.
 */
@Singleton
class SharedPreferenceHelper(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Same file as [sharedPreferences]. */
    val preferences: SharedPreferences get() = sharedPreferences

    val gson = Gson()

    companion object {
        const val PREFERENCES_NAME = "meldelia_preferences"
    }
}
