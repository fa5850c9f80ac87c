/*
 * Network-level exception raised for internal errors, under the `NetworkException` branch.
 */
package co.meldelia.consumer.exceptions

class InternalErrorException : NetworkException()
