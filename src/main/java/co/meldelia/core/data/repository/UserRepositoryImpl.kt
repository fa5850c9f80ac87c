/*
 * Holds the signed-in state in memory and in UserStore, and pushes each change to the observer
 * channels. Every successful login or registration goes through onLoggedIn, which saves and
 * publishes the user and then refreshes the push token. Logout clears the store, the database,
 * notifications, errors and the tracking identity before publishing LoggedOut. publish and
 * observeUser share one lock, so a new observer never misses a change.
 */
package co.meldelia.core.data.repository

import co.meldelia.core.data.datasource.UserDataSource
import co.meldelia.core.data.datasource.UserStore
import co.meldelia.core.data.model.AuthenticationProvider
import co.meldelia.core.data.model.User
import co.meldelia.core.di.AppDatabase
import co.meldelia.core.domain.steam.ErrorStream
import co.meldelia.core.notification.NotificationManagerWrapper
import co.meldelia.core.tracking.TrackingService
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The signed-in user: logs in and out through the API, keeps the user in UserStore, and tells every
 * observer about each change.
 */
@Singleton
class UserRepositoryImpl(
    private val userDataSource: UserDataSource,
    private val userStore: UserStore,
    private val trackingService: TrackingService,
    private val errorStream: ErrorStream,
    private val database: AppDatabase,
    private val pushTokenRepository: PushTokenRepository,
    private val notificationManagerWrapper: NotificationManagerWrapper,
) : UserRepository {

    /**
     * Read from UserStore at construction; it is volatile so that isLoggedIn sees the latest
     * publish from any thread.
     */
    @Volatile
    private var currentUser: User = userStore.getUserData()?.let { User.LoggedIn(it) } ?: User.LoggedOut

    /**
     * Copy-on-write so that publish can iterate while a closing channel removes itself from
     * another thread.
     */
    private val observers = CopyOnWriteArrayList<Channel<User>>()

    override suspend fun loginUser(identifier: String, isNewUser: Boolean?, provider: AuthenticationProvider?): User {
        // A null provider means MELDELIA; a null answer returns LoggedOut without saving or
        // publishing anything.
        val userData = userDataSource.socialLogin(identifier, isNewUser, provider ?: AuthenticationProvider.MELDELIA)
            ?: return User.LoggedOut
        return onLoggedIn(userData.let { User.LoggedIn(it) })
    }

    override suspend fun loginUser(email: String, password: String): User =
        onLoggedIn(User.LoggedIn(userDataSource.loginUser(email, password)))

    override suspend fun getCurrentUser() {
        // Re-reads the stored user, e.g. after another screen saved it.
        publish(userStore.getUserData()?.let { User.LoggedIn(it) } ?: User.LoggedOut)
    }

    /**
     * Logs out at the server (a failure there is only logged), then forgets the user, the cached
     * data and the notifications. True once the user is logged out here.
     */
    override suspend fun logoutUser(): Boolean {
        try {
            userDataSource.logout()
        } catch (e: Exception) {
            Timber.e(e)
        }
        userStore.clearUserData()
        // Moved to Dispatchers.IO because wiping every table blocks.
        withContext(Dispatchers.IO) { database.clearAllTables() }
        notificationManagerWrapper.cancelAll()
        errorStream.clearError()
        trackingService.resetIdentity()
        // Published last, so observers see LoggedOut only after the stored data is gone.
        publish(User.LoggedOut)
        return true
    }

    override suspend fun registerUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneNumber: String,
        countryIso: String,
        phonePrefix: Int,
        marketingConsent: Boolean,
        requestSign: String
    ): User = onLoggedIn(
        User.LoggedIn(
            userDataSource.registerUser(
                firstName, lastName, email, password, phoneNumber, countryIso, phonePrefix,
                marketingConsent, requestSign
            )
        )
    )

    /**
     * Answers from memory, not from UserStore.
     */
    override fun isLoggedIn(): Boolean = currentUser is User.LoggedIn

    override fun saveLoggedInUser(loggedIn: User.LoggedIn) {
        // Stored before publishing, so an observer that reacts by calling getCurrentUser reads the
        // new data.
        userStore.saveUserData(loggedIn.userData)
        publish(loggedIn)
    }

    /**
     * A new channel that holds the current user at once and then gets every change.
     */
    @Synchronized
    override fun observeUser(): ReceiveChannel<User> {
        // Because the channel is conflated, trySend never suspends and a slow reader only gets the
        // newest user.
        val channel = Channel<User>(Channel.CONFLATED)
        channel.trySend(currentUser)
        observers += channel
        // Closing or cancelling the channel unregisters it.
        channel.invokeOnClose { observers.remove(channel) }
        return channel
    }

    override suspend fun updateUserPassword(oldPassword: String, newPassword: String) {
        throw UnsupportedOperationException("The API has no password change.")
    }

    private suspend fun onLoggedIn(user: User.LoggedIn): User {
        saveLoggedInUser(user)
        // A push-token failure is logged and does not fail the login.
        try {
            pushTokenRepository.refreshPushToken()
        } catch (e: Exception) {
            Timber.e(e)
        }
        return user
    }

    @Synchronized
    private fun publish(user: User) {
        currentUser = user
        // The trySend result is ignored, so a channel that is closed but not yet removed is simply
        // skipped.
        observers.forEach { it.trySend(user) }
    }
}
