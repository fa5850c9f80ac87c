/*
 * Email text field state that pairs the pattern check with its error message.
 */
package co.meldelia.consumer.registration.ui.model

import co.meldelia.ui.components.TextFieldState

class EmailState : TextFieldState(
  validator = EmailPatternCheck(),
  errorFor = EmailErrorMessage()
)
