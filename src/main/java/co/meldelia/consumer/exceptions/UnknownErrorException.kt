/*
 * Fallback app exception for errors that fit no other subtype.
 */
package co.meldelia.consumer.exceptions

class UnknownErrorException : MeldeliaException()
