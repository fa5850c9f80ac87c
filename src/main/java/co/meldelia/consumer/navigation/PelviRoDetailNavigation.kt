/*
 * Starts PelviRoManagementActivity through ridesFragment's action, passing a bundle built with no
 * purchase id and no journey options; valid only while ridesFragment is current.
 */
package co.meldelia.consumer.navigation

import androidx.navigation.NavController
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivityArgs
import co.meldelia.consumer.zeeride.R

class PelviRoDetailNavigation : (NavController) -> Unit {
    override fun invoke(nav: NavController) {
        nav.navigate(
            R.id.action_ridesFragment_to_pelviRoManagementActivity,
            PelviRoManagementActivityArgs.Builder(null, null).build().toBundle()
        )
    }
}
