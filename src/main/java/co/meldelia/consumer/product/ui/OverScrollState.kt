/*
 * Keeps an over-scroll offset as an animatable float; drags and animations both run through one
 * mutex, so each new call cancels the one in progress.
 */
package co.meldelia.consumer.product.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class OverScrollState {
    val overScrolling: Boolean = false

    val offsetAnimatable = Animatable(0f)

    val mutatorMutex = MutatorMutex()

    val overScrollActive = mutableStateOf(false)

    suspend fun dispatchScrollDelta(delta: Float) {
        mutatorMutex.mutate {
            // Deltas add up without animation: starting at 0, deltas of 10 then -4 leave the
            // offset at 6.
            offsetAnimatable.snapTo(offsetAnimatable.value + delta)
        }
    }

    suspend fun animateOffsetTo(
        targetOffset: Float
    ) = mutatorMutex.mutate {
        offsetAnimatable.animateTo(targetOffset)
    }

}
