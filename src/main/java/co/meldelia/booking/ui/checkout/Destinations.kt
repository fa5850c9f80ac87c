/*
 * Gathers the checkout screen destinations into one list; the star projection lets destinations
 * with different type arguments share it.
 */
package co.meldelia.booking.ui.checkout

import co.meldelia.booking.ui.checkout.destinations.CheckoutScreenDestination
import co.meldelia.booking.ui.checkout.destinations.ConfirmationScreenDestination
import co.meldelia.booking.ui.checkout.destinations.CreditCardFormScreenDestination
import co.meldelia.booking.ui.checkout.destinations.DirectDebitInformationScreenDestination
import co.meldelia.booking.ui.checkout.destinations.DirectDebitNewPaymentMethodScreenDestination
import co.meldelia.booking.ui.checkout.destinations.TypedDestination

/**
 * If two entries shared a route, NavGraph's associateBy would keep only the later one.
 */
val destinations = listOf<TypedDestination<*>>(
    CheckoutScreenDestination,
    ConfirmationScreenDestination,
    DirectDebitInformationScreenDestination,
    CreditCardFormScreenDestination,
    DirectDebitNewPaymentMethodScreenDestination
)
