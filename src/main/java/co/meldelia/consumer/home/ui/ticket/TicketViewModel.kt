package co.meldelia.consumer.home.ui.ticket

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.meldelia.api.config.UrlProvider
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.TravelPlanParent
import co.meldelia.core.data.repository.RiderRepositoryImpl
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.encryption.AESUtil
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.viewmodel.BaseViewModel
import com.google.gson.Gson

@ActivityScope
class TicketViewModel(
    private val encryptionUtil: AESUtil,
    private val navigator: Navigator,
    private val urlProvider: UrlProvider,
    riderRepository: RiderRepositoryImpl
) :
    BaseViewModel() {

    /**
     * Typed as Any, so observers must cast what they read.
     */
    private val ticketLiveData = MutableLiveData<Any>()
    data class State(
        val name: String,
        val passengers: String,
        val qrCode: String,
        val productName: String,
        @StringRes val passengerLabel: Int,
        @StringRes val passengersLabel: Int
    )

    private val gson = Gson()

    /** The ticket state of the travel plan last loaded. */
    val ticket: LiveData<Any> get() = ticketLiveData

    /**
     * Builds the ticket of a travel plan (its first leg names the rider and product; every leg
     * counts as one passenger) and posts it. The QR code is the leg's QR payload as JSON,
     * encrypted.
     */
    fun load(travelPlan: TravelPlanParent) {
        launch {
            val plan = travelPlan.travelPlans.first()
            ticketLiveData.postValue(
                State(
                    name = plan.passengerName,
                    passengers = travelPlan.travelPlans.size.toString(),
                    qrCode = encryptionUtil.encrypt(gson.toJson(plan.qrCode)),
                    productName = plan.productName,
                    passengerLabel = R.string.ticket_passenger,
                    passengersLabel = R.string.ticket_type
                )
            )
        }
    }

}
