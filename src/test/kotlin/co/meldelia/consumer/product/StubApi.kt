package co.meldelia.consumer.product

import co.meldelia.ApiModule
import co.meldelia.ApiModule_ProvideGsonFactory
import co.meldelia.ApiModule_ProvideMeldeliaServiceFactory
import co.meldelia.ApiModule_ProvideRetrofitFactory
import co.meldelia.HttpClientModule
import co.meldelia.HttpClientModule_ProvidesOkClientFactory
import co.meldelia.api.config.UrlProvider
import co.meldelia.api.interceptor.ErrorInterceptor
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.config.UrlProviderImpl
import co.meldelia.consumer.config.UrlProviderImpl_Factory
import co.meldelia.core.auth.AuthInterceptorImpl
import co.meldelia.core.data.datasource.UserStore
import co.meldelia.core.util.SharedPreferenceHelper
import okhttp3.Interceptor
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.lang.reflect.Proxy
import javax.inject.Provider

/** The app's MeldeliaService provider (its HTTP chain) pointed at the stand-in server; no one signed in. */
fun stubService(server: StubServer): Provider<MeldeliaService> {
    System.setProperty(UrlProviderImpl.API_URL, server.url())
    val context = RuntimeEnvironment.getApplication()
    val passThrough = object : ErrorInterceptor {
        override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
    }
    val client = HttpClientModule_ProvidesOkClientFactory(
        HttpClientModule(), Provider { context },
        Provider { AuthInterceptorImpl(UserStore(SharedPreferenceHelper(context))) }, Provider { passThrough })
    val apiModule = ApiModule()
    val retrofit = ApiModule_ProvideRetrofitFactory(
        apiModule, client, Provider<UrlProvider>(UrlProviderImpl_Factory.create()::get),
        ApiModule_ProvideGsonFactory(apiModule))
    val service = ApiModule_ProvideMeldeliaServiceFactory(apiModule, retrofit).get()
    return Provider { service }
}

/** A dependency the tested path never calls (navigator, tracking, ...): any call fails the test. */
inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw AssertionError("unexpected call ${method.name}")
    } as T
