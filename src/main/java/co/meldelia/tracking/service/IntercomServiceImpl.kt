/*
 * Keeps the Intercom SDK's identity in step with the app's signed-in user. initialize starts
 * Intercom on the IO context inside a global coroutine, then collects the user stream from the
 * user repository. Each logged-in user is registered as an identified Intercom user, and a
 * logged-out or null user resets Intercom to an anonymous session. logout clears the Intercom user
 * directly.
 */
package co.meldelia.tracking.service

import android.app.Application
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.User
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.data.repository.UserRepository
import co.meldelia.core.tracking.IntercomService
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomPushManager
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@ObsoleteCoroutinesApi
@Suppress("HasPlatformType")
@Singleton
class IntercomServiceImpl @Inject constructor(
  private val userRepository: UserRepository,
  private val marketRepository: MarketRepository,
) : IntercomService {

  override fun logout() {
    Intercom.client().logout()
  }

  override fun initialize(application: Application) {
    // GlobalScope ties this coroutine to no caller, so it keeps collecting until the user stream
    // closes.
    GlobalScope.launch {
      // Setup finishes before collection starts, so every registration below runs on an
      // initialized SDK.
      withContext(ioContext) {
        Intercom.initialize(application, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
      }

      // Keep the Intercom identity in sync with the current user
      userRepository.observeUser().consumeEach { user ->
        Timber.d("Intercom user registration with $user")
        Timber.d("${IntercomPushManager.getInstalledModuleType()}")
        when (user) {
          is User.LoggedIn -> {
            val data = user.userData
            Intercom.client()
              .registerIdentifiedUser(Registration.create()
                .withUserAttributes(UserAttributes.Builder().apply {
                  withName(data.firstName)
                  withEmail(data.email)
                  // Prefix 44 and number 7700 give "+ 44 7700", with the spaces kept.
                  withPhone("+ ${data.phonePrefix} ${data.phoneNumber}")
                }.build())
                .withUserId(data.id)
                .withEmail(data.email))
          }
          is User.LoggedOut, null -> {
            // Logging out first drops any earlier identified user before the anonymous one is
            // registered.
            Intercom.client().logout()
            Intercom.client().registerUnidentifiedUser()
          }
        }
      }
    }
  }
}
