package co.meldelia.consumer.home.ui.ticket

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import co.meldelia.api.config.UrlProvider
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

 

}
