/*
 * Screen arguments: a client secret and form details that may be null.
 */
package co.meldelia.booking.ui.payment.directdebit

import co.meldelia.booking.ui.checkout.state.DirectDebitDetailsState

data class DirectDebitNewPaymentMethodScreenNavArgs(
    val clientSecret: String,
    val directDebitDetailsState: DirectDebitDetailsState?
)
