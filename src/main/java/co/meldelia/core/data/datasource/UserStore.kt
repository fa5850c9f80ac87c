package co.meldelia.core.data.datasource

import co.meldelia.core.data.model.UserData
import co.meldelia.core.util.SharedPreferenceHelper

import com.google.gson.JsonSyntaxException

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class UserStore @Inject constructor(
    private val sharedPreferenceHelper: SharedPreferenceHelper
) {
    /**
     * Malformed stored JSON is logged and read as null rather than thrown; other exceptions from
     * the preferences or Gson still propagate.
     */
    fun getUserData(): UserData? =
        try {
            sharedPreferenceHelper
                .sharedPreferences
                .getString("USER_DATA", "")
                .let { json ->
                    sharedPreferenceHelper
                        .gson
                        .fromJson(json, UserData::class.java)
                }
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
            null
        }
}
