/*
 * Declares two suspending fetches that return List<Any>, so callers receive untyped elements.
 */
package co.meldelia.core.data.datasource.nextrides

interface BookingsDataSource {
    suspend fun getNextBookings(): List<Any>
    suspend fun getPastRides(): List<Any>
}
