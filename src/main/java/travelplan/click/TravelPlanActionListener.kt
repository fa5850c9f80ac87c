/*
 * Sends one of three list-level actions, none of which carries a travel plan, to the adapter,
 * chosen by the action code fixed at construction.
 */
package travelplan.click

import android.view.View
import co.meldelia.base.ui.adapter.TravelPlanAdapter

class TravelPlanActionListener (
    private val adapter: TravelPlanAdapter,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0 maps to Search and 1 to Login; any other value, such as 2, shows all.
        when (action) {
            ID_BUTTON_SEARCH -> {
                adapter.onAction(TravelPlanAdapter.ClickAction.Search)
            }

            ID_BUTTON_SIGN_IN -> {
                adapter.onAction(TravelPlanAdapter.ClickAction.Login)
            }

            else -> {
                adapter.onAction(TravelPlanAdapter.ClickAction.ShowAll)
            }
        }
    }

    companion object {
        private const val ID_BUTTON_SEARCH = 0
        private const val ID_BUTTON_SIGN_IN = 1
    }

}
