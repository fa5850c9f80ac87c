/*
 * Abstract, serializable DomainPage that subclasses extend with title, market, concessions, and
 * rider and boarding flags.
 */
package co.meldelia.core.data.model

import java.io.Serializable

abstract class Product : DomainPage(), Serializable {
    abstract val title: String
    abstract val marketId: String
    abstract val concessions: List<Concession>?
    abstract val allowMultipleRiders: Boolean
    abstract val isScanToBoard: Boolean
}
