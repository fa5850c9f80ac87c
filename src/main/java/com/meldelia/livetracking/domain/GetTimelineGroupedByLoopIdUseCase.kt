/*
 * Fetches a journey vehicle's timeline from the timeline repository.
 */
package com.meldelia.livetracking.domain

import co.meldelia.core.domain.model.timeline.Timeline
import co.meldelia.core.domain.repository.TimelineDataRepository

import kotlinx.coroutines.CoroutineDispatcher

class GetTimelineGroupedByLoopIdUseCase(
    private val timelineDataRepository: TimelineDataRepository,
    defaultDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(journeyVehicleId: String): Result<Timeline> {
        val result = timelineDataRepository.getTimeline(journeyVehicleId)
        // On failure, a new message-less Exception takes the place of the repository's error, so
        // callers cannot see the original cause.
        if (result.isFailure)
            return Result.failure(Exception())
        return result
    }
}
