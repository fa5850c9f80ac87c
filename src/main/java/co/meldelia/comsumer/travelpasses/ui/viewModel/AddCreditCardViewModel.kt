/*
 * Saves entered card details as a payment method tied to the purchase in productPurchaseId, which
 * must be set first. Success navigates back; failure logs and posts a generic error.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel

import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.data.repository.PelviRoRepository
import co.meldelia.core.domain.usecase.CreatePaymentMethodUseCase
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.viewmodel.BaseViewModel
import com.stripe.android.model.PaymentMethodCreateParams
import timber.log.Timber

class AddCreditCardViewModel(
    private val createPaymentMethod: CreatePaymentMethodUseCase,
    private val marketRepository: MarketRepository,
    private val pelviRoRepository: PelviRoRepository,
) : BaseViewModel() {

    /**
     * Read on every click; accessing it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productPurchaseId: String

    fun onAddCardClicked(createParams: PaymentMethodCreateParams?, customerId: String, marketId: String) = launch {
        // A null card form ends the call silently, posting neither navigation nor error.
        if (createParams == null) return@launch

        // The payment account comes from the purchase's own market, not from the marketId
        // argument, which is only passed on as the label.
        val market = marketRepository.getMarketById(pelviRoRepository.getPelviRo(productPurchaseId).marketId)
        val domain = market.paymentProviderData.accountName
        createPaymentMethod(
            params = createParams,
            label = marketId,
            pelviRoId = productPurchaseId,
            saveToProfile = true,
            paymentAccount = domain
        ).onSuccess {
            navigation.postValue(NavigationEvent.Back)
        }.onFailure {
            Timber.e(it.toString())
            errorMessage.postValue(R.string.error_string_error_unknown)
        }
    }
}
