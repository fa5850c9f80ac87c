package co.meldelia.comsumer.travelpasses.ui.followmyrides

/**
 * What the follow-my-rides screen asks its view model to do.
 */
sealed class FollowMyRidesViewActions {
    /** The user confirmed removing this follower. */
    data class RemoveFollower(val followerEmail: String) : FollowMyRidesViewActions()

    /** The user tapped remove: ask for confirmation first. */
    data class TryToRemoveFollower(val followerEmail: String) : FollowMyRidesViewActions()

    object CloseBottomSheet : FollowMyRidesViewActions()
}
