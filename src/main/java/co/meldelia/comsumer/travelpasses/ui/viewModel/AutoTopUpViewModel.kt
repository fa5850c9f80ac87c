/*
 * Backs the auto top up screen for one purchased travel pass: it loads the cards the user can
 * pick, tracks which card is selected, switches the card and cancels auto top up.
 * setProductPurchaseId must run first, because both click handlers read purchaseId. The selected
 * card comes either from the flagged card in the loaded list or from a card the backend has just
 * accepted as the new auto top up card.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import co.meldelia.comsumer.travelpasses.domain.usecase.CancelAutoTopUpUseCase
import co.meldelia.comsumer.travelpasses.domain.usecase.UpdateAutoTopUpCardUseCase
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.data.repository.PelviRoRepository
import co.meldelia.core.domain.usecase.GetCreditCardsForUserUseCase
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.viewmodel.BaseViewModel

import com.example.coreview.extensions.filter
import com.example.coreview.extensions.mergeWith

import timber.log.Timber

class AutoTopUpViewModel(
    private val cancelAutoTopUp: CancelAutoTopUpUseCase,
    private val getCreditCardsForUser: GetCreditCardsForUserUseCase,
    private val updateAutoTopUpCardUseCase: UpdateAutoTopUpCardUseCase,
    private val pelviRoRepository: PelviRoRepository,
    private val marketRepository: MarketRepository
) : BaseViewModel() {
    /**
     * Reading this before setProductPurchaseId assigns it throws
     * UninitializedPropertyAccessException, so neither click handler may run first.
     */
    lateinit var purchaseId: String
    val availableCreditCards = MutableLiveData<List<PaymentMethod>>()
    val productQuantity = MutableLiveData<Int>()
    /**
     * Only written after the update use case succeeds, so the selected card never shows a choice
     * the backend refused.
     */
    private val updatedCreditCard = MutableLiveData<PaymentMethod>()
    // First flagged card of the available ones, or the card most recently set for auto top up.
    val selectedCreditCard = availableCreditCards
        .map { it.filter { pm -> pm.isSelected } }
        .filter { it.isNotEmpty() }
        .map {
            it.firstOrNull()
        }
        .mergeWith(updatedCreditCard)

    /**
     * Cancel auto top up on a travel pass.
     */
    fun onCancelAutoTopUpClicked() = launch {
        Timber.d("onCancelAutoTopUpClicked.")
        // Navigation back happens only on success; a failure is just logged and the user stays on
        // the screen.
        cancelAutoTopUp.invoke(purchaseId).onSuccess {
            navigation.postValue(NavigationEvent.Back)
        }.onFailure {
            Timber.e("Unable to cancel auto-top up. $it")
        }
    }

    fun onCreditCardSelected(paymentMethod: PaymentMethod) = launch {
        updateAutoTopUpCardUseCase.invoke(paymentMethod.id, purchaseId)
            .onSuccess {
                updatedCreditCard.postValue(paymentMethod)
            }.onFailure {
                Timber.e(it.toString())
            }
    }

    fun setProductPurchaseId(id: String) = launch {
        // Set before the repository lookups, so the handlers have an id even while the cards are
        // still loading.
        purchaseId = id

        val product = pelviRoRepository.getPelviRo(id)
        val market = marketRepository.getMarketById(product.marketId)

        // get a list of available cards Users can select from.
        getCreditCardsForUser.invoke(id, market.paymentProviderData.accountName)
            .onSuccess {
                availableCreditCards.postValue(it)
            }.onFailure {
                Timber.e(it.toString())
            }
        // Posted whether the card lookup succeeded or failed.
        productQuantity.postValue(product.quantity)
    }
}
