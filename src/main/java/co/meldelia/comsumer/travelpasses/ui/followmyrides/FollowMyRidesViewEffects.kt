package co.meldelia.comsumer.travelpasses.ui.followmyrides

import androidx.annotation.StringRes

/**
 * One-shot outcome of a removal: removed, or the message to show.
 */
data class FollowMyRidesViewEffects(
    val userFollowerResponse: Boolean = false,
    @StringRes val errorMessageResponse: Int? = null
)
