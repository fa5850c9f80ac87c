package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.util.Result
import com.stripe.android.model.PaymentMethodCreateParams

interface CreatePaymentMethodUseCase {
    /**
     * Creates a card at the payment provider and keeps it for the user. [label] names the card
     * (the booking screens pass its postcode); [pelviRoId] is the travel pass it pays for, or empty;
     * [paymentAccount] is the payment provider account of the market, which the card is kept under.
     */
    suspend operator fun invoke(
        params: PaymentMethodCreateParams,
        label: String,
        pelviRoId: String,
        saveToProfile: Boolean,
        paymentAccount: String
    ): Result<PaymentMethod>

    /** The name the booking screens call it by. */
    suspend fun execute(
        params: PaymentMethodCreateParams,
        label: String,
        pelviRoId: String,
        saveToProfile: Boolean,
        paymentAccount: String
    ): Result<PaymentMethod> = invoke(params, label, pelviRoId, saveToProfile, paymentAccount)
}
