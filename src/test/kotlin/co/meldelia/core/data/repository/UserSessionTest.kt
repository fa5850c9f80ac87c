package co.meldelia.core.data.repository

import androidx.room.Room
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
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.auth.AuthInterceptorImpl
import co.meldelia.api.model.request.LoginRequest
import co.meldelia.core.data.datasource.UserRemoteDataSourceImpl
import co.meldelia.core.data.datasource.nextrides.BookingsDataSourceImpl
import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.TravelplanType
import co.meldelia.core.domain.mapper.mapToUser
import co.meldelia.core.data.datasource.UserStore
import co.meldelia.core.data.model.User
import co.meldelia.core.di.AppDatabase
import co.meldelia.core.domain.steam.ErrorStreamImpl
import co.meldelia.core.domain.usecase.GetSelectedMarketUseCaseImpl
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.domain.usecase.LoginUseCaseImpl
import co.meldelia.core.domain.usecase.LogoutUseCaseImpl
import co.meldelia.core.domain.usecase.SetSelectedMarketUseCaseImpl
import co.meldelia.core.notification.NotificationManagerWrapper
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.core.util.SharedPreferenceHelper
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * The signed-in user and the selected market, through the app's repositories and use cases over
 * Retrofit against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class UserSessionTest {
    private val server = StubServer.start()
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = SharedPreferenceHelper(context)
    private val service: MeldeliaService

    init {
        System.setProperty(UrlProviderImpl.API_URL, server.url())
        ioContext = Dispatchers.IO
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
        service = ApiModule_ProvideMeldeliaServiceFactory(apiModule, retrofit).get()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(UrlProviderImpl.API_URL)
    }

    /** Tracking and push tokens are not what these jobs are about: calls to them do nothing. */
    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun loginAndLogoutReachTheObservedUser() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val store = UserStore(preferences)
        val repository = UserRepositoryImpl(
            UserRemoteDataSourceImpl(service, UrlProviderImpl()), store, inert<TrackingService>(), ErrorStreamImpl(),
            database, inert<PushTokenRepository>(), NotificationManagerWrapper(context),
        )
        val user = GetUserUseCaseImpl(repository)()
        assertEquals(User.LoggedOut, user.receive())

        // A wrong password fails and nobody is signed in.
        assertTrue(LoginUseCaseImpl(repository).login("rider@example.com", "wrong") is Result.Fail)

        val result = LoginUseCaseImpl(repository).login("rider@example.com", "password123")
        val loggedIn = user.receive() as User.LoggedIn
        assertEquals("rider@example.com", loggedIn.userData.email)
        assertEquals(loggedIn, (result as Result.Success).data)
        // The stored token authorises later calls.
        assertEquals("rider@example.com", service.getCurrentUser().body()!!.email)

        LogoutUseCaseImpl(repository).logout()
        assertEquals(User.LoggedOut, user.receive())
        assertNull(store.getUserData())
        database.close()
    }

    @Test
    fun selectedMarketIsSavedAndReadBack() = runBlocking {
        val markets = MarketRepositoryImpl(service, preferences, Dispatchers.IO)
        val all = markets.loadMarket()
        assertTrue(all.size > 1)
        // With none saved, the market the API suggests is selected.
        val suggested = markets.getSelectedMarket()

        val other = all.first { it != suggested }
        SetSelectedMarketUseCaseImpl(markets)(other)
        ShadowLooper.idleMainLooper()
        assertEquals(other, GetSelectedMarketUseCaseImpl(markets)().value)
        // A new repository (as after a restart) reads it back from the preferences.
        assertEquals(other, MarketRepositoryImpl(service, preferences, Dispatchers.IO).getSelectedMarket())
    }

    @Test
    fun upcomingRidesAreFetchedAndCached() = runBlocking {
        UserStore(preferences).saveUserData(
            service.login(LoginRequest("rider@example.com", "password123")).mapToUser(AuthenticationProvider.MELDELIA))
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val rides = TravelplanRepositoryImpl(BookingsDataSourceImpl(service), database.travelplanDao()).getNextRides()

        assertTrue(rides.isNotEmpty())
        assertEquals(rides.map { it.id }, database.travelplanDao().getTravelplans(TravelplanType.UPCOMING).map { it.id })
        database.close()
    }
}
