/*
 * Carries the booking screen's starting data as a Serializable sealed hierarchy. BuyAgain holds
 * only the shared product, variant and label values, while Repurchase adds the price, tier,
 * locations, dates and trip flags of an earlier order.
 */
package co.meldelia.core.navigation.params

import co.meldelia.api.model.Amount
import co.meldelia.core.data.model.MeldeliaLocation
import java.io.Serializable
import java.util.Date

sealed class BookingNavigationParams(
  val productId: String?,
  val variantId: String?,
  val label: String?
) : Serializable {
  class BuyAgain(
    productId: String?,
    variantId: String?,
    label: String?
  ) : BookingNavigationParams(productId, variantId, label)

  /**
   * Requires a non-null productId, though the inherited property is still typed String?.
   */
  class Repurchase(
    productId: String,
    val price: Amount,
    val tierId: String,
    marketId: String,
    variantId: String?,
    label: String?,
    val items: List<Any>?,
    val market: String?,
    val pickupLocation: MeldeliaLocation?,
    val pickupStopId: String?,
    val dropoffLocation: MeldeliaLocation?,
    val tierName: String,
    val isFlexible: Boolean,
    val startDate: Date?,
    val endDate: Date?,
    val isReturn: Boolean
  ) : BookingNavigationParams(productId, variantId, label)
}
