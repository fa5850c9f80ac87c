/*
 * Pairs an email with a registered flag; as a plain class, its equality is by reference.
 */
package co.meldelia.core.data.model

import java.io.Serializable

class RegistrationState(val email: String, val registered: Boolean) : Serializable
