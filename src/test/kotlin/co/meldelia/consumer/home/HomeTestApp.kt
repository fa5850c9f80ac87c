package co.meldelia.consumer.home

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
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
import co.meldelia.consumer.threading.ioContext
import co.meldelia.consumer.threading.scope
import co.meldelia.consumer.threading.uiContext
import co.meldelia.core.auth.AuthInterceptorImpl
import co.meldelia.core.data.datasource.UserStore
import co.meldelia.core.di.AppDatabase
import co.meldelia.core.util.SharedPreferenceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration
import javax.inject.Provider

/**
 * The app's pieces that home's jobs run on, pointed at the stand-in server: the HTTP chain as the
 * app's factories build it (signed in as rider@example.com), an in-memory AppDatabase and the
 * threading contexts MeldeliaApp sets.
 */
class HomeTestApp(val server: StubServer = StubServer.start()) {
    val context = RuntimeEnvironment.getApplication()
    val preferences = SharedPreferenceHelper(context)
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val service: MeldeliaService

    init {
        System.setProperty(UrlProviderImpl.API_URL, server.url())
        uiContext = Dispatchers.Main
        ioContext = Dispatchers.IO
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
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

    fun signIn(email: String = "rider@example.com", password: String = "password123") {
        val token = runBlocking { service.login(LoginRequest(email, password)).auth_data.access_token }
        preferences.sharedPreferences.edit().putString("ACCESS_TOKEN", token).commit()
    }

    fun close() {
        db.close()
        server.stop()
        System.clearProperty(UrlProviderImpl.API_URL)
    }
}

/** Runs the main looper until [done] holds (work hops between IO and the main thread). */
fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Moves the looper clock too, so delay() on the main dispatcher comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
}

/** The next value this LiveData holds, pumping the main looper while waiting. */
fun <T> LiveData<T>.awaitValue(): T {
    awaitMain { value != null }
    return value!!
}
