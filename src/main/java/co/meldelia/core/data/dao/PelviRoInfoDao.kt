package co.meldelia.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.meldelia.core.data.model.SelectedPassengerType
import co.meldelia.core.data.model.PelviRoInfoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PelviRoInfoDao {
    /**
     * Emits null while no row has this tripId, and re-emits on any change to the table.
     */
    @Query(value = "SELECT * FROM travel_passinfo WHERE tripId=:tripId")
    fun getPassInfo(tripId: String): Flow<PelviRoInfoEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(passInfo: PelviRoInfoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPassengerTypes(types: Array<SelectedPassengerType>)

    /**
     * This only changes an existing row. With no matching tripId, nothing is written and no row is
     * created.
     */
    @Query(value = "UPDATE travel_passinfo SET status = :status WHERE tripId = :tripId")
    suspend fun updateStatus(tripId: String, status: String)

    @Query(value = "DELETE FROM travel_passinfo WHERE tripId = :tripId")
    suspend fun deleteByTripId(tripId: String)

    @Query(value = "UPDATE travel_passinfo SET fare = :fare WHERE tripId = :tripId")
    suspend fun updateFare(tripId: String, fare: String)

    /**
     * Ticket and its status are set in one statement, so a reader never sees one without the
     * other.
     */
    @Query(value = "UPDATE travel_passinfo SET ticket = :ticket, ticketStatus = :status WHERE tripId = :tripId")
    suspend fun updateTicket(tripId: String, ticket: String, status: String)

    /**
     * Null when no row has this tripId or its ticket column is NULL.
     */
    @Query(value = "SELECT ticket FROM travel_passinfo WHERE tripId = :tripId")
    suspend fun getTicket(tripId: String): String?

    @Query(value = "DELETE FROM travel_passinfo WHERE tripId = :tripId")
    suspend fun deleteTicket(tripId: String)

    @Query(value = "UPDATE travel_passinfo SET passengerCount = :count WHERE tripId = :tripId")
    suspend fun updatePassengerCount(tripId: String, count: Int)
}
