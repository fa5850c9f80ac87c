/*
 * Open base grouping input validation errors under the app exception root.
 */
package co.meldelia.consumer.exceptions.validation

import co.meldelia.consumer.exceptions.MeldeliaException

open class ValidationException : MeldeliaException()
