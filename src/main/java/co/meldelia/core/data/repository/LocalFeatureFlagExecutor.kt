/*
 * Declares a class that has no members or behaviour.
 */
package co.meldelia.core.data.repository

class LocalFeatureFlagExecutor
