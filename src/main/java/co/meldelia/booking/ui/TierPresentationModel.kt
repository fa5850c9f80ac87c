/*
 * Holds one tier's display data; price, per-ride text, expiry and fractions may be null, and
 * selected stays false unless a copy sets it.
 */
package co.meldelia.booking.ui

import co.meldelia.api.model.PelviRoFraction
import co.meldelia.api.model.Amount
import java.util.Date

data class TierPresentationModel constructor(
    val id: String,
    val title: String,
    val description: String,
    val price: Amount?,
    val pricePerRide: String?,
    val selected: Boolean = false,
    val expirationDate: Date?,
    val unlimited: Boolean,
    val fractionatedPriceList: List<PelviRoFraction>?,
    val additionalInfo: String? = null,
)
