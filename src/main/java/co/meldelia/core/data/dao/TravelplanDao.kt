package co.meldelia.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.meldelia.core.data.model.RatingEntity
import co.meldelia.core.data.model.TravelplanEntity
import co.meldelia.core.data.model.TravelplanType

@Dao
interface TravelplanDao {
    // Replaces the stored travel plans of the given type with the given list
    suspend fun insertTravelPlans(list: List<TravelplanEntity>, type: TravelplanType) {
        // The delete runs first, so plans of this type that are absent from the list are dropped.
        // An empty list simply clears the type.
        deleteTravelplansByType(type)
        insertTravelplans(*list.toTypedArray())
    }

    /**
     * An entity whose key already exists replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTravelplans(vararg entities: TravelplanEntity)

    @Query(value = "SELECT * FROM travelplan WHERE id = :id")
    suspend fun getTravelplan(id: String): TravelplanEntity?

    @Query(value = "SELECT * FROM travelplan WHERE createBy = :userId AND travelPlanType = :type")
    suspend fun getTravelplanByUser(userId: String, type: String): TravelplanEntity?

    @Query(value = "DELETE FROM travelplan WHERE travelPlanType = :travelPlanType")
    suspend fun deleteTravelplansByType(travelPlanType: TravelplanType)

    /**
     * Only ids that also have the given type are removed. The same ids stored under other types
     * survive.
     */
    @Query(value = "DELETE FROM travelplan WHERE id IN (:ids) AND travelPlanType = :travelPlanType")
    suspend fun deleteByType(ids: ArrayList<String>, travelPlanType: TravelplanType)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRatings(ratings: Array<RatingEntity>)

    /**
     * Deletes regardless of type.
     */
    @Query(value = "DELETE FROM travelplan WHERE id = :id")
    suspend fun deleteTravelplan(id: String)
}
