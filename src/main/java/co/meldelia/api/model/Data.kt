/*
 * Wraps any non-null payload under a single data field.
 */
package co.meldelia.api.model

data class Data<T: Any>(val data: T)
