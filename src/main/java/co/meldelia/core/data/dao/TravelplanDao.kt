package co.meldelia.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.meldelia.core.data.model.RatingEntity
import co.meldelia.core.data.model.TravelplanEntity
import co.meldelia.core.data.model.TravelplanType

@Dao
interface TravelplanDao {
    // Replaces the stored travel plans of the given type with the given list
    @Transaction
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

    /**
     * The stored plans of one type, e.g. the cached upcoming rides.
     */
    @Query(value = "SELECT * FROM travelplan WHERE type is :type")
    suspend fun getTravelplans(type: TravelplanType): List<TravelplanEntity>

    /**
     * The first rating of the plan whose rating is set, or null.
     */
    @Query(value = "SELECT * FROM ratings WHERE travelPlanId is :travelplanId AND rating IS NOT null LIMIT 1")
    suspend fun getRating(travelplanId: String?): RatingEntity?

    /**
     * Sets the comment of a rating that has a rating value; null clears it.
     */
    @Query(value = "UPDATE ratings SET comment = :comment WHERE id is :ratingId AND rating IS NOT null")
    suspend fun updateRatingComment(ratingId: String?, comment: String?)

    @Query(value = "DELETE FROM travelplan WHERE type is :travelPlanType")
    suspend fun deleteTravelplansByType(travelPlanType: TravelplanType)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRatings(ratings: Array<out RatingEntity>)

    @Query(value = "DELETE FROM ratings WHERE id is :ratingId")
    suspend fun deleteRatingById(ratingId: String?)
}
