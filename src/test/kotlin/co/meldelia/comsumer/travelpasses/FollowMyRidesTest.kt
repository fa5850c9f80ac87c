/*
 * Runs the Follow my rides view model over a follower repository and PassGraph's user and detail
 * parts. One-off effects are collected into a list from the start, and the followers state is read
 * as a list of Follower. The test lists the followers, asks to remove one, which opens the sheet,
 * and then confirms the removal. It checks the success effect and the emptied list. It then
 * removes the same follower again and expects an error effect.
 */
package co.meldelia.comsumer.travelpasses

import co.meldelia.comsumer.travelpasses.ui.followmyrides.FollowMyRidesViewActions
import co.meldelia.comsumer.travelpasses.ui.followmyrides.FollowMyRidesViewEffects
import co.meldelia.comsumer.travelpasses.ui.followmyrides.FollowMyRidesViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.Follower
import co.meldelia.core.data.repository.FollowerRepositoryImpl
import co.meldelia.core.domain.usecase.RemoveFollowerUseCase
import co.meldelia.testing.AppChain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Follow my rides (FollowMyRidesViewModel -> follower repository -> stand-in server). */
@RunWith(RobolectricTestRunner::class)
class FollowMyRidesTest {
    private val app = AppChain()
    private val followers = FollowerRepositoryImpl(app.service, Dispatchers.IO)

    @After
    fun tearDown() = app.stop()

    @Test
    fun followersAreListedAndOneIsRemovedAfterConfirming() {
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
        val graph = PassGraph(app)
        // The remove use case wraps the same repository that lists the followers, so a removal
        // shows up in followersState.
        val viewModel = FollowMyRidesViewModel(followers, RemoveFollowerUseCase(followers), graph.getUser, graph.detail)
        val effects = mutableListOf<FollowMyRidesViewEffects>()
        // The collector starts before any action on an unconfined dispatcher, so each effect is
        // added to the list as soon as it is emitted and none is missed.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.effects.collect { effects += it } }
        // The cast throws if followersState holds anything other than a list.
        fun listed() = (viewModel.followersState.value as List<*>).map { (it as Follower).email }

        viewModel.getFollowers()
        AppChain.awaitUntil { listed().isNotEmpty() }
        assertEquals(listOf("frank@example.com"), listed())

        // Remove asks first (the sheet opens); confirming removes him.
        viewModel.onViewAction(FollowMyRidesViewActions.TryToRemoveFollower("frank@example.com"))
        // The first action only opens the confirmation sheet; nothing is removed yet.
        AppChain.awaitUntil { viewModel.bottomSheetState.value.isOpen }
        viewModel.onViewAction(FollowMyRidesViewActions.RemoveFollower("frank@example.com"))
        AppChain.awaitUntil { effects.isNotEmpty() }
        // Exactly one effect was emitted, and it reports a successful removal.
        assertTrue(effects.single().userFollowerResponse)
        assertEquals(emptyList<String>(), listed())

        // Removing one who no longer follows shows the error.
        viewModel.onViewAction(FollowMyRidesViewActions.RemoveFollower("frank@example.com"))
        // The second effect comes from the failed removal, at index 1 after the success.
        AppChain.awaitUntil { effects.size == 2 }
        assertEquals(R.string.error_string_error_unknown, effects[1].errorMessageResponse)
    }
}
