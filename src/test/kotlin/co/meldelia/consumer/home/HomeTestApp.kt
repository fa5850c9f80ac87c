package co.meldelia.consumer.home

import android.os.Looper
import androidx.lifecycle.LiveData
import co.meldelia.api.model.request.LoginRequest
import co.meldelia.consumer.threading.ioContext
import co.meldelia.consumer.threading.scope
import co.meldelia.consumer.threading.uiContext
import co.meldelia.testing.AppChain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The shared [AppChain] (HTTP chain to the stand-in server, in-memory AppDatabase, market
 * repository), signed in as rider@example.com, with the threading contexts MeldeliaApp sets.
 */
class HomeTestApp(val chain: AppChain = AppChain()) {
    val context get() = chain.context
    val service get() = chain.service
    val db get() = chain.database

    init {
        uiContext = Dispatchers.Main
        ioContext = Dispatchers.IO
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    fun signIn(email: String = "rider@example.com", password: String = "password123") {
        val token = runBlocking { service.login(LoginRequest(email, password)).auth_data.access_token }
        chain.preferences.sharedPreferences.edit().putString("ACCESS_TOKEN", token).commit()
    }

    fun close() = chain.stop()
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
