/*
 * Pairs a loop id with its stops, both untyped and nullable.
 */
package co.meldelia.core.domain.model.timeline

data class TimeLineStopByLoopId(
    val loopId: Any?,
    val stops: Any?,
)
