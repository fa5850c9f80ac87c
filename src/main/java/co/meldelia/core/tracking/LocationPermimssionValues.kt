/*
 * Declares an empty class whose only member is an empty companion object.
 */
package co.meldelia.core.tracking

class LocationPermimssionValues {

    companion object
}
