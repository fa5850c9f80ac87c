/*
 * Reuses SingleBookingViewModel unchanged, passing through the product and the shared booking view
 * model.
 */
package co.meldelia.booking.ui

import co.meldelia.core.data.model.Product

class ReturnBookingViewModel(
    product: Product,
    bookingViewModel: BookingViewModel
) : SingleBookingViewModel(product, bookingViewModel)
