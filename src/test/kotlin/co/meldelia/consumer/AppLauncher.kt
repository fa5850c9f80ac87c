package co.meldelia.consumer

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import co.meldelia.consumer.di.DaggerAppComponent
import co.meldelia.core.domain.usecase.LoginUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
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
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = MeldeliaApp::class) // robolectric.properties gives the other tests a plain Application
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

            /**
             * Creates the Application from the manifest as the phone does, for a test class marked
             * @LazyApplication(ON). A phone holds an installed app's normal permissions (INTERNET) from
             * install; Robolectric holds none until granted, and Segment's Analytics.Builder, built
             * while MeldeliaApp injects itself, refuses to start without INTERNET. The app reads the API
             * setting as it boots: it is pointed at [server] here, since tests on AppChain point it at
             * their own servers.
             */
            fun boot(server: StubServer = ensureServer()): Application {
                System.setProperty("meldelia.api.url", server.url())
                // the system context: the instrumentation's context would create the Application already
                val device = ContextWrapper((RuntimeEnvironment.getActivityThread() as android.app.ActivityThread).systemContext)
                shadowOf(device).grantPermissions(Manifest.permission.INTERNET)
                return RuntimeEnvironment.getApplication()
            }

            /** Signs in through the app's own login use case, taken from the graph MeldeliaApp built. */
            fun signIn(app: Application, email: String, password: String = "password123") = runBlocking {
                ((app as MeldeliaApp).injector as DaggerAppComponent.AppComponentImpl).loginUseCase.get().let {
                    (it as LoginUseCase).login(email, password)
                }
            }
        }

        init {
            ensureServer()
        }
    }

    @Test
    fun launch() {
        val app = Runner.boot()
        println("== Application: ${app.javaClass.name}")
        println("== Backend (stand-in): ${System.getProperty("meldelia.api.url")}")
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
            runCatching { Robolectric.buildActivity(cls, it).setup().get() }
                .onFailure { e -> println("== ${cls.simpleName} FAILED to start: $e") }
                .getOrNull()
        } ?: entry
        // idleFor advances the main looper's clock, so frame callbacks (Compose draws on them) run too.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(50) }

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

    private fun signIn(app: Application, user: String) {
        val (email, password) = user.split(":", limit = 2)
        println("== Signed in as $email: ${Runner.signIn(app, email, password)}")
    }
}
