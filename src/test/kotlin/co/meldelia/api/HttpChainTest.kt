/*
 * Builds the app's HTTP stack by hand from the generated factories and drives it against
 * StubServer. The API_URL system property points the URL provider at the server, the OkHttp client
 * gets the auth and error interceptors, and Retrofit gets the module's Gson. The single test
 * checks three things in order: an unauthenticated call returns 401 and opens the login screen, a
 * token written to preferences then lets the current-user call succeed, and a product page comes
 * back as its subclasses. The server and the property belong to each test and are removed in
 * tearDown.
 */
package co.meldelia.api

import co.meldelia.ApiModule
import co.meldelia.ApiModule_ProvideGsonFactory
import co.meldelia.ApiModule_ProvideMeldeliaServiceFactory
import co.meldelia.ApiModule_ProvideRetrofitFactory
import co.meldelia.HttpClientModule
import co.meldelia.HttpClientModule_ProvidesOkClientFactory
import co.meldelia.api.config.UrlProvider
import co.meldelia.api.model.PelviRo
import co.meldelia.api.model.RecurringProduct
import co.meldelia.api.model.request.LoginRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.config.UrlProviderImpl
import co.meldelia.consumer.config.UrlProviderImpl_Factory
import co.meldelia.consumer.api.interceptor.ErrorInterceptorImpl
import co.meldelia.consumer.login.ui.LoginActivity
import co.meldelia.core.auth.AuthInterceptorImpl
import co.meldelia.core.data.datasource.UserStore
import co.meldelia.core.domain.steam.ErrorStreamImpl
import co.meldelia.core.util.SharedPreferenceHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        // The property is process-wide, so leaving it set could point a later test's URL provider
        // at this stopped server.
        System.clearProperty(UrlProviderImpl.API_URL)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun storedTokenIsSentAsBearer() = runBlocking {
        // Set before any factory get runs, so the URL provider built through the Retrofit factory
        // sees this server's address.
        System.setProperty(UrlProviderImpl.API_URL, server.url())
        val context = RuntimeEnvironment.getApplication()
        val preferences = SharedPreferenceHelper(context)
        // The interceptors come from lambdas, and the auth interceptor reads through the same
        // SharedPreferenceHelper that the test writes the token into below.
        val client = HttpClientModule_ProvidesOkClientFactory(
            HttpClientModule(), Provider { context },
            Provider { AuthInterceptorImpl(UserStore(preferences)) },
            Provider { ErrorInterceptorImpl(context, ErrorStreamImpl()) })
        val apiModule = ApiModule()
        val retrofit = ApiModule_ProvideRetrofitFactory(
            apiModule, client, Provider<UrlProvider>(UrlProviderImpl_Factory.create()::get),
            ApiModule_ProvideGsonFactory(apiModule))
        val service: MeldeliaService = ApiModule_ProvideMeldeliaServiceFactory(apiModule, retrofit).get()

        // No stored token: the server refuses the call, and the app sends the user to log in.
        assertEquals(401, service.getCurrentUser().code())
        // The 401 answer starts LoginActivity as a side effect, and Robolectric records it as the
        // application's next started activity.
        val login = shadowOf(context).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(false, login.getBooleanExtra("showOnboarding", true))

        val token = service.login(LoginRequest("rider@example.com", "password123")).auth_data.access_token
        // commit, not apply, so the write has finished before the next request looks up the token.
        preferences.sharedPreferences.edit().putString("ACCESS_TOKEN", token).commit()
        val me = service.getCurrentUser()
        assertTrue(me.isSuccessful)
        assertEquals("rider@example.com", me.body()!!.email)

        // Product pages come back as their subclasses through the registered deserializer.
        val products = service.getProducts(1, 50, "", null, "TRAVEL_PASS", "RECURRING_PRODUCT").pageData
        // Both subclasses must appear in the one page for this to pass.
        assertTrue(products.any { it is RecurringProduct } && products.any { it is PelviRo })
    }
}
