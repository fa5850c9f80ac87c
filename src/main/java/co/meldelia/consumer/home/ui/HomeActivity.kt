package co.meldelia.consumer.home.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.navigation.NavController
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.navigation.Navigatable
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.TrackingService
import com.example.coreview.custom.BackStackNavigationView
import com.example.coreview.custom.BottomNavListener
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

/**
 * The home tabs: rides, search and account, each a navigation graph in its own NavHostFragment
 * with its own back stack, switched by the bottom navigation.
 */
class HomeActivity : AppCompatActivity(), HasAndroidInjector, Navigatable {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var navigator: Navigator

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    lateinit var navView: BackStackNavigationView

    /** Asks for the notification permission (Android 13+); the answer is logged. */
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { HomeActivityResultCallback(0).onActivityResult(it) }

    private val graphs = listOf(
        R.id.rides_nav to R.navigation.rides_nav,
        R.id.search_nav to R.navigation.search_nav,
        R.id.account_nav to R.navigation.account_nav
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.content_frame }
        // a plain bar: without a background the Material bar paints black, on which the unselected grey items vanish
        navView = BackStackNavigationView(this).apply { inflateMenu(R.menu.home_bottom_nav); setBackgroundColor(getColor(R.color.white)) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(navView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        setUpTabs()
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /** One NavHostFragment per tab, all added at once; only the first is shown. */
    private fun setUpTabs() = with(navView) {
        fragmentManager = supportFragmentManager
        containerId = R.id.content_frame
        navGraphIds = graphs.map { it.second }
        graphs.forEachIndexed { index, (itemId, graphId) ->
            val tag = "bottomNavigation#$index"
            val host = BackStackNavigationView.findOrAddNavHostFragment(supportFragmentManager, tag, graphId, R.id.content_frame)
            graphIdToTagMap.put(itemId, tag)
            if (index == 0) {
                firstFragmentTag = tag
                firstFragmentGraphId = graphId
                selectedItemTag = tag
                titleLiveData.value = host.navController
            } else {
                supportFragmentManager.beginTransaction().hide(host).commitNow()
            }
        }
        onFirstFragment = true
        setOnNavigationItemSelectedListener(BottomNavListener(this))
    }

    /** The Navigator's way in: [navigate]. */
    override val content: (Int, NavController.() -> Unit) -> Unit get() = ::navigate

    /** Selects the tab of graph tabId and runs block on its NavController. */
    fun navigate(tabId: Int, block: NavController.() -> Unit) {
        if (navView.selectedItemId != tabId) navView.selectedItemId = tabId
        val tag = navView.graphIdToTagMap[tabId]
        val host = supportFragmentManager.findFragmentByTag(tag) as androidx.navigation.fragment.NavHostFragment
        host.navController.block()
    }

    companion object {
        /** Read by HomeActivityResultCallback. */
        @JvmField
        val clinitTrigger = 0
    }
}
