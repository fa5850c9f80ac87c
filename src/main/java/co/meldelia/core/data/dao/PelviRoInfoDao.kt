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
     * The selected passenger types of a purchase; re-emits on any change to the table.
     */
    @Query(value = "SELECT * FROM selectedPassengerType WHERE productPurchaseId = :productPurchaseId")
    fun getPassInfo(productPurchaseId: String?): Flow<List<SelectedPassengerType>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(pelviRoInfo: PelviRoInfoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPassengerTypes(pelviRoInfo: Array<SelectedPassengerType>)

    /**
     * Clears the rider of the seats of a purchase that the rider held.
     */
    @Query(value = "UPDATE selectedPassengerType SET riderId = null WHERE productPurchaseId = :productPurchaseId AND riderId = :routeId")
    suspend fun updateStatus(routeId: String?, productPurchaseId: String?)

    /**
     * Null when no pass with this purchase id is stored.
     */
    @Query(value = "SELECT * FROM travel_pass_info WHERE product_purchase_id == :productPurchaseId LIMIT 1")
    suspend fun getFrequentPassInfoFlow(productPurchaseId: String?): PelviRoInfoEntity?

    /**
     * The id of a free seat (no rider) of the given passenger type, or 0 when there is none.
     */
    @Query(value = "SELECT id FROM selectedPassengerType WHERE productPurchaseId = :productPurchaseId AND riderId is null AND passengerTypeId = :passengerTypeId LIMIT 1")
    suspend fun updateFare(productPurchaseId: String?, passengerTypeId: String?): Int

    /**
     * Sets the passenger type of a rider's seats of a purchase; returns the rows changed.
     */
    @Query(value = "UPDATE selectedPassengerType SET passengerTypeId = :passengerTypeId  WHERE  riderId = :riderId AND productPurchaseId = :productPurchaseId")
    suspend fun updateTicket(productPurchaseId: String?, riderId: String?, passengerTypeId: String?): Int

    @Query(value = "SELECT * FROM selectedPassengerType WHERE productPurchaseId = :productPurchaseId")
    suspend fun getTicket(productPurchaseId: String?): List<SelectedPassengerType>

    @Query(value = "DELETE FROM selectedPassengerType WHERE productPurchaseId == :productPurchaseId ")
    suspend fun deleteTicket(productPurchaseId: String?)

    /**
     * Puts a rider on the seat with this id; returns the rows changed.
     */
    @Query(value = "UPDATE selectedPassengerType SET riderId = :riderId  WHERE  id = :id")
    suspend fun updatePassengerCount(riderId: String?, id: Int): Int
}
