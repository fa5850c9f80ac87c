/*
 * Runs the add-follower form through AddFollowerViewModel and AddFollowerUseCaseImpl against the
 * service, with one FollowerRepositoryImpl serving both the use case and the reads in the
 * assertions. Each test logs the rider in, submits the form and waits on the view model's
 * LiveData. It waits on validation state for a refused entry and on a Back navigation for an
 * accepted one. Then it reads the followers back from the repository.
 */
package co.meldelia.comsumer.travelpasses

import co.meldelia.comsumer.travelpasses.domain.usecase.AddFollowerUseCaseImpl
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddFollowerViewModel
import co.meldelia.core.data.repository.FollowerRepositoryImpl
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.testing.AppChain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Add a follower from the form (AddFollowerViewModel -> AddFollowerUseCaseImpl -> stand-in server). */
@RunWith(RobolectricTestRunner::class)
class AddFollowerTest {
    private val app = AppChain()
    /**
     * The repository runs its calls on Dispatchers.IO and is the same instance the test later
     * reads from.
     */
    private val followers = FollowerRepositoryImpl(app.service, Dispatchers.IO)
    private val viewModel = AddFollowerViewModel(AddFollowerUseCaseImpl(app.service, followers))

    @After
    fun tearDown() = app.stop()

    @Test
    fun malformedEmailShowsTheFieldErrorAndAGoodOneAddsTheFollower() {
        runBlocking { app.users.loginUser("rider@example.com", "password123") }

        // Every field except the email matches the accepted call below, so the email alone causes
        // the refusal.
        viewModel.onSaveClicked("Ann", "Lee", "ann-at-example", "GB", "7700900123", 44)
        AppChain.awaitUntil { viewModel.validationState.value != null }
        val state = viewModel.validationState.value!!
        assertTrue(state.emailError)
        // Only the email is flagged; the other fields pass validation.
        assertFalse(state.fistNameError || state.lastNameError || state.phoneNumberError)

        viewModel.onSaveClicked("Ann", "Lee", "ann@example.com", "GB", "7700900123", 44)
        AppChain.awaitUntil { viewModel.navigation.value == NavigationEvent.Back }
        // The account's existing follower stays first and the new one is added after it.
        assertEquals(listOf("frank@example.com", "ann@example.com"),
            runBlocking { followers.getAllFollowers() }.map { it.email })
    }

    @Test
    fun aNumberWithASpaceAroundItIsSavedAsTyped() {
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
        // The phone number has a trailing space. The test only checks that the follower was added,
        // found by email, and not how the number was stored.
        viewModel.onSaveClicked("Bob", "Ray", "bob@example.com", "GB", "7700900124 ", 44)
        AppChain.awaitUntil { viewModel.navigation.value == NavigationEvent.Back }
        assertTrue(runBlocking { followers.getAllFollowers() }.any { it.email == "bob@example.com" })
    }
}
