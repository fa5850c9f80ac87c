package co.meldelia.comsumer.travelpasses.ui.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import co.meldelia.booking.domain.usecase.GetPelviRoInfoById
import co.meldelia.comsumer.travelpasses.domain.GetPelviRoItemsUseCase
import co.meldelia.comsumer.travelpasses.domain.model.PelviRoItem
import co.meldelia.comsumer.travelpasses.domain.usecase.GetRidesLeftForPelviRoUseCase
import co.meldelia.comsumer.travelpasses.ui.model.PelviRoItemPresentationModel
import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.domain.usecase.GetPassengerTypeNameByIdUseCaseImpl
import co.meldelia.core.domain.usecase.GetProductByIdUseCase
import co.meldelia.core.domain.usecase.GetRidersForProductPurchaseUseCaseImpl
import co.meldelia.core.domain.usecase.RiderWithPassengerType
import co.meldelia.core.domain.usecase.GetTransportMangerInfoUseCase
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.IntercomService
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.util.Result
import co.meldelia.core.util.SharedPreferenceHelper
import co.meldelia.core.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/**
 * Activity-scoped model of one pass purchase: its info, its days (Book / Change), the rides left
 * and the QR code of its boarding pass. Every screen of the pass graph reads it.
 */
class PelviRoDetailViewModel(
    private val getPelviRoInfoById: GetPelviRoInfoById,
    private val getPelviRoItems: GetPelviRoItemsUseCase,
    private val getPassengerTypeNameById: GetPassengerTypeNameByIdUseCaseImpl,
    private val getRidesLeftForPelviRo: GetRidesLeftForPelviRoUseCase,
    val navigator: Navigator,
    private val trackingService: TrackingService,
    private val intercomService: IntercomService,
    private val getRidersForProductPurchase: GetRidersForProductPurchaseUseCaseImpl,
    private val getProductById: GetProductByIdUseCase,
    val pelviRoId: String,
    val sharedPreferenceHelper: SharedPreferenceHelper,
    private val getTransportMangerInfo: GetTransportMangerInfoUseCase,
    private val context: Context
) : BaseViewModel() {

    /** Navigation the detail screen performs (same events as [navigation]). */
    val navigationEvent: MutableLiveData<NavigationEvent> get() = navigation

    val pelviRoDetail = MutableLiveData<PelviRoInfo>()
    val travelPasses = MutableLiveData<List<PelviRoItem>>()
    val ridesLeft = MutableLiveData<Int>()
    val qrCode = MutableLiveData<String>()

    /** The passenger slots of the pass and who rides in each (the rider screens read it). */
    val riders = MutableLiveData<List<RiderWithPassengerType>>()

    /** The day list: Change for a day with bookings, Book for the others; Loading until loaded. */
    val items = MutableLiveData<List<PelviRoItemPresentationModel>>(listOf(PelviRoItemPresentationModel.Loading))

    fun load() = launch {
        qrCode.postValue(pelviRoId)
        refresh().join()
        // Then follows the stored seats and riders, so a rider added or removed shows on every screen.
        getRidersForProductPurchase(pelviRoId).catch { Timber.e(it) }.collect { riders.postValue(it) }
    }

    /** Reloads the pass, its rides left and its days, e.g. after a booking changed. */
    fun refresh() = launch {
        when (val info = getPelviRoInfoById(pelviRoId)) {
            is Result.Success -> pelviRoDetail.postValue(info.data)
            is Result.Fail -> errorMessage.postValue(co.meldelia.consumer.zeeride.R.string.error_string_error_unknown)
            else -> Unit
        }
        when (val rides = getRidesLeftForPelviRo(pelviRoId)) {
            is Result.Success -> ridesLeft.postValue(rides.data)
            else -> Timber.d("Rides left not loaded: $rides")
        }
        when (val result = getPelviRoItems(pelviRoId)) {
            is Result.Success -> {
                travelPasses.postValue(result.data)
                items.postValue(result.data.map {
                    if (it.hasActivePlans) {
                        PelviRoItemPresentationModel.Booked(it, it.routeName)
                    } else {
                        PelviRoItemPresentationModel.Bookable(it, it.routeName)
                    }
                })
            }
            is Result.Fail -> {
                items.postValue(emptyList())
                errorMessage.postValue(co.meldelia.consumer.zeeride.R.string.error_string_error_unknown)
            }
            else -> Unit
        }
    }
}
