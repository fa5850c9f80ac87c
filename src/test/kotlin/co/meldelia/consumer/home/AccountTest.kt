/*
 * Tests the account tab and logout over HomeTestApp's chain, using real user, logout and market
 * use cases and recording collaborator calls into one shared list. The tab test hosts
 * AccountFragment with a factory that hands it the test's view model. It then checks the rendered
 * texts show the user's details and no token. The logout test checks the user repository ends
 * logged out and that the recorded calls came in the expected order.
 */
package co.meldelia.consumer.home

import androidx.lifecycle.ViewModel
import co.meldelia.booking.ScreenHost
import co.meldelia.consumer.Screenshots
import co.meldelia.consumer.home.ui.account.AccountFragment
import co.meldelia.consumer.home.ui.account.AccountViewModel
import co.meldelia.core.data.model.User
import co.meldelia.core.domain.usecase.GetSelectedMarketUseCaseImpl
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.domain.usecase.LogoutUseCaseImpl
import co.meldelia.core.viewmodel.ViewModelFactory
import co.meldelia.testing.AppChain
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 31: the account tab shows the user (never the token); logging out clears it and opens the login. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = HomeTestApp()

    @After
    fun tearDown() = app.close()

    /**
     * Filled by the collaborators built with AppChain.inert(calls); logOutClearsTheUser compares
     * it in order.
     */
    private val calls = mutableListOf<String>()

    private fun signedIn(): AccountViewModel {
        // Stores the access token in the chain's preferences; loginUser below also signs in the
        // user repository that GetUserUseCaseImpl and LogoutUseCaseImpl read.
        app.signIn()
        val users = app.chain.users
        runBlocking { users.loginUser("rider@example.com", "password123") }
        return AccountViewModel(
            AppChain.inert(calls), GetUserUseCaseImpl(users), LogoutUseCaseImpl(users),
            AppChain.inert(calls), AppChain.inert(calls), AppChain.inert(),
            GetSelectedMarketUseCaseImpl(app.chain.markets), app.context
        )
    }

    @Test
    fun accountTabShowsTheAccountButNeverItsToken() {
        val vm = signedIn()
        val fragment = ScreenHost.show(AccountFragment()) {
            // The factory maps AccountViewModel to a provider returning this vm, so the fragment
            // shows the test's instance.
            it.viewModelFactory = ViewModelFactory(mapOf(AccountViewModel::class.java to Provider<ViewModel> { vm }))
        }
        // Waits for the e-mail row, the last to appear, before reading the whole screen once.
        awaitMain { Screenshots.texts(fragment.requireView()).any { it.endsWith("E-mail: rider@example.com") } }
        val shown = Screenshots.texts(fragment.requireView()).joinToString("\n")
        listOf("Rita Rider", "Phone: +44 7700900123", "Log out", "Market:").forEach { assertTrue(shown, it in shown) }
        // Checks for token-like text in the rendered output, not in the view model.
        assertFalse(shown, "tok-" in shown || "accessToken" in shown)
    }

    @Test
    fun logOutClearsTheUser() {
        val vm = signedIn()
        val users = app.chain.users
        assertTrue(vm.user.awaitValue() is User.LoggedIn)

        vm.onLogoutClicked()
        awaitMain { vm.user.value is User.LoggedOut }
        // The repository itself is logged out, not only the LiveData.
        assertEquals(false, users.isLoggedIn())
        awaitMain { "navigateToLogin" in calls }
        // Exact equality, so an extra or reordered call fails.
        assertEquals(listOf("logout", "resetIdentity", "navigateToLogin"), calls)
    }
}
