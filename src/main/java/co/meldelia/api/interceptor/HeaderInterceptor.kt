/*
 * OkHttp interceptor that adds a JSON content type and a fixed User-Agent to every outgoing
 * request before passing it on down the chain.
 */
package co.meldelia.api.interceptor

import android.content.Context
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(context: Context) : Interceptor {
    /**
     * Built once when the interceptor is created, from fixed app tokens, the package name, the
     * Android release and the device model, so each request reuses the same string.
     */
    val userAgent: String = buildString {
        append("SampleConsumer/3.15.0 ")
        append("(${context.packageName}; ")
        append("build:788; ")
        append("Android ${Build.VERSION.RELEASE}) ")
        append(Build.MODEL)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder().apply {
            addHeader("content-type", "application/json")
            addHeader("User-Agent", userAgent)
            if ("".isNotBlank()) {
                addHeader("BusinessId", "")
            }
        }.build()
        return chain.proceed(newRequest)
    }
}
