/*
 * Opens a pass from a tap by fetching its info by id inside viewModelScope and then picking a
 * navigation target from the outcome.
 */
package co.meldelia.booking.ui.confirmation

import androidx.lifecycle.viewModelScope
import co.meldelia.booking.domain.usecase.GetPelviRoInfoById
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class AlreadyPurchasedViewModel(
    private val navigator: Navigator,
    private val getPelviRoInfoById: GetPelviRoInfoById,
) : BaseViewModel() {
    /**
     * The same id goes both to the lookup and to navigateToMyPass, which also gets
     * product_purchase_id from the successful response.
     */
    fun onOpenMyPassClicked(pelviRoId: String) {
        viewModelScope.launch {
            getPelviRoInfoById(pelviRoId)
                .onSuccess { response ->
                    navigator.navigateToMyPass(
                        pelviRoId,
                        response.product_purchase_id,
                    )
                }
                // Falls back when the pass info can't be loaded
                .onFailure { navigator.navigateToMyPasses() }
        }
    }
}
