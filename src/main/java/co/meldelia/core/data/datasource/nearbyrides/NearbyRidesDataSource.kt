/*
 * Declares an interface with no members, so implementers need provide nothing.
 */
package co.meldelia.core.data.datasource.nearbyrides

interface NearbyRidesDataSource
