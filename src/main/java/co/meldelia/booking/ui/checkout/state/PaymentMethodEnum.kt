package co.meldelia.booking.ui.checkout.state

/** How the customer chose to pay at checkout. */
enum class PaymentMethodEnum {
    STORED_CARD,
    NEW_CARD,
    DIRECT_DEBIT,
    FREE
}
