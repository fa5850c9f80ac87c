/*
 * Adds a card for the product's market. addCard wraps the work in the loading flag.
 * createPaymentMethod looks up the market's payment provider account, hands the card params to the
 * use case, then either finishes navigation or posts an error resource.
 */
package co.meldelia.booking.ui.payment

import co.meldelia.booking.routing.BookingNavigatorImpl
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.domain.usecase.CreatePaymentMethodUseCase
import co.meldelia.core.viewmodel.BaseViewModel
import com.example.coreview.errors.getErrorStringRes
import com.stripe.android.model.PaymentMethodCreateParams

@ActivityScope
class AddCardViewModel(
    private val product: Product,
    private val createCreatePaymentMethodMethod: CreatePaymentMethodUseCase,
    private val navigator: BookingNavigatorImpl,
    private val marketRepository: MarketRepository
) : BaseViewModel() {

    /** Creates the card at the payment provider; loading is shown while it runs. */
    fun addCard(params: PaymentMethodCreateParams, saveCard: Boolean) {
        launch {
            // postValue lets the coroutine update LiveData from any thread.
            loading.postValue(true)
            createPaymentMethod(params, saveCard)
            // Reached after createPaymentMethod returns, on either the success or the failure
            // path.
            loading.postValue(false)
        }
    }

    private suspend fun createPaymentMethod(params: PaymentMethodCreateParams, saveCard: Boolean) {
        // The product's marketId picks the market, and its accountName names the payment provider
        // for the use case.
        val market = marketRepository.getMarketById(product.marketId)
        val paymentProvider = market.paymentProviderData.accountName
        createCreatePaymentMethodMethod.execute(
            params,
            "",
            "",
            saveCard,
            paymentProvider
        )
            .onSuccess {
                // Success closes the flow through the navigator instead of posting a result.
                navigator.finishIfLastDestination()
            }.onFailure {
                // Every failure posts the same resource from getErrorStringRes(0), whatever the
                // cause.
                errorLiveData.postValue(getErrorStringRes(0))
            }
    }

}
