/*
 * Turns card parameters into a Stripe payment method, maps it to the app's PaymentMethod, stores
 * it as the selected card and returns it. The steps run in order: Stripe first, then the user id,
 * then the repository. If one step fails, the later steps do not run and Result.Fail is returned,
 * so a card that Stripe rejects is never stored.
 */
package co.meldelia.booking.domain.payment.usecase

import co.meldelia.booking.domain.payment.domain.model.PaymentProviderStripe
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.domain.repository.PaymentMethodRepository
import co.meldelia.core.domain.usecase.CreatePaymentMethodUseCase
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.coroutines.CancellationException

/**
 * Creates a card at Stripe for the booking flow and keeps it on the device for the checkout's
 * card list. The Stripe payment method id is the token later charged.
 */
@ActivityScope
class CreatePaymentMethodUseCaseStripe(
    private val paymentProvider: PaymentProviderStripe,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val getUser: GetUserUseCase
) : CreatePaymentMethodUseCase {

    override suspend fun invoke(
        params: PaymentMethodCreateParams,
        label: String,
        pelviRoId: String,
        saveToProfile: Boolean,
        paymentAccount: String
    ): Result<PaymentMethod> = try {
        val stripeMethod = paymentProvider.createPaymentMethod(params)
        val card = stripeMethod.card
        // id and token both hold the Stripe id, and a null id throws at the !! and ends as a Fail.
        // Without card details, brand and last digits are null and expiry month and year are 0.
        // label is kept as postCode. An empty pelviRoId gives no product purchases; any other
        // value gives a one-item list.
        val paymentMethod = PaymentMethod(
            id = stripeMethod.id!!,
            userId = getUser.getUserId(),
            cardType = card?.brand?.code,
            lastCardDigits = card?.last4,
            postCode = label,
            saveCard = saveToProfile,
            defaultCard = false,
            storedPaymentId = null,
            expMonth = card?.expiryMonth ?: 0,
            expYear = card?.expiryYear ?: 0,
            token = stripeMethod.id,
            productPurchases = if (pelviRoId.isEmpty()) emptyList() else listOf(pelviRoId),
            stripeAccount = paymentAccount
        )
        // The card is stored and selected before Success is returned. If this call throws, the
        // caller gets a Fail even though Stripe already holds the method.
        paymentMethodRepository.addAndSelectPaymentMethod(paymentMethod)
        Result.Success(paymentMethod)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not reported as a failed card.
        throw e
    } catch (e: Exception) {
        Result.Fail(e.toFailure())
    }
}
