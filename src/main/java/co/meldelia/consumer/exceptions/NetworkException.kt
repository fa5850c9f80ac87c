/*
 * Open base so specific network errors can be caught as one type.
 */
package co.meldelia.consumer.exceptions

open class NetworkException : MeldeliaException()
