/*
 * Backs the account tab: it mirrors the user stream into a LiveData, exposes the selected market,
 * and turns button presses into navigation or logout. Logout runs as one coroutine, so the session
 * is cleared, the support and tracking identities are reset, and the login screen is opened, in
 * that order.
 */
package co.meldelia.consumer.home.ui.account

import android.content.Context
import androidx.lifecycle.MutableLiveData
import co.meldelia.api.model.response.SimpleMarket
import co.meldelia.core.data.model.User
import co.meldelia.core.domain.usecase.GetPurchasedBusinessesUseCase
import co.meldelia.core.domain.usecase.GetSelectedMarketUseCase
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.domain.usecase.LogoutUseCase
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.IntercomService
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.consumeEach

/**
 * The account tab: the user (or none), the selected market, log in / log out and market choice.
 */
class AccountViewModel(
    private val navigator: Navigator,
    private val getUser: GetUserUseCase,
    private val logout: LogoutUseCase,
    private val trackingService: TrackingService,
    private val intercomService: IntercomService,
    private val getPurchasedBusinesses: GetPurchasedBusinessesUseCase,
    getSelectedMarket: GetSelectedMarketUseCase,
    private val context: Context
) : BaseViewModel() {

    val user = MutableLiveData<User>()
    val market: androidx.lifecycle.LiveData<SimpleMarket> = getSelectedMarket()

    init {
        // Every User the channel delivers is posted, so LiveData hands it to observers on the main
        // thread even if the coroutine runs elsewhere.
        launch { getUser().consumeEach { user.postValue(it) } }
    }

    fun onMarketClicked() = navigator.navigateToPaymentMethods()

    fun onLoginClicked() = navigator.navigateToCheckout(false, false)

    fun onLogoutClicked() {
        // Each step runs only after the previous one returns; if logout throws, the later resets
        // and the navigation to login do not happen.
        launch {
            logout()
            intercomService.logout()
            trackingService.resetIdentity()
            navigator.navigateToLogin()
        }
    }
}
