package co.meldelia.booking.ui.checkout.state

import co.meldelia.booking.domain.model.Reservation
import co.meldelia.booking.ui.checkout.CardItemState
import co.meldelia.booking.ui.checkout.CheckoutNavigationData
import co.meldelia.booking.ui.checkout.DirectDebitMonthlyOptionItemState
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.data.model.Product

/**
 * noPaymentDetailsSelected is set when Pay is pressed with no payment chosen (the screen asks for
 * one), and cleared when one is chosen or nothing is left to pay. hasDirectDebitEnabled also exists on BookingInfoState, and nothing
 * here keeps the two equal.
 */
data class CheckoutScreenState(
    val isLoading: Boolean = false,
    val checkoutNavigationData: CheckoutNavigationData? = null,
    val bookingInfoState: BookingInfoState? = null,
    val reservation: Reservation? = null,
    val product: Product? = null,
    val selectedPaymentMethodState: PaymentMethod? = null,
    val selectedCreditCardState: CardItemState? = null,
    val storedCreditCardListState: List<CardItemState> = emptyList(),
    val selectedPaymentMethodEnumState: PaymentMethodEnum? = null,
    val selectedDirectDebitMonthlyOptionState: DirectDebitMonthlyOptionItemState? = null,
    val directDebitMonthlyOptionListState: List<DirectDebitMonthlyOptionItemState> = emptyList(),
    val cardDetailsState: CardDetailsState? = null,
    val directDebitDetailsState: DirectDebitDetailsState? = null,
    val total: String? = null,
    val subTotal: String? = null,
    val discount: String? = null,
    val clientSecret: String? = null,
    val hasDirectDebitEnabled: Boolean = false,
    val directDebitFractions: List<Reservation.DirectDebitFraction>? = null,
    val directDebitTermsOfUse: Boolean = false,
    val directDebitTermsOfUseError: Boolean = false,
    val noPaymentDetailsSelected: Boolean = false,
    val error: Int? = null,
    val promoCodeApplied: Boolean = false,
    val promoCode: String? = null,
    val promoCodeError: Int? = null,
    val isPromoLoading: Boolean = false,
    val autoTopUp: Boolean = false
)
