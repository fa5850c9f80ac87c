/*
 * The two journey directions: outbound, and the return leg.
 */
package co.meldelia.api.model

enum class JourneyType {
    OUTBOUND,
    RETURN
}
