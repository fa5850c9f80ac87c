/*
 * Passes each request through unchanged and returns the server's response as it is, so callers
 * still see a 401. On a 401 it also clears the error stream it delegates to and opens the login
 * screen in a fresh task.
 */
package co.meldelia.consumer.api.interceptor

import android.content.Context
import android.content.Intent
import co.meldelia.api.interceptor.ErrorInterceptor
import co.meldelia.consumer.login.ui.LoginActivity
import co.meldelia.core.domain.steam.ErrorStream
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
@ExperimentalCoroutinesApi
class ErrorInterceptorImpl(
    private val context: Context,
    private val errorStream: ErrorStream
) : ErrorInterceptor, ErrorStream by errorStream {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.code == 401) {
            // clearError comes from the delegated errorStream.
            clearError()
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("showOnboarding", false)
            // NEW_TASK is needed to start an activity from a non-activity Context, and CLEAR_TASK
            // drops the old back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        return response
    }
}
