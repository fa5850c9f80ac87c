/*
 * Models navigation requests as a closed set of event types, so a when over NavigationEvent can
 * cover every case without an else branch.
 */
package co.meldelia.core.navigation

import androidx.navigation.NavDirections
import co.meldelia.core.data.model.DomainPage

sealed class NavigationEvent {
  data class NavigateTo(val directions: NavDirections) : NavigationEvent() {
    /**
     * Prints only the directions, in the same form a generated data class string would take.
     */
    override fun toString(): String {
      return "NavigateTo(directions=$directions)"
    }
  }
  class ToRoot() : NavigationEvent()
  data class BackTo(val destinationId: Int) : NavigationEvent()
  data class Login(val destinationId: Int) : NavigationEvent()
  class AddPaymentMethod() : NavigationEvent()
  class Phone() : NavigationEvent()
  data class Product(val domainPage: DomainPage) : NavigationEvent()
  data class SelectPaymentMethod(val paymentMethods: List<Any>) : NavigationEvent()
  data class EmailApp(val emailAddress: String?) : NavigationEvent()
  object Back : NavigationEvent()
}
