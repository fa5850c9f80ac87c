package co.meldelia.comsumer.travelpasses

import co.meldelia.ApiModule
import co.meldelia.ApiModule_ProvideGsonFactory
import co.meldelia.ApiModule_ProvideMeldeliaServiceFactory
import co.meldelia.ApiModule_ProvideRetrofitFactory
import co.meldelia.HttpClientModule
import co.meldelia.HttpClientModule_ProvidesOkClientFactory
import co.meldelia.api.config.UrlProvider
import co.meldelia.api.interceptor.ErrorInterceptor
import co.meldelia.api.model.request.LoginRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.config.UrlProviderImpl
import co.meldelia.consumer.config.UrlProviderImpl_Factory
import co.meldelia.core.auth.AuthInterceptorImpl
import co.meldelia.core.data.datasource.UserStore
import co.meldelia.core.util.SharedPreferenceHelper
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import javax.inject.Provider

/** The app's HTTP chain pointed at the stand-in server, signed in as rider@example.com (owner of pp-commuter). */
class PassApi(val server: StubServer) {
    val preferences = SharedPreferenceHelper(RuntimeEnvironment.getApplication())
    val okClient: OkHttpClient
    val service: MeldeliaService

    init {
        System.setProperty(UrlProviderImpl.API_URL, server.url())
        val context = RuntimeEnvironment.getApplication()
        val passThrough = object : ErrorInterceptor {
            override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
        }
        val client = HttpClientModule_ProvidesOkClientFactory(
            HttpClientModule(), Provider { context },
            Provider { AuthInterceptorImpl(UserStore(preferences)) }, Provider { passThrough })
        okClient = client.get()
        val apiModule = ApiModule()
        val retrofit = ApiModule_ProvideRetrofitFactory(
            apiModule, Provider { okClient }, Provider<UrlProvider>(UrlProviderImpl_Factory.create()::get),
            ApiModule_ProvideGsonFactory(apiModule))
        service = ApiModule_ProvideMeldeliaServiceFactory(apiModule, retrofit).get()
        val token = runBlocking { service.login(LoginRequest("rider@example.com", "password123")).auth_data.access_token }
        preferences.sharedPreferences.edit().putString("ACCESS_TOKEN", token).commit()
    }

    /** The raw JSON the server answers on [path] (for fields the app's models do not read). */
    fun rawGet(path: String): String =
        okClient.newCall(Request.Builder().url(server.url().trimEnd('/') + path).build()).execute().use { it.body!!.string() }

    companion object {
        const val PASS = "pp-commuter"
    }
}
