/*
 * Screen state holding only whether a follower removal is in progress.
 */
package co.meldelia.comsumer.travelpasses.ui.followmyrides

data class FollowMyRidesViewState(
    val loading: Boolean
)
