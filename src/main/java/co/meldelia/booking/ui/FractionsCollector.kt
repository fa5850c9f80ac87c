/*
 * Stores each collected price's fraction list in the shared reference, writing an empty list when
 * the price has none.
 */
package co.meldelia.booking.ui

import co.meldelia.api.model.PelviRoFraction
import co.meldelia.api.model.PelviRoPrice
import kotlin.jvm.internal.Ref

internal class FractionsCollector(
    private val fractionsRef: Ref.ObjectRef<List<PelviRoFraction>?>
) : suspend (PelviRoPrice) -> Unit {
    override suspend fun invoke(price: PelviRoPrice) {
        fractionsRef.element = price.fractionList ?: emptyList()
    }
}
