package co.meldelia.booking.domain.repository

import androidx.lifecycle.MutableLiveData
import co.meldelia.api.model.Amount
import co.meldelia.api.model.ConcessionsSelected
import co.meldelia.api.model.CreateReservationForPelviRoRequest
import co.meldelia.api.model.CreateReservationRequest
import co.meldelia.api.model.ReservationItem
import co.meldelia.api.model.SelectedConcession
import co.meldelia.api.model.request.ApplyPromoCodeRequest
import co.meldelia.api.model.request.BuyNowPayLaterRequest
import co.meldelia.api.model.request.ConfirmPaymentRequest
import co.meldelia.api.model.request.PaymentIntentRequest
import co.meldelia.api.model.request.PaymentRequest
import co.meldelia.api.model.request.PaymentWithSavedCardRequest
import co.meldelia.api.model.response.ReservationDetail
import co.meldelia.api.service.MeldeliaService
import co.meldelia.booking.domain.model.Payment
import co.meldelia.booking.domain.model.Reservation
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.data.model.Product
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.domain.repository.PaymentMethodRepository
import retrofit2.HttpException
import retrofit2.Response

/**
 * Reservations and payments of the booking flow, for the product the booking activity was opened
 * with. Every request names the product's market in the MarketId header. A call the backend
 * refuses throws HttpException; the use cases turn it into a Failure.
 */
@ActivityScope
class PaymentRepositoryImpl(
    private val service: MeldeliaService,
    private val product: Product,
    private val paymentMethodRepository: PaymentMethodRepository
) {
    /** The reservation being paid for, as the booking form hands it to checkout. */
    val reservationLiveData = MutableLiveData<Reservation>()

    /** The purchase the last completed payment made (a travel pass paid monthly needs it). */
    var lastProductPurchaseId: String? = null
        private set

    private val marketId: String
        get() = product.marketId

    /**
     * Reserves seats for a single ride (outbound legs) or a return (outbound and inbound legs).
     * The id is made by the caller; it is answered back once the backend holds the reservation.
     */
    suspend fun createPassReservation(
        reservationId: String,
        productId: String,
        price: Amount,
        pickUpId: String,
        dropOffId: String,
        inboundPickUpId: String?,
        inboundDropOffId: String?,
        concessions: List<ConcessionsSelected>
    ): String {
        val items = mutableListOf(ReservationItem(pickUpId, dropOffId))
        if (inboundPickUpId != null && inboundDropOffId != null) {
            items.add(ReservationItem(inboundPickUpId, inboundDropOffId))
        }
        service.createReservation(
            CreateReservationRequest(
                id = reservationId,
                product_id = productId,
                items = items,
                concessions_selected = concessions.filter { it.seats > 0 }
                    .map { SelectedConcession(it.seats, "", it.passenger_type_id, null) }
            ),
            marketId
        ).orThrow()
        return reservationId
    }

    /** Reserves a travel pass tier; the stops are null for a scan-to-board pass. */
    suspend fun createPelviRoReservation(
        reservationId: String,
        pelviRoId: String,
        tierId: String,
        pickUpId: String?,
        dropOffId: String?,
        concessions: List<SelectedConcession>
    ): String {
        service.createPelviRoReservation(
            CreateReservationForPelviRoRequest(
                id = reservationId,
                product_id = pelviRoId,
                pickup_id = pickUpId,
                dropoff_id = dropOffId,
                tier_id = tierId,
                concessions_selected = concessions.filter { it.seats > 0 }
            ),
            marketId
        ).orThrow()
        return reservationId
    }

    /**
     * Whether the signed-in user has accepted the terms (a legal consent, with or without an
     * operator); an unreadable answer counts as accepted, so it never holds a booking back.
     */
    suspend fun hasLegalConsent(): Boolean =
        service.getCurrentUser().body()?.let { user -> user.legalConsent.isNotEmpty() } ?: true

    suspend fun getReservation(reservationId: String): ReservationDetail =
        service.getReservation(reservationId).data

    suspend fun applyPromoCode(reservationId: String, promoCode: String?) {
        service.applyPromoCode(reservationId, ApplyPromoCodeRequest(promoCode), marketId).orThrow()
    }

    /** The client secret of a payment intent for the reservation (Direct Debit set-up). */
    suspend fun createPaymentIntent(reservationId: String): String =
        service.createPaymentIntent(PaymentIntentRequest(reservationId), marketId).orThrow().clientSecret

    /**
     * Pays the current reservation. With a stored card its stored payment id is charged; with a
     * new one its provider token ([PaymentMethod.token]) or [valueTokenId]; with neither (a free
     * booking) nothing is charged. When the backend asks for an authentication step the answer is
     * [Payment.RequiresAction] with the client secret to hand to the payment provider.
     */
    suspend fun createPayment(
        paymentMethod: PaymentMethod?,
        userId: String,
        paymentProviderAccountName: String,
        valueTokenId: String?,
        autoTopUp: Boolean = false
    ): Payment {
        val reservationId = currentReservationId()
        val response = if (paymentMethod?.storedPaymentId != null) {
            service.createPaymentWithSavedCard(
                PaymentWithSavedCardRequest(
                    reservation_id = reservationId,
                    payment_account = paymentProviderAccountName,
                    stored_payment_id = paymentMethod.storedPaymentId,
                    auto_top_up = autoTopUp
                ),
                marketId
            )
        } else {
            service.createPayment(
                PaymentRequest(
                    token = paymentMethod?.token ?: valueTokenId,
                    reservation_id = reservationId,
                    payment_account = paymentProviderAccountName,
                    postcode = paymentMethod?.postCode,
                    auto_top_up = autoTopUp,
                    save_credit_card = paymentMethod?.saveCard == true
                ),
                marketId
            )
        }.orThrow()
        lastProductPurchaseId = response.product_purchase_id
        return if (response.requires_action) {
            Payment.RequiresAction(
                reservationId = reservationId,
                paymentProvider = paymentProviderAccountName,
                token = response.payment_id,
                postCode = paymentMethod?.postCode,
                clientSecret = createPaymentIntent(reservationId)
            )
        } else {
            Payment.Success(reservationId)
        }
    }

    /** Tells the backend that the provider completed the authentication of [paymentId]. */
    suspend fun confirmPayment(paymentId: String, paymentProviderAccountName: String): Payment {
        val reservationId = currentReservationId()
        service.confirmPayment(
            ConfirmPaymentRequest(paymentId, reservationId, paymentProviderAccountName),
            marketId
        ).orThrow()
        return Payment.Success(reservationId)
    }

    /** Pays a travel pass purchase in [months] monthly Direct Debit instalments. */
    suspend fun buyNowPayLater(productPurchaseId: String, reservationId: String, paymentInstrumentId: String, months: Int) {
        service.updateBuyNowPayLater(
            productPurchaseId,
            BuyNowPayLaterRequest(reservationId, paymentInstrumentId, months)
        ).orThrow()
    }

    suspend fun saveCard(paymentMethod: PaymentMethod) {
        paymentMethodRepository.addAndSelectPaymentMethod(paymentMethod)
    }

    private fun currentReservationId(): String =
        reservationLiveData.value?.reservationId ?: throw IllegalStateException("No reservation to pay for.")

    private fun <T> Response<T>.orThrow(): T {
        if (!isSuccessful) throw HttpException(this)
        @Suppress("UNCHECKED_CAST")
        return body() as T
    }
}
