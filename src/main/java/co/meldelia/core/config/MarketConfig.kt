/*
 * Holds a fixed list of market IDs, exposed as a static Java field.
 */
package co.meldelia.core.config

class MarketConfig {
    companion object {
        @kotlin.jvm.JvmField
        val marketIds = listOf(
            "5af3a188-dd40-41bc-bfc9-c391d3f2ffbf",
        )
    }
}
