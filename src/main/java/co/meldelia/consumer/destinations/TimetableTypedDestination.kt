package co.meldelia.consumer.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * A timetable destination whose arguments are of type [T] (what compose-destinations generates
 * as TypedDestination for this module). Arguments from a SavedStateHandle are read the same way
 * as from the back-stack Bundle.
 */
interface TimetableTypedDestination<T> : DestinationSpec<T> {

    override fun argsFrom(savedStateHandle: SavedStateHandle): T =
        argsFrom(Bundle().apply {
            savedStateHandle.keys().forEach { key -> putAll(bundleOf(key to savedStateHandle.get<Any?>(key))) }
        })
}

/**
 * A timetable destination without arguments: it is its own Direction.
 */
interface TimetableDirectionDestination : TimetableTypedDestination<Unit>, DirectionDestinationSpec {

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit
}
