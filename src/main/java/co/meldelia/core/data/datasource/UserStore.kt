/*
 * Persists the signed-in user in SharedPreferences, storing the UserData as Gson JSON under
 * USER_DATA and its access token separately under ACCESS_TOKEN. Saving writes both keys together
 * and clearing removes both, so the two keys stay in step.
 */
package co.meldelia.core.data.datasource

import co.meldelia.core.data.model.UserData
import co.meldelia.core.util.SharedPreferenceHelper

import com.google.gson.JsonSyntaxException

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class UserStore @Inject constructor(
    val sharedPreferenceHelper: SharedPreferenceHelper
) {
    fun getUserData(): UserData? =
        try {
            // Reads and parses the stored JSON; malformed JSON is logged and yields null instead
            // of throwing, while other exceptions propagate.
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

    /**
     * Keeps the user as JSON and its token under ACCESS_TOKEN, which AuthInterceptorImpl sends.
     */
    fun saveUserData(userData: UserData) {
        // Both keys go into one editor, and apply() commits them together and writes to disk
        // asynchronously.
        sharedPreferenceHelper.sharedPreferences.edit()
            .putString("USER_DATA", sharedPreferenceHelper.gson.toJson(userData))
            .putString("ACCESS_TOKEN", userData.accessToken)
            .apply()
    }

    /** Forgets the user and the token. */
    fun clearUserData() {
        sharedPreferenceHelper.sharedPreferences.edit()
            .remove("USER_DATA")
            .remove("ACCESS_TOKEN")
            .apply()
    }
}
