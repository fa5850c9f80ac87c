/*
 * Turns free-form address text into a latitude and longitude by querying the platform Geocoder on
 * the IO context and keeping its first match. Results come back wrapped: a match gives Success, no
 * match gives NoLocationFound, other exceptions give a mapped Fail, and cancellation is rethrown.
 */
package co.meldelia.core.domain.usecase

import android.app.Activity
import android.location.Geocoder
import androidx.compose.runtime.internal.StabilityInferred
import co.meldelia.consumer.exceptions.Failure
import co.meldelia.consumer.threading.ioContext
import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.di.scope.ActivityScope
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

@StabilityInferred(parameters = 0)
@ActivityScope
class GetLocationFromAddressUseCaseImpl constructor(
    activity: Activity
) : GetLocationFromAddressUseCase {

    /**
     * The default locale is read once, at construction, so a later locale change does not affect
     * this instance.
     */
    private val geocoder = Geocoder(activity, Locale.getDefault())

    override suspend fun getLocation(addressText: String): Result<MeldeliaLocation?> {
        return try {
            withContext(ioContext) {
                // Up to 10 candidates are requested but only the first is used, and a null list
                // counts as no match.
                val addresses = geocoder.getFromLocationName(addressText, 10)
                val address = addresses?.firstOrNull()
                Timber.d("Address for $addressText: $address")
                if (address != null) {
                    Result.Success(
                        MeldeliaLocation(
                            latitude = address.latitude,
                            longitude = address.longitude
                        )
                    )
                } else {
                    Result.Fail(Failure.NoLocationFound)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not turned into a Fail by the catch
            // below.
            throw e
        } catch (e: Exception) {
            Result.Fail(e.toFailure())
        }
    }
}
