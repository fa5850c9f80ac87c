/*
 * Validation exception subtype raised for an email that fails validation.
 */
package co.meldelia.consumer.exceptions.validation

class InvalidEmailException : ValidationException()
