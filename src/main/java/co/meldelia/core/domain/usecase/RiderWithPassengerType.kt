/*
 * Pairs an optional rider with a passenger type and its id, plus a mutable selection flag.
 */
package co.meldelia.core.domain.usecase

import co.meldelia.core.data.model.Rider

class RiderWithPassengerType(val rider: Rider?,
                             val passengerType: String,
                             val passengerTypeId: String) {
    var selected : Boolean = false
}
