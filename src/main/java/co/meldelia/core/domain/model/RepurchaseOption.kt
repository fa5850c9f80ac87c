/*
 * Holds a tier offered for repurchase, with its price, route availability and last purchase date.
 */
package co.meldelia.core.domain.model

import co.meldelia.api.model.Amount

data class RepurchaseOption(
    val tierId: String,
    val tierName: String,
    val price: Amount,
    val isRouteAvailable: Boolean,
    val lastTicketPurchaseDate: String
)
