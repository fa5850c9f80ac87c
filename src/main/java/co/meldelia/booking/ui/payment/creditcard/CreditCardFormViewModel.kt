/*
 * Turns the card details held in the UI state into Stripe payment method parameters and hands
 * them, with the market's provider account name, to a use case that creates the payment method. On
 * construction it loads the product's market and puts it into the UI state and the marketId flow.
 * createPaymentMethod moves formState to Loading and then to Success or Error. A Stripe card error
 * also puts a card number message into errorState. The UI state must be filled in before
 * createPaymentMethod runs, because that method reads it only once.
 */
package co.meldelia.booking.ui.payment.creditcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.domain.usecase.CreatePaymentMethodUseCase
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethod.BillingDetails
import com.stripe.android.model.PaymentMethodCreateParams
import java.util.Calendar
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@ActivityScope
class CreditCardFormViewModel(
    private val product: Product,
    private val createPaymentMethodUseCase: CreatePaymentMethodUseCase,
    private val marketRepository: MarketRepository
) : ViewModel() {

    /**
     * Starts as Idle, and only createPaymentMethod changes it.
     */
    private val mutableFormState = MutableStateFlow<CreditCardFormState>(CreditCardFormState.Idle)
    val formState = mutableFormState.asStateFlow()
    val mutableUiState = MutableStateFlow(CreditCardFormUiState())
    val uiState = mutableUiState

    /**
     * Holds the market's payment provider account once the market has loaded.
     */
    private val mutableMarketId = MutableStateFlow("")
    val marketId = mutableMarketId.asStateFlow()

    private val mutableErrorState = MutableStateFlow(CreditCardFormUiErrorState())
    val errorState = mutableErrorState.asStateFlow()

    init {
        viewModelScope.launch {
            Timber.d("Product market ID: ${product.marketId}")
            val deferredMarket = async { marketRepository.getMarketById(product.marketId) }
            val market = deferredMarket.await()
            // copy reads uiState.value when it emits, so card fields the user entered while the
            // market was loading are kept and only selectedMarket is replaced.
            mutableUiState.emit(uiState.value.copy(selectedMarket = market))
            mutableMarketId.emit(market.paymentProviderData.accountName)
        }

    }


    fun createPaymentMethod() {
        viewModelScope.launch {
            mutableFormState.value = CreditCardFormState.Loading
            val calendar = Calendar.getInstance()
            // Takes one snapshot that shadows the property, so every field sent below comes from
            // the same state even if the user keeps editing during the suspend calls.
            val uiState = uiState.value
            val date = uiState.expiryDate
            val expiryDate = Calendar.getInstance().apply {
                time = date
            }
            calendar.time = expiryDate.time

            // Calendar.MONTH is zero-based, so an expiry date in March gives MONTH 2, which
            // becomes expiry month 3 as Stripe expects. YEAR is the full four-digit year.
            val credentialCard = PaymentMethodCreateParams.Card.Builder()
                .setNumber(uiState.cardNumber)
                .setExpiryMonth(calendar.get(Calendar.MONTH) + 1)
                .setExpiryYear(calendar.get(Calendar.YEAR))
                .setCvc(uiState.cvc)
                .build()
            // The postal code goes into the billing address here and is also passed to the use
            // case on its own below.
            val params = PaymentMethodCreateParams.create(
                credentialCard,
                BillingDetails.Builder()
                    .setName(uiState.holderName)
                    .setAddress(
                        Address.Builder()
                            .setPostalCode(uiState.postalCode)
                            .build()
                    )
                    .build()
            )

            val postalCode = uiState.postalCode
            val holderName = uiState.holderName
            val isDefault = uiState.saveCard

            // The market is fetched again here, so the provider account is available even if the load
            // started in init has not finished.
            val market = marketRepository.getMarketById(product.marketId)
            val domain = market.paymentProviderData.accountName

            val result =
                createPaymentMethodUseCase.execute(params, postalCode, "", isDefault, domain)

            // Success and failure both replace formState, so observers always leave Loading once
            // the use case returns.
            result.onSuccess { paymentMethod: PaymentMethod ->
                mutableFormState.value = CreditCardFormState.Success(paymentMethod)
                Timber.d("Payment method created")

            }.onFailure {
                // formState is set before errorState. Failures other than Stripe card errors keep
                // the previous field errors.
                mutableFormState.value = CreditCardFormState.Error(it.toString())
                when (it) {
                    is Failure.StripeCreditCardError -> mutableErrorState.emit(
                        CreditCardFormUiErrorState(cardNumberError = it.message)
                    )
                    else -> {}
                }
                // Only a message is logged here, without the throwable. The failure text is kept
                // in the Error state.
                Timber.e("Error creating payment method")
            }


        }
    }
}
