package co.meldelia.api.model

/**
 * page_type PRIVATE_BOOKING: a travel with no fields of its own.
 */
class PrivateBooking : Travel()
