/*
 * Exposes data for a pass info screen. It watches the repository's passengers for one purchase and
 * reports whether any still lacks a rider, and it reuses the detail data of a shared detail view
 * model.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel

import androidx.lifecycle.asLiveData
import co.meldelia.core.data.repository.PelviRoRepository
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.map

class PelviRoInfoViewModel(
    pelviRoRepository: PelviRoRepository,
    private val productPurchaseId: String,
    pelviRoDetailViewModel: PelviRoDetailViewModel,
    private val navigator: Navigator
) : BaseViewModel() {

    // True while any passenger of the pass still has no rider assigned
    val hasBlankPassengerNames = pelviRoRepository.observePelviRo(productPurchaseId).map {
        // An empty passenger list yields false.
        it.any { e -> e.riderId.isNullOrEmpty() }
    }.asLiveData()

    /**
     * This is the same LiveData instance as the detail view model's, so both see identical values.
     */
    val detailLiveData = pelviRoDetailViewModel.pelviRoDetail
}
