/*
 * Wires the app's real network stack by hand, with the OkHttp client, Retrofit, Gson and the API
 * service built from the generated module factories. These run against a StubServer whose url is
 * handed over through a system property. The user and market repositories sit on top, with an
 * in-memory Room database. Each test optionally logs a user in, then asks a new
 * EntryActivityViewModel for the destination. The database, the server and the property are all
 * released after each test.
 */
package co.meldelia.consumer.ui

import androidx.room.Room
import co.meldelia.ApiModule
import co.meldelia.ApiModule_ProvideGsonFactory
import co.meldelia.ApiModule_ProvideMeldeliaServiceFactory
import co.meldelia.ApiModule_ProvideRetrofitFactory
import co.meldelia.HttpClientModule
import co.meldelia.HttpClientModule_ProvidesOkClientFactory
import co.meldelia.api.config.UrlProvider
import co.meldelia.api.interceptor.ErrorInterceptor
import co.meldelia.consumer.config.UrlProviderImpl
import co.meldelia.consumer.config.UrlProviderImpl_Factory
import co.meldelia.consumer.threading.ioContext
import co.meldelia.consumer.ui.EntryActivityViewModel.EntryNavigation
import co.meldelia.core.auth.AuthInterceptorImpl
import co.meldelia.core.data.datasource.UserRemoteDataSourceImpl
import co.meldelia.core.data.datasource.UserStore
import co.meldelia.core.data.repository.MarketRepositoryImpl
import co.meldelia.core.data.repository.PushTokenRepository
import co.meldelia.core.data.repository.UserRepositoryImpl
import co.meldelia.core.di.AppDatabase
import co.meldelia.core.domain.steam.ErrorStreamImpl
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.domain.usecase.LoginUseCaseImpl
import co.meldelia.core.notification.NotificationManagerWrapper
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.SharedPreferenceHelper
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * Where the launcher sends a user: EntryActivityViewModel over the app's user and market
 * repositories, through Retrofit against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class EntryActivityViewModelTest {
    /**
     * Declared before the init block, and so started before it, because init reads its url.
     */
    private val server = StubServer.start()
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = SharedPreferenceHelper(context)
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val users: UserRepositoryImpl
    private val markets: MarketRepositoryImpl

    init {
        // Sets the property UrlProviderImpl reads the API url from; tearDown clears it again.
        System.setProperty(UrlProviderImpl.API_URL, server.url())
        // Points the app's top-level ioContext at the real IO dispatcher.
        ioContext = Dispatchers.IO
        // Passes each request on and returns the response unchanged.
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
        // get() is called once, and both repositories share the resulting service.
        val service = ApiModule_ProvideMeldeliaServiceFactory(apiModule, retrofit).get()
        users = UserRepositoryImpl(
            UserRemoteDataSourceImpl(service, UrlProviderImpl()), UserStore(preferences), inert<TrackingService>(),
            ErrorStreamImpl(), database, inert<PushTokenRepository>(), NotificationManagerWrapper(context),
        )
        // The market repository uses the same preferences and service as the user repository.
        markets = MarketRepositoryImpl(service, preferences, Dispatchers.IO)
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
        System.clearProperty(UrlProviderImpl.API_URL)
    }

    /**
     * Works only for interface types, as Proxy requires. Every call returns null, so a method with
     * a primitive return type would throw when called.
     */
    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * A null email skips login and leaves the user logged out. Otherwise it logs in with a fixed
     * password before a new view model picks the destination.
     */
    private fun destinationFor(email: String?): EntryNavigation = runBlocking {
        if (email != null) LoginUseCaseImpl(users).login(email, "password123")
        EntryActivityViewModel(markets, GetUserUseCaseImpl(users)).checkUserDataAndNavigate()
    }

    @Test
    fun loggedInUserWithPhoneGoesHome() {
        assertEquals(EntryNavigation.Home, destinationFor("rider@example.com"))
    }

    @Test
    fun loggedOutUserGoesToOnboarding() {
        assertEquals(EntryNavigation.OnBoarding, destinationFor(null))
    }

    @Test
    fun userWithoutPhoneNumberIsSentToRegistration() {
        // The cast checks the destination type, and the email is carried along with it.
        val destination = destinationFor("nophone@example.com") as EntryNavigation.RegisterWithMobilePhone
        assertEquals("nophone@example.com", destination.email)
    }
}
