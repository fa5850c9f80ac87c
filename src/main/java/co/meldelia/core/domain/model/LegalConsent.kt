/*
 * Holds one legal consent, keyed by an operator id that may be null.
 */
package co.meldelia.core.domain.model

data class LegalConsent(val operatorId: String?)
