/*
 * Supplies the live tracking poller to Dagger. Callers ask for the Poller interface and receive a
 * LiveTrackingPoller that runs on the IO dispatcher.
 */
package com.meldelia.livetracking.di

import co.meldelia.core.di.IoDispatcher
import co.meldelia.core.pooling.Poller

import com.meldelia.livetracking.data.LiveTrackingDataRepository
import com.meldelia.livetracking.data.LiveTrackingPoller
import com.meldelia.livetracking.data.LiveTrackingPollerParams
import com.meldelia.livetracking.domain.model.LiveTracking

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

@Module
class LiveTrackingDataModule {

    /**
     * Callers depend only on Poller<LiveTracking, LiveTrackingPollerParams>. The poller is built
     * from the injected repository and the IO dispatcher.
     */
    @Provides
    fun provideLiveTrackingPoller(
        repository: LiveTrackingDataRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): Poller<LiveTracking, LiveTrackingPollerParams> =
        LiveTrackingPoller(repository, ioDispatcher)
}
