/*
 * Holds a user's identity, contact details and legal consents; it is Serializable, and the phone
 * may be null.
 */
package co.meldelia.core.domain.model

import co.meldelia.core.data.model.PhoneNumber
import java.io.Serializable

data class MeldeliaUser(
    val id: String,
    val name: String,
    val surname: String,
    val phone: PhoneNumber?,
    val email: String,
    val legalConsent: List<LegalConsent>
) : Serializable
