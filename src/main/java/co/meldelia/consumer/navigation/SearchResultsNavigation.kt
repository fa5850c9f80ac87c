/*
 * Moves a NavController straight to searchResultFragment by destination id, with no arguments.
 */
package co.meldelia.consumer.navigation

import androidx.navigation.NavController
import co.meldelia.consumer.zeeride.R

class SearchResultsNavigation {
    operator fun invoke(nav: NavController) {
        nav.navigate(R.id.searchResultFragment)
    }
}
