/*
 * Starts the app: it sets the shared coroutine scope and dispatchers, builds the Dagger component
 * and injects this class, then sets up Intercom, the Facebook SDK, Stripe and Firebase Remote
 * Config. The order in onCreate matters, because the injected fields and the injector are lateinit
 * and throw if read before they are set.
 */
package co.meldelia.consumer

import co.meldelia.api.config.UrlProvider
import co.meldelia.consumer.di.DaggerAppComponent
import co.meldelia.consumer.threading.ioContext
import co.meldelia.consumer.threading.scope
import co.meldelia.consumer.threading.uiContext
import co.meldelia.core.di.TopActivityProvider
import co.meldelia.core.tracking.IntercomService
import com.facebook.FacebookSdk
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.stripe.android.PaymentConfiguration
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class MeldeliaApp: DaggerApplication() {

    lateinit var injector: AndroidInjector<MeldeliaApp>

    @Inject
    lateinit var urlProvider: UrlProvider

    @Inject
    lateinit var intercomService: IntercomService

    /** Made at start, so it sees every activity, even one the system recreates first. */
    @Inject
    lateinit var topActivityProvider: TopActivityProvider

    private val configSettings = remoteConfigSettings {
        // Remote Config fetches at most once every 3600 seconds, which is one hour.
        minimumFetchIntervalInSeconds = 3600
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> = injector

    override fun onCreate() {
        // The SupervisorJob keeps one failing child coroutine from cancelling the scope or its
        // siblings.
        scope = CoroutineScope(SupervisorJob())
        uiContext = Dispatchers.Main
        ioContext = Dispatchers.IO

        // The injector is built before super.onCreate(), because DaggerApplication's onCreate asks
        // applicationInjector() for it.
        injector = DaggerAppComponent.builder().create(this)
        injector.inject(this)

        // This must come after inject(this), or intercomService would still be uninitialised.
        intercomService.initialize(this)

        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID")
        FacebookSdk.setClientToken("YOUR_FACEBOOK_CLIENT_TOKEN")

        super.onCreate()
        PaymentConfiguration.init(applicationContext, "YOUR_STRIPE_PUBLISHABLE_KEY")

        Firebase.remoteConfig.apply {
            // This call is async and its result is not awaited, so a fetch may start before the
            // settings apply.
            setConfigSettingsAsync(configSettings)
        }
    }
}
