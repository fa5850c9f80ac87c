/*
 * Declares the app's navigation contract, with one call per screen or external action. Each call
 * takes the ids or domain objects its target needs and returns nothing, so callers only trigger
 * navigation and each implementation decides how it is carried out.
 */
package co.meldelia.core.navigation

import android.content.Intent
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.Product
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.data.model.TravelPlanParent
import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.domain.model.EligibleStop
import co.meldelia.core.domain.model.JourneyOptions
import co.meldelia.core.navigation.params.BookingNavigationParams

interface Navigator {
  fun navigateToRegistration(firstName: String, lastName: String, email: String)
  fun selectTab(tabId: Int)
  fun navigateToHome()
  fun navigateToSearch()
  fun navigateToAccount()
  fun navigateToBooking(title: String?, url: String)
  fun navigateToProduct(productPurchaseId: String, productId: String)
  fun openFollowMyRides(productPurchaseId: String)
  fun navigateToDomainPage(page: DomainPage)
  fun navigateToTicket(productPurchaseId: String)
  fun navigateToOrder(productPurchaseId: String)
  fun navigateToJourneyOptions(journeyOptions: JourneyOptions)
  fun navigateToPaymentMethods()
  /**
   * Overriding functions cannot redeclare this default, so every call that omits clearTask passes
   * true, whatever the implementation.
   */
  fun navigateToLogin(clearTask: Boolean = true)
  fun openEmailApp(productPurchaseId: String, productId: String)
  /**
   * The Intent is nullable here, so callers may pass null straight through this method.
   */
  fun launchIntent(intent: Intent?)
  fun navigateToTravelPlan(travelPlan: TravelPlan)
  fun navigateToTravelPlanDetails(travelPlan: TravelPlan, expanded: Boolean)
  fun navigateToJourney(productPurchaseId: String, productId: String, productName: String)
  /**
   * Departure and arrival times travel as plain strings rather than parsed date types.
   */
  fun navigateToRouteSelection(journeyVehicleId: String, pickUp: EligibleStop, dropOff: EligibleStop, departureDateTime: String, arrivalDateTime: String)
  fun navigateToTravelPlanParent(travelPlan: TravelPlanParent)
  fun navigateToRoot()
  fun navigateToLocation(location: MeldeliaLocation)
  fun navigateToNotification(productId: String, productPurchaseId: String)
  fun navigateToProductBooking(product: Product, params: BookingNavigationParams?)
  /**
   * Both flags default to false, so a bare navigateToCheckout() call asks for neither behavior.
   */
  fun navigateToCheckout(finishAll: Boolean = false, showOnBoarding: Boolean = false)
  fun navigateToMyPass(pelviRoId: String, passCode: String?)
  fun navigateToMyPasses()
  fun openEditPelviRo(pelviRoId: String)
  fun openRepeatBooking(pelviRoId: String)
  fun close()
}
