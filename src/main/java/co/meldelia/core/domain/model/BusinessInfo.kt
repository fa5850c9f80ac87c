/*
 * Holds optional business contact details, a help-center flag and per-platform segment keys, all
 * defaulting to null or false so an empty instance can be built. Equality is overridden to compare
 * the properties one by one.
 */
package co.meldelia.core.domain.model

data class BusinessInfo(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val showHelpCenter: Boolean = false,
    val marketName: String? = null,
    val segmentIosKey: String? = null,
    val segmentAndroidKey: String? = null,
    val segmentWeb: String? = null,
) {
    /**
     * Two instances are equal only when all nine properties match, and the same reference returns
     * true at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and objects of any other type are rejected before any property is compared.
        if (other !is BusinessInfo) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (phoneNumber != other.phoneNumber) return false
        if (showHelpCenter != other.showHelpCenter) return false
        if (marketName != other.marketName) return false
        if (segmentIosKey != other.segmentIosKey) return false
        if (segmentAndroidKey != other.segmentAndroidKey) return false
        if (segmentWeb != other.segmentWeb) return false
        return true
    }
}
