/*
 * Declares an empty class with no members, state or behavior.
 */
package co.meldelia.core.logging

class LoggingExtensions
