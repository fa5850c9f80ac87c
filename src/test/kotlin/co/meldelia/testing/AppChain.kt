package co.meldelia.testing

import androidx.room.Room
import co.meldelia.ApiModule
import co.meldelia.ApiModule_ProvideGsonFactory
import co.meldelia.ApiModule_ProvideMeldeliaServiceFactory
import co.meldelia.ApiModule_ProvideRetrofitFactory
import co.meldelia.HttpClientModule
import co.meldelia.HttpClientModule_ProvidesOkClientFactory
import co.meldelia.api.config.UrlProvider
import co.meldelia.consumer.api.interceptor.ErrorInterceptorImpl
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.config.UrlProviderImpl
import co.meldelia.consumer.config.UrlProviderImpl_Factory
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.auth.AuthInterceptorImpl
import co.meldelia.core.data.datasource.UserRemoteDataSourceImpl
import co.meldelia.core.data.datasource.UserStore
import co.meldelia.core.data.repository.MarketRepositoryImpl
import co.meldelia.core.data.repository.PushTokenRepository
import co.meldelia.core.data.repository.UserRepositoryImpl
import co.meldelia.core.di.AppDatabase
import co.meldelia.core.domain.steam.ErrorStreamImpl
import co.meldelia.core.notification.NotificationManagerWrapper
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.SharedPreferenceHelper
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * The app's objects as its factories build them, pointed at a fresh stand-in server: the HTTP chain
 * (UrlProvider setting, OkHttp with the auth interceptor, Retrofit with the app's Gson), the user
 * repository over an in-memory Room database, and the market repository. Call [stop] after the test.
 */
class AppChain {
    val server: StubServer = StubServer.start()
    val context = RuntimeEnvironment.getApplication()
    val preferences = SharedPreferenceHelper(context)
    val database: AppDatabase
    val service: MeldeliaService
    val users: UserRepositoryImpl
    val markets: MarketRepositoryImpl

    init {
        System.setProperty(UrlProviderImpl.API_URL, server.url())
        ioContext = Dispatchers.IO
        val client = HttpClientModule_ProvidesOkClientFactory(
            HttpClientModule(), Provider { context },
            Provider { AuthInterceptorImpl(UserStore(preferences)) },
            Provider { @OptIn(ExperimentalCoroutinesApi::class) ErrorInterceptorImpl(context, ErrorStreamImpl()) })
        val apiModule = ApiModule()
        val retrofit = ApiModule_ProvideRetrofitFactory(
            apiModule, client, Provider<UrlProvider>(UrlProviderImpl_Factory.create()::get),
            ApiModule_ProvideGsonFactory(apiModule))
        service = ApiModule_ProvideMeldeliaServiceFactory(apiModule, retrofit).get()
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        users = UserRepositoryImpl(
            UserRemoteDataSourceImpl(service, UrlProviderImpl()), UserStore(preferences), inert<TrackingService>(),
            ErrorStreamImpl(), database, inert<PushTokenRepository>(), NotificationManagerWrapper(context),
        )
        markets = MarketRepositoryImpl(service, preferences, Dispatchers.IO)
    }

    fun stop() {
        database.close()
        server.stop()
        System.clearProperty(UrlProviderImpl.API_URL)
    }

    companion object {
        /**
         * An implementation of interface [T] whose methods do nothing and return null; the name of
         * each method called is added to [calls] (for a Navigator, TrackingService, ...).
         */
        inline fun <reified T> inert(calls: MutableList<String>? = null): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                calls?.add(method.name); null
            } as T

        /** Runs the main looper (where view models resume) until [done] holds, for at most [timeoutMillis]. */
        fun awaitUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMillis
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                ShadowLooper.idleMainLooper()
                Thread.sleep(5)
            }
        }
    }
}
