/*
 * Implements NearbyRidesDataSource with an empty body, holding no state and adding no behaviour.
 */
package co.meldelia.core.data.datasource.nearbyrides

class NearbyRidesDataSourceImpl : NearbyRidesDataSource
