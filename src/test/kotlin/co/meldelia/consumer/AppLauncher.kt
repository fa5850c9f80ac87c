package co.meldelia.consumer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import co.meldelia.core.domain.usecase.LoginUseCase
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * Starts the app from the command line (not in the normal suite: the name matches no surefire pattern):
 *   mvn -B -q test -pl build/app -am -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 *     [-Dlaunch.user=rider@example.com:password123]   (sign in first, through the app's login use case)
 * Starts the stand-in server, boots MeldeliaApp from the manifest (it builds the Dagger graph), launches the
 * launcher activity EntryActivity like the phone does, follows where it sends the user, prints what is on
 * screen and writes a screenshot to build/app/target/screenshots/.
 */
@RunWith(AppLauncher.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    /** Points the app at the stand-in server before Robolectric creates the Application. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        companion object {
            fun ensureServer(): StubServer = server ?: StubServer.start().also {
                server = it
                System.setProperty("meldelia.api.url", it.url())
                Runtime.getRuntime().addShutdownHook(Thread(it::stop))
            }

            @Volatile
            private var server: StubServer? = null
        }

        init {
            ensureServer()
        }
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("== Application: ${app.javaClass.name}")
        println("== Backend (stand-in): ${System.getProperty("meldelia.api.url")}")
        if (app !is dagger.android.HasAndroidInjector) {
            // The manifest names MeldeliaApp only once it and DaggerAppComponent are in the build.
            println("== The program's start is NOT YET IN THE BUILD: MeldeliaApp and its Dagger graph (DaggerAppComponent)")
            println("   are still excluded (build/excluded-sources.txt, section \"# start (issue 10)\"), so there is no")
            println("   application graph to start the launcher activity with. Nothing launched.")
            return
        }
        System.getProperty("launch.user")?.takeIf { it.isNotBlank() }?.let { signIn(app, it) }

        // The launcher activity as the phone finds it: MAIN/LAUNCHER in the manifest (EntryActivity).
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        println("== Launcher activity: ${launcher.name}")
        val entry = Robolectric.buildActivity(launcher, launch).setup().get()
        val next = waitForStartedActivity(entry)
        println("== ${launcher.simpleName} opened: ${next?.component?.className ?: "nothing"}")
        val shown: Activity = next?.let {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(it.component!!.className) as Class<out Activity>
            Robolectric.buildActivity(cls, it).setup().get()
        } ?: entry
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        val root = shown.window.decorView
        println("== Activity: ${shown.javaClass.name}")
        val file = Screenshots.capture(root, "launch_" + shown.javaClass.simpleName)
        println("== On screen:")
        Screenshots.texts(root).forEach { println("   $it") }
        println("== Screenshot: $file")
    }

    /** EntryActivity decides after a network call (the market): wait for the activity it starts. */
    private fun waitForStartedActivity(entry: Activity): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            (shadowOf(entry).nextStartedActivity ?: app.nextStartedActivity)?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** Signs in through the app's own login use case, taken from the graph MeldeliaApp built. */
    private fun signIn(app: android.app.Application, user: String) {
        val (email, password) = user.split(":", limit = 2)
        val graph = app.javaClass.getMethod("getInjector").invoke(app)
        val provider = graph.javaClass.getField("loginUseCase").get(graph) as Provider<*>
        val result = runBlocking { (provider.get() as LoginUseCase).login(email, password) }
        println("== Signed in as $email: $result")
    }
}
