/*
 * Hosts the login navigation graph. onCreate inflates the graph itself, instead of leaving it to
 * the host, so it can change the start destination before the graph is attached. It then passes
 * the activity's intent extras as arguments to the start destination. Activity results are also
 * handed to FacebookManager.
 */
package co.meldelia.consumer.login.ui

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.util.facebook.FacebookManager
import com.example.coreview.ui.BaseActivity
import javax.inject.Inject

/**
 * Hosts the login graph: onboarding, the login choice, e-mail login, registration and consent.
 * With the extra "showOnboarding" set to false the graph starts at the login choice.
 */
class LoginActivity : BaseActivity() {

    @Inject
    lateinit var facebookManager: FacebookManager

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val navController = (supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.login_nav)
        // The extra defaults to true, so an intent without it keeps the graph's own start
        // destination.
        if (!intent.getBooleanExtra("showOnboarding", true)) {
            graph.setStartDestination(R.id.loginSelectionFragment)
        }
        navController.setGraph(graph, intent.extras)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookManager.onActivityResult(requestCode, resultCode, data)
    }
}
