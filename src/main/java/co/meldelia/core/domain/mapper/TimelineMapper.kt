package co.meldelia.core.domain.mapper

/**
 * Handed to TimelineDataRepository, which builds the timeline models itself; it has no members.
 */
class TimelineMapper
