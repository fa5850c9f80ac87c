/*
 * Declares the Room access for riders. Inserts replace conflicting rows, getRiders is a Flow of
 * every rider that re-emits on table changes, and deletes remove one rider by id or all riders.
 */
package co.meldelia.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.meldelia.core.data.model.Rider
import kotlinx.coroutines.flow.Flow

@Dao
interface RiderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg riders: Rider)

    @Query("SELECT * FROM rider")
    fun getRiders(): Flow<List<Rider>>

    @Query("DELETE FROM rider WHERE id IS (:riderId)")
    suspend fun deleteById(riderId: String)

    @Query("DELETE FROM rider")
    suspend fun deleteAll()
}
