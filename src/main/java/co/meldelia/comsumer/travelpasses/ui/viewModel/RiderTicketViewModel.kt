/*
 * Loads boarding passes for a purchase and turns each one into a ticket State for display. Calling
 * setPurchaseId starts the service call inside launch, maps the response, and posts the list to
 * ticketStates, which observers read.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel

import androidx.lifecycle.MutableLiveData
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.encryption.AESUtil
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.viewmodel.BaseViewModel
import com.google.gson.Gson

@ActivityScope
class RiderTicketViewModel(
    aesUtil: AESUtil,
    val navigator: Navigator,
    private val meldeliaService: MeldeliaService
) : BaseViewModel() {

    /**
     * This holds no value until a setPurchaseId call finishes; postValue lets the coroutine
     * publish from any thread.
     */
    val ticketStates = MutableLiveData<List<State>>()

    init {
        Gson()
    }

    fun setPurchaseId(purchaseId: String, productName: String) {
        launch {
            val boardingPassesInfo = meldeliaService.getBoardingPassesInfo(purchaseId)
            // This creates one State per boarding pass and repeats the caller's productName on
            // each. If the service call throws, nothing is posted.
            ticketStates.postValue(boardingPassesInfo.map {
                State(it.rider_name, it.passenger_type_name, it.qr_code, productName)
            })
        }
    }

    /**
     * The label fields default to string resource ids, so callers normally leave them unset.
     */
    data class State(
        val name: String,
        val passengers: String,
        val qrCode: String,
        val productName: String,
        val passengerLabel: Int = R.string.ticket_passenger,
        val passengersLabel: Int = R.string.ticket_type
    )

}
