/*
 * Drives sign-in, sign-out, market selection and upcoming rides through the app's own repositories
 * and use cases, all sharing one AppChain's Retrofit service, preferences and in-memory database.
 * The login test takes a logged-out user through a failed login, a successful one and a logout,
 * checking the user value after each step. The market test saves a market other than the suggested
 * one and reads it back both live and through a fresh repository. The rides test signs in by
 * writing user data straight into the UserStore, then checks the fetched rides land in the travel
 * plan table.
 */
package co.meldelia.core.data.repository

import co.meldelia.api.model.request.LoginRequest
import co.meldelia.core.data.datasource.UserStore
import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.TravelplanType
import co.meldelia.core.data.datasource.nextrides.BookingsDataSourceImpl
import co.meldelia.core.data.model.User
import co.meldelia.core.domain.mapper.mapToUser
import co.meldelia.core.domain.usecase.GetSelectedMarketUseCaseImpl
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.domain.usecase.LoginUseCaseImpl
import co.meldelia.core.domain.usecase.LogoutUseCaseImpl
import co.meldelia.core.domain.usecase.SetSelectedMarketUseCaseImpl
import co.meldelia.core.util.Result
import co.meldelia.testing.AppChain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The signed-in user and the selected market, through the app's repositories and use cases over
 * Retrofit against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class UserSessionTest {
    private val chain = AppChain()
    private val service = chain.service
    private val preferences = chain.preferences

    @After
    fun tearDown() = chain.stop()

    @Test
    fun loginAndLogoutReachTheObservedUser() = runBlocking {
        val store = UserStore(preferences)
        val repository = chain.users
        // The same user source is read after every step, so each receive shows the state that step
        // left behind.
        val user = GetUserUseCaseImpl(repository)()
        assertEquals(User.LoggedOut, user.receive())

        // A wrong password fails and nobody is signed in.
        assertTrue(LoginUseCaseImpl(repository).login("rider@example.com", "wrong") is Result.Fail)

        val result = LoginUseCaseImpl(repository).login("rider@example.com", "password123")
        val loggedIn = user.receive() as User.LoggedIn
        assertEquals("rider@example.com", loggedIn.userData.email)
        assertEquals(loggedIn, (result as Result.Success).data)
        // The stored token authorises later calls.
        assertEquals("rider@example.com", service.getCurrentUser().body()!!.email)

        LogoutUseCaseImpl(repository).logout()
        assertEquals(User.LoggedOut, user.receive())
        // Logout must also clear the stored user data in the UserStore that the auth interceptor
        // is built over.
        assertNull(store.getUserData())
    }

    @Test
    fun selectedMarketIsSavedAndReadBack() = runBlocking {
        val markets = chain.markets
        val all = markets.loadMarket()
        assertTrue(all.size > 1)
        // With none saved, the market the API suggests is selected.
        val suggested = markets.getSelectedMarket()

        val other = all.first { it != suggested }
        SetSelectedMarketUseCaseImpl(markets)(other)
        // Runs the work posted to the main looper so the selection has landed before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals(other, GetSelectedMarketUseCaseImpl(markets)().value)
        // A new repository (as after a restart) reads it back from the preferences.
        assertEquals(other, MarketRepositoryImpl(service, preferences, Dispatchers.IO).getSelectedMarket())
    }

    @Test
    fun upcomingRidesAreFetchedAndCached() = runBlocking {
        // Saves the user from a raw login call straight into the store the auth interceptor is
        // built over, so the bookings call below goes out as that user without going through the
        // user repository.
        UserStore(preferences).saveUserData(
            service.login(LoginRequest("rider@example.com", "password123")).mapToUser(AuthenticationProvider.MELDELIA))
        val database = chain.database
        val rides = TravelplanRepositoryImpl(BookingsDataSourceImpl(service), database.travelplanDao()).getNextRides()

        assertTrue(rides.isNotEmpty())
        assertEquals(rides.flatMap { it.travelPlans }.map { it.id }, database.travelplanDao().getTravelplans(TravelplanType.UPCOMING).map { it.id })
    }
}
