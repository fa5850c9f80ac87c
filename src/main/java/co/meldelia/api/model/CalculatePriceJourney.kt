/*
 * Holds the pickup and dropoff stop ids for one journey leg of a price request.
 */
package co.meldelia.api.model

data class CalculatePriceJourney(
    val pickup_id: String,
    val dropoff_id: String
) {
    companion object {
        /**
         * Returns null unless both ids are given, so a leg with only one stop is never built.
         */
        fun createWith(pickupId: String?, dropoffId: String?): CalculatePriceJourney? {
            return if (pickupId == null || dropoffId == null) null
            else CalculatePriceJourney(pickupId, dropoffId)
        }
    }
}
