/*
 * Persists purchased pass records and their per-passenger seat selections in a Room SQLite
 * database, implementing PelviRoInfoDao with hand-bound SQL. Pass rows go into travel_pass_info,
 * where the origin and destination locations are flattened into four columns each, and come back
 * out through a single-row lookup keyed by product_purchase_id. Seat rows go into
 * selectedPassengerType, and the methods on them form a small workflow: bulk insert, find a free
 * row for a passenger type, attach a rider to that row by id, then re-type or detach riders and
 * delete by purchase. Every write runs inside its own transaction through CoroutinesRoom.execute.
 * Reads come either as a suspend call or as a Flow that re-queries whenever selectedPassengerType
 * changes.
 */
package co.meldelia.core.data.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import co.meldelia.core.data.model.SelectedPassengerType
import co.meldelia.core.data.model.PelviRoInfoEntity
import co.meldelia.data.db.Converters
import kotlinx.coroutines.flow.Flow
import java.util.Date
import java.util.concurrent.Callable

/**
 * Takes the RoomDatabase that owns both tables. Every adapter and shared statement is built
 * against that one database in init, so they all share its connection pool and its transaction
 * state.
 */
public class PelviRoInfoDao_Impl(
  __db: RoomDatabase,
) : PelviRoInfoDao {
  /**
   * This is the single database that every method here opens transactions and cursors on.
   */
  private val __db: RoomDatabase

  /**
   * Upserts a whole PelviRoInfoEntity as one 30-column row.
   */
  private val __insertionAdapterOfPelviRoInfoEntity: EntityInsertionAdapter<PelviRoInfoEntity>

  /**
   * Only fromTimestamp is used, on the read path, to turn stored dates back into Date values. The
   * write path reads Date.time directly, and the purchase-id list uses the static
   * Converters.serializer rather than this instance.
   */
  private val __converters: Converters = Converters()

  /**
   * Upserts SelectedPassengerType rows. An id of 0 is treated as "no id yet".
   */
  private val __insertionAdapterOfSelectedPassengerType: EntityInsertionAdapter<SelectedPassengerType>

  /**
   * The remaining four fields are reusable compiled statements. Each one is acquired, bound and
   * released per call, and never stays bound between calls.
   */
  private val __preparedStmtOfDeleteSelectedPassengerTypesStatement: SharedSQLiteStatement

  private val __preparedStmtOfClearRiderStatement: SharedSQLiteStatement

  private val __preparedStmtOfSetRiderIdStatement: SharedSQLiteStatement

  private val __preparedStmtOfUpdatePassengerTypeStatement: SharedSQLiteStatement

  /**
   * The adapters and statements only compile their SQL when first used. Building them here just
   * fixes the SQL text each one will use.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfPelviRoInfoEntity = object :
        EntityInsertionAdapter<PelviRoInfoEntity>(__db) {
      // The column list fixes placeholder positions 1 to 30, and bind below must fill them in
      // exactly this order. If a stored row conflicts on a key, REPLACE deletes the old row and
      // writes the new one, so re-inserting the same pass overwrites it.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `travel_pass_info` (`product_purchase_id`,`user_id`,`pelviRoId`,`title`,`slug`,`totalRides`,`remainingRides`,`unlimited`,`editable`,`returnOnly`,`lastPurchasedRides`,`autoTopUpEnabled`,`marketId`,`fromDate`,`toDate`,`tierId`,`allowMultipleRiders`,`allPurchaseIds`,`isOneWay`,`isScanToBoard`,`productId`,`businessId`,`originid`,`originlatitude`,`originlongitude`,`originname`,`destinationid`,`destinationlatitude`,`destinationlongitude`,`destinationname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable strings become SQL NULL rather than the text "null". Non-null primitives are
      // always bound as integers.
      public override fun bind(statement: SupportSQLiteStatement, entity: PelviRoInfoEntity) {
        if (entity.product_purchase_id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.product_purchase_id)
        }
        if (entity.user_id == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.user_id)
        }
        if (entity.pelviRoId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.pelviRoId)
        }
        if (entity.title == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.title)
        }
        if (entity.slug == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.slug)
        }
        // Ride counts are Kotlin Ints widened to Long, because SQLite binds integers only as
        // 64-bit values.
        statement.bindLong(6, entity.totalRides.toLong())
        statement.bindLong(7, entity.remainingRides.toLong())
        // Booleans are stored as 1 or 0. The read path treats any non-zero value as true.
        val _tmp: Int = if (entity.unlimited) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        val _tmp_1: Int = if (entity.editable) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.returnOnly) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        statement.bindLong(11, entity.lastPurchasedRides.toLong())
        val _tmp_3: Int = if (entity.autoTopUpEnabled) 1 else 0
        statement.bindLong(12, _tmp_3.toLong())
        if (entity.marketId == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.marketId)
        }
        // Dates are stored as epoch milliseconds from Date.time. For example, a fromDate of
        // 1970-01-01T00:00:01Z is stored as 1000, and a null date stays NULL.
        val _tmpFromDate: Long? = entity.fromDate?.time
        if (_tmpFromDate == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpFromDate)
        }
        val _tmpToDate: Long? = entity.toDate?.time
        if (_tmpToDate == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpToDate)
        }
        if (entity.tierId == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.tierId)
        }
        // This keeps three states: null is NULL, true is 1, and false is 0. The read path can
        // therefore tell "unknown" apart from false.
        val _tmp_4: Int? = entity.allowMultipleRiders?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_4.toLong())
        }
        // The list is serialized into one text column. If the serializer returns null, the column
        // becomes NULL, and that row will later fail to load in getFrequentPassInfoFlow.
        val _tmp_5: String? = Converters.serializer.serialize(entity.allPurchaseIds)
        if (_tmp_5 == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmp_5)
        }
        val _tmp_6: Int = if (entity.isOneWay) 1 else 0
        statement.bindLong(19, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isScanToBoard) 1 else 0
        statement.bindLong(20, _tmp_7.toLong())
        if (entity.productId == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, entity.productId)
        }
        if (entity.businessId == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, entity.businessId)
        }
        // Origin fills positions 23 to 26. A null origin writes four NULLs, and that all-NULL
        // pattern is exactly what the read path maps back to a null origin.
        val _tmpOrigin: co.meldelia.core.data.model.Location? = entity.origin
        if (_tmpOrigin != null) {
          if (_tmpOrigin.id == null) {
            statement.bindNull(23)
          } else {
            statement.bindString(23, _tmpOrigin.id)
          }
          // Latitude and longitude are bound as strings, so they are stored as text rather than
          // numbers.
          if (_tmpOrigin.latitude == null) {
            statement.bindNull(24)
          } else {
            statement.bindString(24, _tmpOrigin.latitude)
          }
          if (_tmpOrigin.longitude == null) {
            statement.bindNull(25)
          } else {
            statement.bindString(25, _tmpOrigin.longitude)
          }
          if (_tmpOrigin.name == null) {
            statement.bindNull(26)
          } else {
            statement.bindString(26, _tmpOrigin.name)
          }
        } else {
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
        }
        // Destination mirrors origin in positions 27 to 30, with the same all-NULL convention for
        // a null destination.
        val _tmpDestination: co.meldelia.core.data.model.Location? = entity.destination
        if (_tmpDestination != null) {
          if (_tmpDestination.id == null) {
            statement.bindNull(27)
          } else {
            statement.bindString(27, _tmpDestination.id)
          }
          if (_tmpDestination.latitude == null) {
            statement.bindNull(28)
          } else {
            statement.bindString(28, _tmpDestination.latitude)
          }
          if (_tmpDestination.longitude == null) {
            statement.bindNull(29)
          } else {
            statement.bindString(29, _tmpDestination.longitude)
          }
          if (_tmpDestination.name == null) {
            statement.bindNull(30)
          } else {
            statement.bindString(30, _tmpDestination.name)
          }
        } else {
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
        }
      }
    }
    this.__insertionAdapterOfSelectedPassengerType = object :
        EntityInsertionAdapter<SelectedPassengerType>(__db) {
      // nullif(?, 0) turns an id of 0 into NULL. For an integer primary key, that lets SQLite
      // assign the next rowid. An id of 7, by contrast, is written as 7 and replaces any existing
      // row 7.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `selectedPassengerType` (`id`,`productPurchaseId`,`seats`,`passengerTypeId`,`riderId`) VALUES (nullif(?, 0),?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: SelectedPassengerType) {
        // The id is always bound, even when it is 0, because the SQL itself decides whether to
        // keep it.
        statement.bindLong(1, entity.id.toLong())
        if (entity.productPurchaseId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.productPurchaseId)
        }
        statement.bindLong(3, entity.seats.toLong())
        if (entity.passengerTypeId == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.passengerTypeId)
        }
        if (entity.riderId == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.riderId)
        }
      }
    }
    // All four shared statements follow the same pattern: acquire, bind every placeholder, run it
    // inside a transaction, then release it in finally.
    this.__preparedStmtOfDeleteSelectedPassengerTypesStatement = object : SharedSQLiteStatement(__db) {
      // In SQLite, == means the same as =. A NULL purchase id matches no rows, so that delete
      // removes nothing.
      public override fun createQuery(): String = "DELETE FROM selectedPassengerType WHERE productPurchaseId == ? "
    }
    this.__preparedStmtOfClearRiderStatement = object : SharedSQLiteStatement(__db) {
      // This detaches one rider from one purchase. Rows of other purchases carrying the same
      // riderId are left untouched.
      public override fun createQuery(): String = "UPDATE selectedPassengerType SET riderId = null WHERE productPurchaseId = ? AND riderId = ?"
    }
    this.__preparedStmtOfSetRiderIdStatement = object : SharedSQLiteStatement(__db) {
      // This targets a single row by its primary id and overwrites riderId, whatever value it held
      // before.
      public override fun createQuery(): String = "UPDATE selectedPassengerType SET riderId = ?  WHERE  id = ?"
    }
    this.__preparedStmtOfUpdatePassengerTypeStatement = object : SharedSQLiteStatement(__db) {
      // This re-types every row that pairs this rider with this purchase. Placeholder order is
      // passengerTypeId, then riderId, then productPurchaseId.
      public override fun createQuery(): String = "UPDATE selectedPassengerType SET passengerTypeId = ?  WHERE  riderId = ? AND productPurchaseId = ?"
    }
  }

  /**
   * Passing true makes CoroutinesRoom run the block on Room's transaction dispatcher, off the
   * caller's thread.
   */
  public override suspend fun insert(pelviRoInfo: PelviRoInfoEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The explicit transaction means that an exception from insert skips
      // setTransactionSuccessful, and endTransaction then rolls the write back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfPelviRoInfoEntity.insert(pelviRoInfo)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The whole array is written inside one transaction. If any element fails, none of the rows are
   * committed, and an empty array commits nothing.
   */
  public override suspend fun insertPassengerTypes(pelviRoInfo: Array<SelectedPassengerType>):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfSelectedPassengerType.insert(pelviRoInfo)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The statement is bound once here and re-executed on every emission. The Flow re-runs call each
   * time Room reports a write to selectedPassengerType, including writes to other purchases' rows.
   */
  public override fun getPassInfo(productPurchaseId: String?): Flow<List<SelectedPassengerType>> {
    val _sql: String = "SELECT * FROM selectedPassengerType WHERE productPurchaseId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // A null id binds NULL. Because "= NULL" is never true in SQL, the Flow then emits empty
    // lists.
    if (productPurchaseId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, productPurchaseId)
    }
    return CoroutinesRoom.createFlow(__db, false, arrayOf("selectedPassengerType"), object :
        Callable<List<SelectedPassengerType>> {
      public override fun call(): List<SelectedPassengerType> {
        // No cancellation signal is passed here, so a query that has already started runs to
        // completion.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are looked up by name instead of by position, so SELECT * keeps working if the
          // column order changes. A missing column throws instead of reading the wrong data.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfProductPurchaseId: Int = getColumnIndexOrThrow(_cursor, "productPurchaseId")
          val _cursorIndexOfSeats: Int = getColumnIndexOrThrow(_cursor, "seats")
          val _cursorIndexOfPassengerTypeId: Int = getColumnIndexOrThrow(_cursor, "passengerTypeId")
          val _cursorIndexOfRiderId: Int = getColumnIndexOrThrow(_cursor, "riderId")
          // The list is presized to the row count, so a purchase with 3 rows allocates space for
          // exactly 3 items.
          val _result: MutableList<SelectedPassengerType> = ArrayList<SelectedPassengerType>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: SelectedPassengerType
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpProductPurchaseId: String?
            if (_cursor.isNull(_cursorIndexOfProductPurchaseId)) {
              _tmpProductPurchaseId = null
            } else {
              _tmpProductPurchaseId = _cursor.getString(_cursorIndexOfProductPurchaseId)
            }
            val _tmpSeats: Int
            _tmpSeats = _cursor.getInt(_cursorIndexOfSeats)
            val _tmpPassengerTypeId: String?
            if (_cursor.isNull(_cursorIndexOfPassengerTypeId)) {
              _tmpPassengerTypeId = null
            } else {
              _tmpPassengerTypeId = _cursor.getString(_cursorIndexOfPassengerTypeId)
            }
            val _tmpRiderId: String?
            if (_cursor.isNull(_cursorIndexOfRiderId)) {
              _tmpRiderId = null
            } else {
              _tmpRiderId = _cursor.getString(_cursorIndexOfRiderId)
            }
            // A NULL productPurchaseId or passengerTypeId in any matching row throws
            // NullPointerException and fails the emission. riderId is allowed to be null, which
            // marks the row as unassigned.
            _item = SelectedPassengerType(_tmpId,_tmpProductPurchaseId!!,_tmpSeats,_tmpPassengerTypeId!!,_tmpRiderId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The statement cannot be released after each call because the Flow reuses it. It is
      // returned to Room's pool only when this Callable is garbage-collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * This is a one-shot form of getPassInfo with the same SQL and row mapping. It suspends and
   * returns a single list instead of observing changes.
   */
  public override suspend fun getTicket(productPurchaseId: String?): List<SelectedPassengerType> {
    val _sql: String = "SELECT * FROM selectedPassengerType WHERE productPurchaseId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (productPurchaseId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, productPurchaseId)
    }
    // The signal is handed to CoroutinesRoom.execute, which links it to the cancellation of the
    // calling coroutine.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<SelectedPassengerType>> {
      public override fun call(): List<SelectedPassengerType> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfProductPurchaseId: Int = getColumnIndexOrThrow(_cursor, "productPurchaseId")
          val _cursorIndexOfSeats: Int = getColumnIndexOrThrow(_cursor, "seats")
          val _cursorIndexOfPassengerTypeId: Int = getColumnIndexOrThrow(_cursor, "passengerTypeId")
          val _cursorIndexOfRiderId: Int = getColumnIndexOrThrow(_cursor, "riderId")
          val _result: MutableList<SelectedPassengerType> = ArrayList<SelectedPassengerType>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: SelectedPassengerType
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpProductPurchaseId: String?
            if (_cursor.isNull(_cursorIndexOfProductPurchaseId)) {
              _tmpProductPurchaseId = null
            } else {
              _tmpProductPurchaseId = _cursor.getString(_cursorIndexOfProductPurchaseId)
            }
            val _tmpSeats: Int
            _tmpSeats = _cursor.getInt(_cursorIndexOfSeats)
            val _tmpPassengerTypeId: String?
            if (_cursor.isNull(_cursorIndexOfPassengerTypeId)) {
              _tmpPassengerTypeId = null
            } else {
              _tmpPassengerTypeId = _cursor.getString(_cursorIndexOfPassengerTypeId)
            }
            val _tmpRiderId: String?
            if (_cursor.isNull(_cursorIndexOfRiderId)) {
              _tmpRiderId = null
            } else {
              _tmpRiderId = _cursor.getString(_cursorIndexOfRiderId)
            }
            // Null handling matches getPassInfo: a NULL purchase id or passenger type aborts the
            // whole read with NullPointerException.
            _item = SelectedPassengerType(_tmpId,_tmpProductPurchaseId!!,_tmpSeats,_tmpPassengerTypeId!!,_tmpRiderId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Because this statement is used only once, it is released straight away, together with
          // the cursor.
          _statement.release()
        }
      }
    })
  }

  /**
   * This returns the first stored pass for the purchase id, or null if there is none. It is a
   * single suspend read, not a stream.
   */
  public override suspend fun getFrequentPassInfoFlow(productPurchaseId: String?): PelviRoInfoEntity? {
    val _sql: String = "SELECT * FROM travel_pass_info WHERE product_purchase_id == ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (productPurchaseId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, productPurchaseId)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<PelviRoInfoEntity?> {
      public override fun call(): PelviRoInfoEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // There is one index per stored column, 30 in all, named as they appear in the insert
          // SQL. The lowercase originid and destinationid names must match the insert SQL exactly.
          val _cursorIndexOfProductPurchaseId: Int = getColumnIndexOrThrow(_cursor, "product_purchase_id")
          val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
          val _cursorIndexOfPelviRoId: Int = getColumnIndexOrThrow(_cursor, "pelviRoId")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfSlug: Int = getColumnIndexOrThrow(_cursor, "slug")
          val _cursorIndexOfTotalRides: Int = getColumnIndexOrThrow(_cursor, "totalRides")
          val _cursorIndexOfRemainingRides: Int = getColumnIndexOrThrow(_cursor, "remainingRides")
          val _cursorIndexOfUnlimited: Int = getColumnIndexOrThrow(_cursor, "unlimited")
          val _cursorIndexOfEditable: Int = getColumnIndexOrThrow(_cursor, "editable")
          val _cursorIndexOfReturnOnly: Int = getColumnIndexOrThrow(_cursor, "returnOnly")
          val _cursorIndexOfLastPurchasedRides: Int = getColumnIndexOrThrow(_cursor, "lastPurchasedRides")
          val _cursorIndexOfAutoTopUpEnabled: Int = getColumnIndexOrThrow(_cursor, "autoTopUpEnabled")
          val _cursorIndexOfMarketId: Int = getColumnIndexOrThrow(_cursor, "marketId")
          val _cursorIndexOfFromDate: Int = getColumnIndexOrThrow(_cursor, "fromDate")
          val _cursorIndexOfToDate: Int = getColumnIndexOrThrow(_cursor, "toDate")
          val _cursorIndexOfTierId: Int = getColumnIndexOrThrow(_cursor, "tierId")
          val _cursorIndexOfAllowMultipleRiders: Int = getColumnIndexOrThrow(_cursor, "allowMultipleRiders")
          val _cursorIndexOfAllPurchaseIds: Int = getColumnIndexOrThrow(_cursor, "allPurchaseIds")
          val _cursorIndexOfIsOneWay: Int = getColumnIndexOrThrow(_cursor, "isOneWay")
          val _cursorIndexOfIsScanToBoard: Int = getColumnIndexOrThrow(_cursor, "isScanToBoard")
          val _cursorIndexOfProductId: Int = getColumnIndexOrThrow(_cursor, "productId")
          val _cursorIndexOfBusinessId: Int = getColumnIndexOrThrow(_cursor, "businessId")
          val _cursorIndexOfOriginId: Int = getColumnIndexOrThrow(_cursor, "originid")
          val _cursorIndexOfOriginLatitude: Int = getColumnIndexOrThrow(_cursor, "originlatitude")
          val _cursorIndexOfOriginLongitude: Int = getColumnIndexOrThrow(_cursor, "originlongitude")
          val _cursorIndexOfOriginName: Int = getColumnIndexOrThrow(_cursor, "originname")
          val _cursorIndexOfDestinationId: Int = getColumnIndexOrThrow(_cursor, "destinationid")
          val _cursorIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_cursor, "destinationlatitude")
          val _cursorIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_cursor, "destinationlongitude")
          val _cursorIndexOfDestinationName: Int = getColumnIndexOrThrow(_cursor, "destinationname")
          val _result: PelviRoInfoEntity?
          if (_cursor.moveToFirst()) {
            val _tmpProductPurchaseId: String?
            if (_cursor.isNull(_cursorIndexOfProductPurchaseId)) {
              _tmpProductPurchaseId = null
            } else {
              _tmpProductPurchaseId = _cursor.getString(_cursorIndexOfProductPurchaseId)
            }
            val _tmpUserId: String?
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
            }
            val _tmpPelviRoId: String?
            if (_cursor.isNull(_cursorIndexOfPelviRoId)) {
              _tmpPelviRoId = null
            } else {
              _tmpPelviRoId = _cursor.getString(_cursorIndexOfPelviRoId)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpSlug: String?
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug)
            }
            val _tmpTotalRides: Int
            _tmpTotalRides = _cursor.getInt(_cursorIndexOfTotalRides)
            val _tmpRemainingRides: Int
            _tmpRemainingRides = _cursor.getInt(_cursorIndexOfRemainingRides)
            val _tmpUnlimited: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfUnlimited)
            // Any non-zero value counts as true, so a stored 1 or 2 both read back as true.
            _tmpUnlimited = _tmp != 0
            val _tmpEditable: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditable)
            _tmpEditable = _tmp_1 != 0
            val _tmpReturnOnly: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfReturnOnly)
            _tmpReturnOnly = _tmp_2 != 0
            val _tmpLastPurchasedRides: Int
            _tmpLastPurchasedRides = _cursor.getInt(_cursorIndexOfLastPurchasedRides)
            val _tmpAutoTopUpEnabled: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoTopUpEnabled)
            _tmpAutoTopUpEnabled = _tmp_3 != 0
            val _tmpMarketId: String?
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId)
            }
            // A NULL column passes null into fromTimestamp. Otherwise the stored milliseconds are
            // converted back to a Date.
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfFromDate)
            }
            val _tmpFromDate: Date?
            _tmpFromDate = __converters.fromTimestamp(_tmp_4)
            val _tmp_5: Long?
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfToDate)
            }
            val _tmpToDate: Date?
            _tmpToDate = __converters.fromTimestamp(_tmp_5)
            val _tmpTierId: String?
            if (_cursor.isNull(_cursorIndexOfTierId)) {
              _tmpTierId = null
            } else {
              _tmpTierId = _cursor.getString(_cursorIndexOfTierId)
            }
            val _tmpAllowMultipleRiders: Boolean?
            val _tmp_6: Int?
            if (_cursor.isNull(_cursorIndexOfAllowMultipleRiders)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAllowMultipleRiders)
            }
            // A NULL column stays null, and 0 or non-zero map to false or true. This preserves the
            // three states that were written.
            _tmpAllowMultipleRiders = _tmp_6?.let { it != 0 }
            val _tmpAllPurchaseIds: List<String>?
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfAllPurchaseIds)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAllPurchaseIds)
            }
            // The serialized text is decoded as Array<String> and then copied into a List.
            if (_tmp_7 == null) {
              _tmpAllPurchaseIds = null
            } else {
              _tmpAllPurchaseIds = (Converters.serializer.deserialize(Array<String>::class.java, _tmp_7) as Array<String>?)?.toList()
            }
            // allPurchaseIds must be present. A NULL column, or a deserialize call that returns
            // null, aborts the read with IllegalStateException instead of returning the pass.
            if (_tmpAllPurchaseIds == null) {
              throw IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.")
            }
            val _tmpIsOneWay: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsOneWay)
            _tmpIsOneWay = _tmp_8 != 0
            val _tmpIsScanToBoard: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsScanToBoard)
            _tmpIsScanToBoard = _tmp_9 != 0
            val _tmpProductId: String?
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId)
            }
            val _tmpBusinessId: String?
            if (_cursor.isNull(_cursorIndexOfBusinessId)) {
              _tmpBusinessId = null
            } else {
              _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId)
            }
            // The location is null only when all four columns are NULL. If even one is set, the
            // missing parts become empty strings. For example, originid "A" with the other three
            // NULL gives Location("A", "", "", "").
            val _tmpOrigin: co.meldelia.core.data.model.Location?
            if (_cursor.isNull(_cursorIndexOfOriginId) && _cursor.isNull(_cursorIndexOfOriginLatitude) && _cursor.isNull(_cursorIndexOfOriginLongitude) && _cursor.isNull(_cursorIndexOfOriginName)) {
              _tmpOrigin = null
            } else {
              _tmpOrigin = co.meldelia.core.data.model.Location(
                  if (_cursor.isNull(_cursorIndexOfOriginId)) {
                    ""
                  } else {
                    _cursor.getString(_cursorIndexOfOriginId)
                  }, 
                  if (_cursor.isNull(_cursorIndexOfOriginLatitude)) {
                    ""
                  } else {
                    _cursor.getString(_cursorIndexOfOriginLatitude)
                  }, 
                  if (_cursor.isNull(_cursorIndexOfOriginLongitude)) {
                    ""
                  } else {
                    _cursor.getString(_cursorIndexOfOriginLongitude)
                  }, 
                  if (_cursor.isNull(_cursorIndexOfOriginName)) {
                    ""
                  } else {
                    _cursor.getString(_cursorIndexOfOriginName)
                  })
            }
            // Destination is rebuilt from columns 27 to 30 using the same all-or-nothing rule.
            val _tmpDestination: co.meldelia.core.data.model.Location?
            if (_cursor.isNull(_cursorIndexOfDestinationId) && _cursor.isNull(_cursorIndexOfDestinationLatitude) && _cursor.isNull(_cursorIndexOfDestinationLongitude) && _cursor.isNull(_cursorIndexOfDestinationName)) {
              _tmpDestination = null
            } else {
              _tmpDestination = co.meldelia.core.data.model.Location(
                  if (_cursor.isNull(_cursorIndexOfDestinationId)) {
                    ""
                  } else {
                    _cursor.getString(_cursorIndexOfDestinationId)
                  }, 
                  if (_cursor.isNull(_cursorIndexOfDestinationLatitude)) {
                    ""
                  } else {
                    _cursor.getString(_cursorIndexOfDestinationLatitude)
                  }, 
                  if (_cursor.isNull(_cursorIndexOfDestinationLongitude)) {
                    ""
                  } else {
                    _cursor.getString(_cursorIndexOfDestinationLongitude)
                  }, 
                  if (_cursor.isNull(_cursorIndexOfDestinationName)) {
                    ""
                  } else {
                    _cursor.getString(_cursorIndexOfDestinationName)
                  })
            }
            // The constructor takes origin and destination as its eighth and ninth arguments,
            // which is not the column order. Any NULL among the eight forced (!!) columns throws
            // NullPointerException; tierId, the dates, allowMultipleRiders and the locations may
            // be null.
            _result = PelviRoInfoEntity(_tmpProductPurchaseId!!,_tmpUserId!!,_tmpPelviRoId!!,_tmpTitle!!,_tmpSlug!!,_tmpTotalRides,_tmpRemainingRides,_tmpOrigin,_tmpDestination,_tmpUnlimited,_tmpEditable,_tmpReturnOnly,_tmpLastPurchasedRides,_tmpAutoTopUpEnabled,_tmpMarketId!!,_tmpFromDate,_tmpToDate,_tmpTierId,_tmpAllowMultipleRiders,_tmpAllPurchaseIds,_tmpIsOneWay,_tmpIsScanToBoard,_tmpProductId!!,_tmpBusinessId!!)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * This deletes every selectedPassengerType row for the purchase and returns no count. A null id
   * deletes nothing.
   */
  public override suspend fun deleteTicket(productPurchaseId: String?): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteSelectedPassengerTypesStatement.acquire()
      var _argIndex: Int = 1
      if (productPurchaseId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, productPurchaseId)
      }
      // Binding happens before the transaction begins. Only the execute step needs to be inside
      // it.
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        // The statement is released after endTransaction in the same finally block, so it goes
        // back for reuse even when the delete throws.
        __preparedStmtOfDeleteSelectedPassengerTypesStatement.release(_stmt)
      }
    }
  })

  /**
   * This writes riderId onto the row whose primary id matches and returns the number of rows
   * changed. For example, an id that matches no row returns 0, and a null riderId clears the
   * rider.
   */
  public override suspend fun updatePassengerCount(riderId: String?, id: Int): Int = CoroutinesRoom.execute(__db, true,
      object : Callable<Int> {
    public override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfSetRiderIdStatement.acquire()
      var _argIndex: Int = 1
      if (riderId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, riderId)
      }
      // The id is always bound as an integer, at position 2.
      _argIndex = 2
      _stmt.bindLong(_argIndex, id.toLong())
      __db.beginTransaction()
      try {
        val _result: Int = _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
        __preparedStmtOfSetRiderIdStatement.release(_stmt)
      }
    }
  })

  /**
   * This is read-only. It returns the id of the first row for this purchase and passenger type
   * that has no rider yet, so a caller can pass that id to updatePassengerCount.
   */
  public override suspend fun updateFare(productPurchaseId: String?, passengerTypeId: String?): Int {
    // "is null" is needed here because "riderId = NULL" would never match any row.
    val _sql: String = "SELECT id FROM selectedPassengerType WHERE productPurchaseId = ? AND riderId is null AND passengerTypeId = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (productPurchaseId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, productPurchaseId)
    }
    _argIndex = 2
    if (passengerTypeId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, passengerTypeId)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          // Only id is selected, so it is column 0.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp
          } else {
            // When no free row exists, the result is 0. An inserted row can never be stored with
            // id 0 because nullif maps it to NULL, so 0 cannot collide with a real row id.
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * The value in routeId is bound as the riderId placeholder. Rows of this purchase whose riderId
   * equals it have their rider cleared.
   */
  public override suspend fun updateStatus(routeId: String?, productPurchaseId: String?): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearRiderStatement.acquire()
      var _argIndex: Int = 1
      if (productPurchaseId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, productPurchaseId)
      }
      // Placeholder 1 is the purchase and placeholder 2 is the rider, which is the reverse of the
      // parameter order.
      _argIndex = 2
      if (routeId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, routeId)
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfClearRiderStatement.release(_stmt)
      }
    }
  })

  /**
   * This sets passengerTypeId on every row matching both the rider and the purchase, and returns
   * how many rows changed. For example, a rider holding two seats on one purchase returns 2.
   */
  public override suspend fun updateTicket(
    productPurchaseId: String?,
    riderId: String?,
    passengerTypeId: String?,
  ): Int = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    public override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdatePassengerTypeStatement.acquire()
      // Placeholders are bound in SQL order, not parameter order: passenger type first, then
      // rider, then purchase.
      var _argIndex: Int = 1
      if (passengerTypeId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, passengerTypeId)
      }
      _argIndex = 2
      if (riderId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, riderId)
      }
      _argIndex = 3
      if (productPurchaseId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, productPurchaseId)
      }
      __db.beginTransaction()
      try {
        val _result: Int = _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        return _result
      } finally {
        // The transaction ends before the statement is released, so the statement is returned for
        // reuse whether the update committed or threw.
        __db.endTransaction()
        __preparedStmtOfUpdatePassengerTypeStatement.release(_stmt)
      }
    }
  })
}
