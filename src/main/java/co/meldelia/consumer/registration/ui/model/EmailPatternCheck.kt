/*
 * Accepts any line of text with at least one character on each side of an @.
 */
package co.meldelia.consumer.registration.ui.model

import java.util.regex.Pattern

class EmailPatternCheck : (String) -> Boolean {
  override fun invoke(value: String): Boolean = Pattern.matches("^(.+)@(.+)$", value)
}
