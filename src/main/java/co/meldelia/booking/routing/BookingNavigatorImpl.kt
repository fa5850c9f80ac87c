/*
 * Drives the booking screens' navigation against whichever activity is currently on top, resolving
 * the bookingHost nav controller afresh on each call rather than holding one.
 */
package co.meldelia.booking.routing

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation

import co.meldelia.consumer.zeeride.R
import co.meldelia.core.di.TopActivityProvider
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.domain.usecase.GetUserUseCase

@StabilityInferred(parameters = 0)
@ActivityScope
class BookingNavigatorImpl(
    private val topActivityProvider: TopActivityProvider,
    private val getUser: GetUserUseCase
) : BookingNavigator {


    override fun navigateToTimeTable() {
        // ActionOnlyNavDirections carries the global action with no arguments.
        Navigation.findNavController(topActivityProvider.topActivity, R.id.bookingHost)
            .navigate(ActionOnlyNavDirections(R.id.action_global_timeTableFragment))
    }

    /**
     * Finishes that top activity only when navigateUp() on the bookingHost lookup returns false.
     */
    fun finishIfLastDestination() {
        // findNavController throws if the top activity has no bookingHost view with a controller
        // attached.
        if (!Navigation.findNavController(topActivityProvider.topActivity, R.id.bookingHost).navigateUp()) {
            topActivityProvider.topActivity.finish()
        }
    }
}
