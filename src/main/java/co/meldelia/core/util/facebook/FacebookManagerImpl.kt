/*
 * Runs a Facebook login from an activity and turns its callbacks into one suspending result.
 * loginWithPermissions starts a read-permission login, registers a callback with the private
 * callback manager, and suspends until that callback resumes it. The host must forward activity
 * results through onActivityResult, since that is the only way results reach the callback manager.
 * On login success a Graph me request fetches the email and names, and the coroutine resumes with
 * user data, or with Fail when no email comes back. Cancel resumes with Result.Cancel, and an SDK
 * error resumes with Fail.
 */
package co.meldelia.core.util.facebook

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import co.meldelia.consumer.exceptions.Failure
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.util.Result
import co.meldelia.core.util.facebook.FacebookManager.FacebookUserData

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

@ActivityScope
class FacebookManagerImpl
constructor(
    private val activity: Activity
) : FacebookManager {
    private val loginManager = LoginManager.getInstance()

    // Holds the registered login callback and receives the results forwarded by onActivityResult.
    private val callbackManager = CallbackManagerImpl()

    // Returns whether the callback manager consumed the result.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbackManager.onActivityResult(requestCode, resultCode, data)

    override suspend fun loginWithPermissions(): Result<FacebookUserData> =
        suspendCoroutine {
            LoginManager.getInstance().logInWithReadPermissions(
                activity,
                DEFAULT_PERMISSIONS
            )
            // Restricts the me request to these fields, which onCompleted reads below.
            val parameter = Bundle()
            parameter.putString(
                "fields",
                "id, email, first_name, last_name",
            )

            val callback =
                object : FacebookCallback<LoginResult> {
                    override fun onCancel() {
                        it.resume(Result.Cancel)
                    }

                    override fun onError(exception: FacebookException) {
                        Timber.e(exception)
                        it.resume(Result.Fail(Failure.Facebook))
                    }

                    override fun onSuccess(result: LoginResult) {
                        val callback =
                            object : GraphRequest.GraphJSONObjectCallback {
                                override fun onCompleted(
                                    obj: JSONObject?,
                                    response: GraphResponse?,
                                ) {
                                    // A null obj gives a null email, and optString returns an
                                    // empty string for an absent field, so both cases resume with
                                    // Fail.
                                    val failure = Failure.Facebook
                                    try {
                                        Timber.d("$obj")
                                        val email = obj?.optString("email")
                                        // orEmpty turns names missing from a null obj into empty
                                        // strings, so a success can carry empty first or last
                                        // names.
                                        val firstName = obj?.optString("first_name").orEmpty()
                                        val lastName = obj?.optString("last_name").orEmpty()
                                        it.resume(
                                            if (email.isNullOrEmpty()) {
                                                Result.Fail(failure)
                                            } else {
                                                Result.Success(
                                                    FacebookUserData(
                                                        accessToken = result.accessToken.token,
                                                        email = email,
                                                        firstName = firstName,
                                                        lastName = lastName,
                                                    ),
                                                )
                                            },
                                        )
                                    } catch (exception: JSONException) {
                                        // A JSONException resumes with the same Facebook failure
                                        // as a missing email.
                                        it.resume(Result.Fail(failure))
                                        Timber.e(exception)
                                    }
                                }
                            }
                        // Asks asynchronously for the logged-in user with the token from the login
                        // result. The coroutine resumes only when this request completes, not at
                        // login success.
                        val graphRequest = GraphRequest.newMeRequest(result.accessToken, callback)
                        graphRequest.parameters = parameter
                        graphRequest.executeAsync()
                    }
                }
            // Ties the callback to callbackManager, so results forwarded by onActivityResult reach
            // onSuccess, onCancel or onError.
            loginManager.registerCallback(this.callbackManager, callback)
        }

    companion object {
        private val DEFAULT_PERMISSIONS = arrayListOf("email", "public_profile")
    }
}
