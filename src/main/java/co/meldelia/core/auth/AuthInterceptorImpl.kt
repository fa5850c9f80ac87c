package co.meldelia.core.auth

import co.meldelia.api.interceptor.AuthInterceptor
import co.meldelia.core.data.datasource.UserStore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/** interceptor to add the auth token to the request **/
class AuthInterceptorImpl(private val userStore: UserStore) : AuthInterceptor {

    /**
     * The token is read on every request, so a token saved or cleared later applies from the next
     * call.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        var request: Request = original

        // Without a stored token the request is sent unchanged. addHeader appends, so an existing
        // Authorization header would remain alongside this one.
        userStore.sharedPreferenceHelper.sharedPreferences.getString("ACCESS_TOKEN", null)?.let { token ->
            // Request customization: add request headers
            val requestBuilder: Request.Builder = original.newBuilder()
                .addHeader("Authorization", "Bearer ${token}")

            request = requestBuilder.build()
        }

        return chain.proceed(request)
    }

    /**
     * The API has no token refresh call, so a refused token cannot be renewed here: null gives up,
     * and the 401 goes back through ErrorInterceptor, which sends the user to log in again.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d("Running Authenticator...")
        return null
    }
}
