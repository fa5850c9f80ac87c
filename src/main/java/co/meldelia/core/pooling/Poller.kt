package co.meldelia.core.pooling

import kotlinx.coroutines.flow.Flow

/**
 * Fetches T again and again while collected; P says what to fetch.
 */
interface Poller<T, P> {
    fun poll(params: P?): Flow<T>
}
