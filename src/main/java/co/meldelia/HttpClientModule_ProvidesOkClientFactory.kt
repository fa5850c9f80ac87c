package co.meldelia

import android.content.Context
import co.meldelia.api.interceptor.AuthInterceptor
import co.meldelia.api.interceptor.ErrorInterceptor
import co.meldelia.api.interceptor.HeaderInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class HttpClientModule_ProvidesOkClientFactory(
    val module: HttpClientModule,
    val contextProvider: Provider<Context>,
    val authInterceptorProvider: Provider<AuthInterceptor>,
    val errorInterceptorProvider: Provider<ErrorInterceptor>
) : Factory<OkHttpClient> {
    override fun get(): OkHttpClient {
        val context = contextProvider.get()
        val authInterceptor = authInterceptorProvider.get()
        val errorInterceptor = errorInterceptorProvider.get()
        val unit = TimeUnit.SECONDS
        // Requests pass through interceptors in the order added: headers, then errorInterceptor,
        // then authInterceptor. Responses return in reverse order. Writes get 300s, far longer
        // than the 40s read and connect limits. A 401 challenge goes to authInterceptor as the
        // authenticator.
        val client = OkHttpClient.Builder()
                .readTimeout(40L, unit)
                .connectTimeout(40L, unit)
                .writeTimeout(300L, unit)
                .addInterceptor(HeaderInterceptor(context))
                .addInterceptor(errorInterceptor)
                .addInterceptor(authInterceptor)
                .authenticator(authInterceptor)
                .build()
        Preconditions.checkNotNullFromProvides(client)
        return client
    }
}
