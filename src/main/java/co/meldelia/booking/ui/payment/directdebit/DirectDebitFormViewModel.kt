/*
 * Holds the direct debit form's entries, progress and field errors as three MutableStateFlows,
 * each also exposed read-only through asStateFlow. The mutable flows and the stripe client are
 * public, so extension functions in this package, such as deferredSetupIntent, use them directly:
 * it reads entries through buildDetailsState and writes errors to mutableErrorState.
 */
package co.meldelia.booking.ui.payment.directdebit

import androidx.lifecycle.ViewModel
import co.meldelia.booking.ui.checkout.state.DirectDebitDetailsState
import co.meldelia.core.data.datasource.UserStore
import com.stripe.android.Stripe
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DirectDebitFormViewModel constructor(
    private val userStore: UserStore,
    val stripe: Stripe
) : ViewModel() {

    val mutableFormState =
        MutableStateFlow<DirectDebitFormState>(DirectDebitFormState.Idle)

    val formState = mutableFormState.asStateFlow()

    val mutableUiState =
        MutableStateFlow(
            DirectDebitFormUiState(
                fullName = "",
                sortCode = "",
                accountNumber = "",
                postalCode = "",
                saveCard = false,
                townOrCity = "",
                address = "",
                optionalAddress = "",
                paymentMethodId = null
            )
        )

    val uiState = mutableUiState.asStateFlow()

    val mutableErrorState = MutableStateFlow(DirectDebitFormUiErrorState())

    val errorState = mutableErrorState.asStateFlow()

    /**
     * Snapshots the current entries and adds the email from userStore, which is null when no user
     * data is stored.
     */
    fun buildDetailsState(): DirectDebitDetailsState {
        // Arguments are positional, so their order must follow DirectDebitDetailsState's
        // constructor.
        return DirectDebitDetailsState(
            mutableUiState.value.sortCode,
            mutableUiState.value.accountNumber,
            userStore.getUserData()?.email,
            mutableUiState.value.fullName,
            mutableUiState.value.address,
            mutableUiState.value.optionalAddress,
            mutableUiState.value.townOrCity,
            mutableUiState.value.postalCode,
        )
    }
}
