package co.meldelia.api

import co.meldelia.ApiModule
import co.meldelia.ApiModule_ProvideGsonFactory
import co.meldelia.ApiModule_ProvideMeldeliaServiceFactory
import co.meldelia.ApiModule_ProvideRetrofitFactory
import co.meldelia.HttpClientModule
import co.meldelia.HttpClientModule_ProvidesOkClientFactory
import co.meldelia.api.config.UrlProvider
import co.meldelia.api.interceptor.ErrorInterceptor
import co.meldelia.api.model.PelviRo
import co.meldelia.api.model.RecurringProduct
import co.meldelia.api.model.request.LoginRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.config.UrlProviderImpl
import co.meldelia.consumer.config.UrlProviderImpl_Factory
import co.meldelia.core.auth.AuthInterceptorImpl
import co.meldelia.core.data.datasource.UserStore
import co.meldelia.core.util.SharedPreferenceHelper
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import javax.inject.Provider

/**
 * The HTTP chain as the app's factories build it (UrlProvider setting, OkHttp with the auth
 * interceptor, Retrofit with the app's Gson), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class HttpChainTest {
    private val server = StubServer.start()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(UrlProviderImpl.API_URL)
    }

    @Test
    fun storedTokenIsSentAsBearer() = runBlocking {
        System.setProperty(UrlProviderImpl.API_URL, server.url())
        val context = RuntimeEnvironment.getApplication()
        val preferences = SharedPreferenceHelper(context)
        val passThrough = object : ErrorInterceptor {
            override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
        }
        val client = HttpClientModule_ProvidesOkClientFactory(
            HttpClientModule(), Provider { context },
            Provider { AuthInterceptorImpl(UserStore(preferences)) }, Provider { passThrough })
        val apiModule = ApiModule()
        val retrofit = ApiModule_ProvideRetrofitFactory(
            apiModule, client, Provider<UrlProvider>(UrlProviderImpl_Factory.create()::get),
            ApiModule_ProvideGsonFactory(apiModule))
        val service: MeldeliaService = ApiModule_ProvideMeldeliaServiceFactory(apiModule, retrofit).get()

        // No stored token: the server refuses the call.
        assertEquals(401, service.getCurrentUser().code())

        val token = service.login(LoginRequest("rider@example.com", "password123")).auth_data.access_token
        preferences.sharedPreferences.edit().putString("ACCESS_TOKEN", token).commit()
        val me = service.getCurrentUser()
        assertTrue(me.isSuccessful)
        assertEquals("rider@example.com", me.body()!!.email)

        // Product pages come back as their subclasses through the registered deserializer.
        val products = service.getProducts(1, 50, "", null, "TRAVEL_PASS", "RECURRING_PRODUCT").pageData
        assertTrue(products.any { it is RecurringProduct } && products.any { it is PelviRo })
    }
}
