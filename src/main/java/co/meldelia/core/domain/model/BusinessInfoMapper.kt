/*
 * Declares a mapper class that has no members or behaviour.
 */
package co.meldelia.core.domain.model

class BusinessInfoMapper
