package co.meldelia.consumer.navigation

import androidx.navigation.NavController
import co.meldelia.consumer.zeeride.R

class EditPelviRoNavigation : (NavController) -> Unit {
    /**
     * This works only from pelviRoDetailFragment; otherwise navigate throws
     * IllegalArgumentException.
     */
    override fun invoke(nav: NavController) {
        nav.navigate(R.id.action_pelviRoDetailFragment_to_editPelviRoFragment)
    }
}
