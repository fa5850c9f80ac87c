/*
 * Removes the rider being edited from the ride held by pelviRoId, then navigates back.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel

import co.meldelia.core.navigation.NavigationEvent
import timber.log.Timber

internal suspend fun confirmRemoveRiderClicked(viewModel: EditRiderViewModel) {
    Timber.d("On confirm remove rider clicked.")
    val pelviRo = viewModel.pelviRoRepository.getPelviRo(viewModel.pelviRoId)
    val rider = viewModel.state.value!!.rider!!
    // The ride's whole rider list minus this rider is sent again; on failure nothing is posted.
    viewModel.riderRepository.addRidersToRide(pelviRo.product_purchase_id, pelviRo.riders.filter { it.id != rider.id })
        .onSuccess { viewModel.navigation.postValue(NavigationEvent.Back) }
}
