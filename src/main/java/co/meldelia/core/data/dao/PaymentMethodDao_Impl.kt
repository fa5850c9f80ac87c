/*
 * Implements PaymentMethodDao over a RoomDatabase, mapping PaymentMethod objects to and from the
 * payment_method table. The init block builds one insertion adapter and three reusable delete
 * statements. Each write method acquires its statement, binds the arguments, runs it inside a
 * transaction and then releases it. Suspending writes go through CoroutinesRoom.execute, while
 * deleteAll blocks on the caller's thread. getPaymentMethods binds its query once and returns a
 * Flow that re-runs it and rebuilds the list whenever Room reports a change to payment_method.
 */
package co.meldelia.core.data.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.data.db.Converters
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
internal class PaymentMethodDao_Impl(
    private val __db: RoomDatabase,
) : PaymentMethodDao {
    /**
     * Writes whole PaymentMethod rows; its bind positions must match the column list of its
     * INSERT, from 1 for id to 13 for stripeAccount.
     */
    private val insertionAdapter: EntityInsertionAdapter<PaymentMethod>

    private val __converters: Converters = Converters()

    /**
     * This and the two statements below are compiled once and reused; each acquire must be paired
     * with a release so the next call can take the statement again.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    private val __preparedStmtOfDeleteById: SharedSQLiteStatement

    private val __preparedStmtOfDeletePaymentMethods: SharedSQLiteStatement
    init {
        this.insertionAdapter = object : EntityInsertionAdapter<PaymentMethod>(__db) {
            // INSERT OR REPLACE deletes any existing row that conflicts on a unique key and then
            // writes the new one, which is how the interface's REPLACE strategy takes effect.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `payment_method` (`id`,`userId`,`cardType`,`lastCardDigits`,`postCode`,`saveCard`,`defaultCard`,`storedPaymentId`,`expMonth`,`expYear`,`token`,`productPurchases`,`stripeAccount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Each nullable string is bound as SQL NULL in its own branch, because bindString
            // takes a non-null String.
            protected override fun bind(statement: SupportSQLiteStatement, entity: PaymentMethod) {
                if (entity.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.id)
                }
                if (entity.userId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.userId)
                }
                if (entity.cardType == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.cardType)
                }
                if (entity.lastCardDigits == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.lastCardDigits)
                }
                if (entity.postCode == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.postCode)
                }
                // Booleans are stored as 1 or 0, and the read path maps any non-zero value back to
                // true, so a stored 2 would read as true.
                val _tmp: Int = if (entity.saveCard) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                val _tmp_1: Int = if (entity.defaultCard) 1 else 0
                statement.bindLong(7, _tmp_1.toLong())
                if (entity.storedPaymentId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, entity.storedPaymentId)
                }
                // expMonth and expYear are bound as plain integers, so rows written here never
                // hold NULL in those two columns.
                statement.bindLong(9, entity.expMonth.toLong())
                statement.bindLong(10, entity.expYear.toLong())
                if (entity.token == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.token)
                }
                // productPurchases is stored as one serialized string, and a null result is stored
                // as NULL; the read path turns the string back into a list through an
                // Array<String>.
                val _tmp_2: String? = Converters.serializer.serialize(entity.productPurchases)
                if (_tmp_2 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmp_2)
                }
                if (entity.stripeAccount == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.stripeAccount)
                }
            }
        }
        object : EntityDeletionOrUpdateAdapter<PaymentMethod>(__db) {
            protected override fun createQuery(): String =
                "DELETE FROM `payment_method` WHERE `id` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: PaymentMethod) {
                if (entity.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.id)
                }
            }
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM payment_method"
                return _query
            }
        }
        // Matching with IS lets a null id delete rows whose id is NULL; a row with saveCard set
        // survives even when its id matches.
        this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM payment_method WHERE id IS (?) AND saveCard IS 0"
                return _query
            }
        }
        this.__preparedStmtOfDeletePaymentMethods = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM payment_method WHERE userId IS (?) AND stripeAccount IS (?)"
                return _query
            }
        }
    }

    /**
     * The true flag runs the call on Room's transaction executor. The whole array is written in
     * one transaction, so either every card lands or, if any insert throws, none does.
     */
    public override suspend fun insert(methods: Array<PaymentMethod>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                insertionAdapter.insert(methods)
                // Without this mark, endTransaction rolls the inserts back.
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Not suspending: the delete runs on the calling thread rather than through a coroutine
     * executor.
     */
    override fun deleteAll() {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // The release follows endTransaction inside finally, so the statement returns for
            // reuse even when the delete throws.
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    /**
     * The arguments are bound once, here at call time, and every later re-run of the query reads
     * with these same values.
     */
    public override fun getPaymentMethods(userId: String?, stripeAccount: String?): Flow<List<PaymentMethod>> {
        val _sql: String = "SELECT * FROM payment_method WHERE userId IS (?) AND stripeAccount IS (?)"
        val _statement: RoomSQLiteQuery = acquire(_sql, 2)
        if (userId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, userId)
        }
        if (stripeAccount == null) {
            _statement.bindNull(2)
        } else {
            _statement.bindString(2, stripeAccount)
        }
        // The false flag means each read is not wrapped in a transaction. Listing payment_method
        // makes the Flow re-query whenever that table changes, for example after insert or any
        // delete in this class.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("payment_method"), object : Callable<List<PaymentMethod>> {
            public override fun call(): List<PaymentMethod> {
                // The cursor is closed in finally, even if mapping a row throws.
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Column positions are looked up by name once per query; a missing column
                    // throws instead of letting a wrong column be read.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
                    val _cursorIndexOfCardType: Int = getColumnIndexOrThrow(_cursor, "cardType")
                    val _cursorIndexOfLastCardDigits: Int = getColumnIndexOrThrow(_cursor, "lastCardDigits")
                    val _cursorIndexOfPostCode: Int = getColumnIndexOrThrow(_cursor, "postCode")
                    val _cursorIndexOfSaveCard: Int = getColumnIndexOrThrow(_cursor, "saveCard")
                    val _cursorIndexOfDefaultCard: Int = getColumnIndexOrThrow(_cursor, "defaultCard")
                    val _cursorIndexOfStoredPaymentId: Int = getColumnIndexOrThrow(_cursor, "storedPaymentId")
                    val _cursorIndexOfExpMonth: Int = getColumnIndexOrThrow(_cursor, "expMonth")
                    val _cursorIndexOfExpYear: Int = getColumnIndexOrThrow(_cursor, "expYear")
                    val _cursorIndexOfToken: Int = getColumnIndexOrThrow(_cursor, "token")
                    val _cursorIndexOfProductPurchases: Int = getColumnIndexOrThrow(_cursor, "productPurchases")
                    val _cursorIndexOfStripeAccount: Int = getColumnIndexOrThrow(_cursor, "stripeAccount")
                    // Presized to the row count, so the list does not grow while it fills.
                    val _result: MutableList<PaymentMethod> = ArrayList<PaymentMethod>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: PaymentMethod
                        val _tmpId: String?
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId)
                        }
                        val _tmpUserId: String?
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                        }
                        val _tmpCardType: String?
                        if (_cursor.isNull(_cursorIndexOfCardType)) {
                            _tmpCardType = null
                        } else {
                            _tmpCardType = _cursor.getString(_cursorIndexOfCardType)
                        }
                        val _tmpLastCardDigits: String?
                        if (_cursor.isNull(_cursorIndexOfLastCardDigits)) {
                            _tmpLastCardDigits = null
                        } else {
                            _tmpLastCardDigits = _cursor.getString(_cursorIndexOfLastCardDigits)
                        }
                        val _tmpPostCode: String?
                        if (_cursor.isNull(_cursorIndexOfPostCode)) {
                            _tmpPostCode = null
                        } else {
                            _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode)
                        }
                        val _tmpSaveCard: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(_cursorIndexOfSaveCard)
                        _tmpSaveCard = _tmp != 0
                        val _tmpDefaultCard: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultCard)
                        _tmpDefaultCard = _tmp_1 != 0
                        val _tmpStoredPaymentId: String?
                        if (_cursor.isNull(_cursorIndexOfStoredPaymentId)) {
                            _tmpStoredPaymentId = null
                        } else {
                            _tmpStoredPaymentId = _cursor.getString(_cursorIndexOfStoredPaymentId)
                        }
                        val _tmpExpMonth: Int
                        _tmpExpMonth = _cursor.getInt(_cursorIndexOfExpMonth)
                        val _tmpExpYear: Int
                        _tmpExpYear = _cursor.getInt(_cursorIndexOfExpYear)
                        val _tmpToken: String?
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _tmpToken = null
                        } else {
                            _tmpToken = _cursor.getString(_cursorIndexOfToken)
                        }
                        val _tmpProductPurchases: List<String>?
                        val _tmp_2: String?
                        if (_cursor.isNull(_cursorIndexOfProductPurchases)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfProductPurchases)
                        }
                        // A stored string that deserializes to two elements gives a two-item list;
                        // NULL in the column gives a null list.
                        val _tmp_3: Array<String>? = if (_tmp_2 == null) null else Converters.serializer.deserialize(Array<String>::class.java, _tmp_2)
                        if (_tmp_3 == null) {
                            _tmpProductPurchases = null
                        } else {
                            _tmpProductPurchases = _tmp_3.toList()
                        }
                        val _tmpStripeAccount: String?
                        if (_cursor.isNull(_cursorIndexOfStripeAccount)) {
                            _tmpStripeAccount = null
                        } else {
                            _tmpStripeAccount = _cursor.getString(_cursorIndexOfStripeAccount)
                        }
                        // The constructor receives id, userId, postCode and stripeAccount through
                        // !!, so a row with NULL in any of them throws NullPointerException and
                        // fails this emission of the Flow.
                        _item = PaymentMethod(_tmpId!!,_tmpUserId!!,_tmpCardType,_tmpLastCardDigits,_tmpPostCode!!,_tmpSaveCard,_tmpDefaultCard,_tmpStoredPaymentId,_tmpExpMonth,_tmpExpYear,_tmpToken,_tmpProductPurchases,_tmpStripeAccount!!)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The bound query goes back to Room's pool only when this Callable is
            // garbage-collected, so it lives as long as the Flow holds it.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Follows the same pattern as insert: it runs on the transaction executor and deletes in one
     * transaction, and a matching row with saveCard set is left in place.
     */
    public override suspend fun deleteById(id: String?): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // The statement is acquired, bound and run on the executor thread inside call, then
            // released in finally.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
            if (id == null) {
                _stmt.bindNull(1)
            } else {
                _stmt.bindString(1, id)
            }
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
                __preparedStmtOfDeleteById.release(_stmt)
            }
        }
    })

    /**
     * A null argument matches rows whose column is NULL through IS; for example, ("u1", null)
     * deletes u1's rows that have no stripeAccount.
     */
    public override suspend fun deletePaymentMethods(userId: String?, stripeAccount: String?): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeletePaymentMethods.acquire()
            if (userId == null) {
                _stmt.bindNull(1)
            } else {
                _stmt.bindString(1, userId)
            }
            if (stripeAccount == null) {
                _stmt.bindNull(2)
            } else {
                _stmt.bindString(2, stripeAccount)
            }
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
                __preparedStmtOfDeletePaymentMethods.release(_stmt)
            }
        }
    })
}
