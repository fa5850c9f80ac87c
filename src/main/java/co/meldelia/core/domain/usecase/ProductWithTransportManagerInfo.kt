/*
 * Bundles a product name, optional transport manager details and a help-center visibility flag.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.TransportMangerInfo

data class ProductWithTransportManagerInfo (
    val productName: String,
    val transportManagerInfo: TransportMangerInfo?,
    val showHelpCenter: Boolean
)
