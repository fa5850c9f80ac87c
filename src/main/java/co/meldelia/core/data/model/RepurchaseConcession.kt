/*
 * Holds a seat count, rider id and passenger type id, with hand-written toString, equals and
 * hashCode over all three.
 */
package co.meldelia.core.data.model

class RepurchaseConcession {
    private val seatCount: Int = 0

    private val riderId: String? = null

    private val passengerTypeId: String? = null

    override fun toString(): String {
        return "RepurchaseConcession(seats=" + seatCount + ", riderId=" + riderId + ", passengerTypeId=" + passengerTypeId + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RepurchaseConcession) return false

        // Fields are compared with ==, which is null-safe, so two null ids count as equal.
        if (seatCount != other.seatCount) return false
        if (riderId != other.riderId) return false
        if (passengerTypeId != other.passengerTypeId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = seatCount
        // Null ids hash as 0, so equal objects get equal hashes; seatCount 2 with both ids null
        // gives 2, then 62, then 1922.
        result = 31 * result + (riderId?.hashCode() ?: 0)
        result = 31 * result + (passengerTypeId?.hashCode() ?: 0)
        return result
    }
}
