/*
 * Root of the app's runtime exceptions; every subclass reports one fixed message.
 */
package co.meldelia.consumer.exceptions

abstract class MeldeliaException : RuntimeException() {
    final override val message: String = "Application exception"
}
