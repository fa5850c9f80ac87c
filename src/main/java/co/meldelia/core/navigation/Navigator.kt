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

/**
 * Declares destinations only; each implementation decides how they are reached.
 */
interface Navigator {
  fun selectTab(tabIndex: Int)
  fun navigateToHome()
  fun navigateToSearch()
  fun navigateToAccount()
  fun navigateToBooking(origin: String, destination: String)
  fun navigateToProduct(category: String, id: String)
  fun navigateToWebPage(url: String)
  fun navigateToDomainPage(domainPage: DomainPage)
  fun navigateToTicket(ticketId: String)
  fun navigateToOrder(orderId: String)
  fun navigateToJourneyOptions(journeyOptions: JourneyOptions)
  fun navigateToPaymentMethods()
  fun navigateToLogin(clearTask: Boolean = true)
  fun navigateToPage(first: String, second: String)
  /**
   * Takes a ready Intent, so building it is left to the caller.
   */
  fun startActivity(intent: Intent)
  fun navigateToTravelPlan(travelPlan: TravelPlan)
  fun openTravelPlan(travelPlan: TravelPlan, option: Boolean)
  fun navigateToJourney(origin: String, destination: String, productName: String)
  /**
   * The stops are passed as EligibleStop objects, while the product is identified only by id and
   * name strings.
   */
  fun navigateToRouteSelection(id: String, origin: EligibleStop, destination: EligibleStop, productId: String, productName: String)
  fun navigateToTravelPlanParent(travelPlanParent: TravelPlanParent)
  fun navigateToRoot()
  fun navigateToLocation(location: MeldeliaLocation)
  /**
   * Both title and body may be null.
   */
  fun navigateToNotification(title: String?, body: String?)
  fun navigateToProductBooking(product: Product, params: BookingNavigationParams)
  /**
   * Both flags default to false. Overriding implementations inherit these defaults and cannot
   * declare their own.
   */
  fun resetNavigation(first: Boolean = false, second: Boolean = false)
  fun openExternalLink(iconId: String, portalUrl: String, label: String)
  fun navigateToCheckout(finishAll: Boolean = false, showOnBoarding: Boolean = false)
  fun navigateToMyPass(pelviRoId: String, passCode: String?)
  fun navigateToMyPasses()
}
