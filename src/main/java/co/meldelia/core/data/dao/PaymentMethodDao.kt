/*
 * Declares the Room queries for stored payment cards. Inserts replace conflicting rows, and reads
 * come as a Flow that re-emits when the table changes. Deletes clear every row, one user's rows on
 * one account, or one card that is not saved.
 */
package co.meldelia.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.meldelia.core.data.model.PaymentMethod
import kotlinx.coroutines.flow.Flow

@Dao
interface PaymentMethodDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(methods: Array<PaymentMethod>)

    /**
     * IS treats NULL as a value, so a null userId or stripeAccount selects the rows where that
     * column is NULL.
     */
    @Query("SELECT * FROM payment_method WHERE userId IS (:userId) AND stripeAccount IS (:stripeAccount)")
    fun getPaymentMethods(userId: String?, stripeAccount: String?): Flow<List<PaymentMethod>>

    @Query("DELETE FROM payment_method")
    fun deleteAll()

    /**
     * Every stored card of this user on this payment account, saved or not.
     */
    @Query("DELETE FROM payment_method WHERE userId IS (:userId) AND stripeAccount IS (:stripeAccount)")
    suspend fun deletePaymentMethods(userId: String?, stripeAccount: String?)

    @Query("DELETE FROM payment_method WHERE id IS (:id) AND saveCard IS 0")
    suspend fun deleteById(id: String?)
}
