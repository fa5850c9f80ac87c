package co.meldelia.consumer.home

import co.meldelia.consumer.home.ui.account.AccountViewModel
import co.meldelia.core.data.model.User
import co.meldelia.core.domain.usecase.GetSelectedMarketUseCaseImpl
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.domain.usecase.LogoutUseCaseImpl
import co.meldelia.testing.AppChain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 31: the account tab shows the user; logging out clears it and opens the login. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = HomeTestApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun logOutClearsTheUser() {
        app.signIn()
        val users = app.chain.users
        runBlocking { users.loginUser("rider@example.com", "password123") }
        val calls = mutableListOf<String>()
        val vm = AccountViewModel(
            AppChain.inert(calls), GetUserUseCaseImpl(users), LogoutUseCaseImpl(users),
            AppChain.inert(calls), AppChain.inert(calls), AppChain.inert(),
            GetSelectedMarketUseCaseImpl(app.chain.markets), app.context
        )
        assertTrue(vm.user.awaitValue() is User.LoggedIn)

        vm.onLogoutClicked()
        awaitMain { vm.user.value is User.LoggedOut }
        assertEquals(false, users.isLoggedIn())
        awaitMain { "navigateToLogin" in calls }
        assertEquals(listOf("logout", "resetIdentity", "navigateToLogin"), calls)
    }
}
