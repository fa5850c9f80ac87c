/*
 * Builds the error text for a rejected email and quotes the input in it.
 */
package co.meldelia.consumer.registration.ui.model

class EmailErrorMessage : (String) -> String {
  override fun invoke(value: String): String = "Invalid email: $value"
}
