/*
 * Maps travel plans and their ratings between Kotlin entities and two SQLite tables, `travelplan`
 * and `ratings`, through Room. The constructor builds two insert-or-replace adapters and a set of
 * reusable delete and update statements, all bound to the given database. Each suspend method
 * hands its blocking work to CoroutinesRoom.execute, which runs it off the caller's thread. Writes
 * bind arguments by 1-based position and run inside a begin, mark-successful, end transaction,
 * while reads map cursor columns back into entities. Pickup and drop-off stops are flattened into
 * columns prefixed `origin` and `destination`, and enum values are stored by their names.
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
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import co.meldelia.core.data.model.JourneyStopEntity
import co.meldelia.core.data.model.JourneyType
import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.data.model.PassengerType
import co.meldelia.core.data.model.RatingEntity
import co.meldelia.core.data.model.TravelplanEntity
import co.meldelia.core.data.model.TravelplanType
import co.meldelia.data.db.Converters
import java.util.concurrent.Callable

/**
 * Every adapter, shared statement and query below is tied to this one RoomDatabase, and init
 * creates them all before any DAO method can run.
 */
public class TravelplanDao_Impl(
  __db: RoomDatabase,
) : TravelplanDao {
  private val __db: RoomDatabase
  private val __converters: Converters = Converters()

  /**
   * Writes TravelplanEntity rows with INSERT OR REPLACE, so a row that clashes with an existing
   * one on a primary or unique key replaces it instead of failing the insert.
   */
  private val __insertionAdapterOfTravelplanEntity: EntityInsertionAdapter<TravelplanEntity>

  private val __insertionAdapterOfRatingEntity: EntityInsertionAdapter<RatingEntity>

  /**
   * Each shared statement is compiled once and reused; a caller acquires it, binds its arguments,
   * executes it and then releases it so a later call can take it again.
   */
  private val __preparedStmtOfDeleteAllTravelplans: SharedSQLiteStatement

  private val __preparedStmtOfDeleteTravelplansByType: SharedSQLiteStatement

  private val __preparedStmtOfDeleteRatingById: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllRatings: SharedSQLiteStatement

  private val __preparedStmtOfUpdateRatingComment: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfTravelplanEntity = object : EntityInsertionAdapter<TravelplanEntity>(__db) {
      // The column list has 36 placeholders, and bind below must fill exactly indexes 1 to 36 in
      // this same order; adding a column means shifting every later index.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `travelplan` (`id`,`productName`,`productId`,`realProductId`,`vehicleId`,`purchaseId`,`journeyId`,`live`,`notTraveling`,`isGuest`,`category`,`journeyVehicleDriverCode`,`journeyType`,`marketId`,`passengerName`,`qrCode`,`riderId`,`type`,`originid`,`originarrivalDate`,`originjourneyVehicleStopId`,`origindepartureDate`,`originlocationName`,`originlocation`,`originstopName`,`originstopId`,`destinationid`,`destinationarrivalDate`,`destinationjourneyVehicleStopId`,`destinationdepartureDate`,`destinationlocationName`,`destinationlocation`,`destinationstopName`,`destinationstopId`,`passenger_type_id`,`passenger_type_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: TravelplanEntity) {
        // Every index is bound on each path, including explicit NULLs, because the same compiled
        // statement is reused for each entity in an array insert and an unbound index could keep
        // the previous entity's value.
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        if (entity.productName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.productName)
        }
        if (entity.productId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.productId)
        }
        if (entity.realProductId == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.realProductId)
        }
        if (entity.vehicleId == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.vehicleId)
        }
        if (entity.purchaseId == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.purchaseId)
        }
        if (entity.journeyId == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.journeyId)
        }
        // Booleans are stored as 1 or 0. getTravelplans reads them back as text and treats
        // anything but "0" as true, so live = true is stored as 1, read as "1" and becomes true
        // again.
        val _tmp: Int = if (entity.live) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        val _tmp_1: Int = if (entity.notTraveling) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isGuest) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        if (entity.category == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.category)
        }
        if (entity.journeyVehicleDriverCode == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.journeyVehicleDriverCode)
        }
        if (entity.journeyType == null) {
          statement.bindNull(13)
        } else {
          // The enum is stored by name, so OUTBOUND becomes the text "OUTBOUND" and getTravelplans
          // restores it with JourneyType.valueOf; any other constant throws, which aborts the
          // whole insert transaction.
          val _tmp_3: String = when (entity.journeyType) {
            JourneyType.OUTBOUND -> "OUTBOUND"
            JourneyType.RETURN -> "RETURN"
            else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity.journeyType)
          }
          statement.bindString(13, _tmp_3)
        }
        if (entity.marketId == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.marketId)
        }
        if (entity.passengerName == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.passengerName)
        }
        if (entity.qrCode == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.qrCode)
        }
        if (entity.riderId == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.riderId)
        }
        if (entity.type == null) {
          statement.bindNull(18)
        } else {
          // Uses the same helper as the delete and query methods, so a type is stored as exactly
          // the text they later match; for example, PAST is stored as "PAST".
          val _tmp_4: String? = __travelplanTypeToString(entity.type)
          if (_tmp_4 == null) {
            statement.bindNull(18)
          } else {
            statement.bindString(18, _tmp_4)
          }
        }
        // The pickup stop fills the eight origin columns, 19 to 26; when there is no pickup, all
        // eight are bound NULL instead.
        if (entity.pickup != null) {
          if (entity.pickup?.id == null) {
            statement.bindNull(19)
          } else {
            statement.bindString(19, entity.pickup?.id!!)
          }
          if (entity.pickup?.arrivalDate == null) {
            statement.bindNull(20)
          } else {
            statement.bindString(20, entity.pickup?.arrivalDate!!)
          }
          if (entity.pickup?.journeyVehicleStopId == null) {
            statement.bindNull(21)
          } else {
            statement.bindString(21, entity.pickup?.journeyVehicleStopId!!)
          }
          if (entity.pickup?.departureDate == null) {
            statement.bindNull(22)
          } else {
            statement.bindString(22, entity.pickup?.departureDate!!)
          }
          if (entity.pickup?.locationName == null) {
            statement.bindNull(23)
          } else {
            statement.bindString(23, entity.pickup?.locationName!!)
          }
          // The location is stored as its serialized JSON form
          val _tmp_5: String? = if (entity.pickup?.location == null) null else Converters.gson.toJson(entity.pickup?.location)
          if (_tmp_5 == null) {
            statement.bindNull(24)
          } else {
            statement.bindString(24, _tmp_5)
          }
          if (entity.pickup?.stopName == null) {
            statement.bindNull(25)
          } else {
            statement.bindString(25, entity.pickup?.stopName!!)
          }
          if (entity.pickup?.stopId == null) {
            statement.bindNull(26)
          } else {
            statement.bindString(26, entity.pickup?.stopId!!)
          }
        } else {
          // With no pickup, originid is NULL, and getTravelplans then reads the origin as absent;
          // since it requires an origin, such a row cannot be read back.
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
        }
        // The drop-off stop fills the eight destination columns, 27 to 34; getTravelplans reads
        // the destination as optional, so a NULL destinationid comes back as no drop-off.
        if (entity.dropOff != null) {
          if (entity.dropOff?.id == null) {
            statement.bindNull(27)
          } else {
            statement.bindString(27, entity.dropOff?.id!!)
          }
          if (entity.dropOff?.arrivalDate == null) {
            statement.bindNull(28)
          } else {
            statement.bindString(28, entity.dropOff?.arrivalDate!!)
          }
          if (entity.dropOff?.journeyVehicleStopId == null) {
            statement.bindNull(29)
          } else {
            statement.bindString(29, entity.dropOff?.journeyVehicleStopId!!)
          }
          if (entity.dropOff?.departureDate == null) {
            statement.bindNull(30)
          } else {
            statement.bindString(30, entity.dropOff?.departureDate!!)
          }
          if (entity.dropOff?.locationName == null) {
            statement.bindNull(31)
          } else {
            statement.bindString(31, entity.dropOff?.locationName!!)
          }
          val _tmp_6: String? = if (entity.dropOff?.location == null) null else Converters.gson.toJson(entity.dropOff?.location)
          if (_tmp_6 == null) {
            statement.bindNull(32)
          } else {
            statement.bindString(32, _tmp_6)
          }
          if (entity.dropOff?.stopName == null) {
            statement.bindNull(33)
          } else {
            statement.bindString(33, entity.dropOff?.stopName!!)
          }
          if (entity.dropOff?.stopId == null) {
            statement.bindNull(34)
          } else {
            statement.bindString(34, entity.dropOff?.stopId!!)
          }
        } else {
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
        }
        // The passenger type is flattened into passenger_type_id and passenger_type_name, at
        // indexes 35 and 36; reading it back requires both columns to be non-null.
        if (entity.passengerType != null) {
          if (entity.passengerType?.id == null) {
            statement.bindNull(35)
          } else {
            statement.bindString(35, entity.passengerType?.id!!)
          }
          if (entity.passengerType?.name == null) {
            statement.bindNull(36)
          } else {
            statement.bindString(36, entity.passengerType?.name!!)
          }
        } else {
          statement.bindNull(35)
          statement.bindNull(36)
        }
      }
    }
    // Writes RatingEntity rows into the six `ratings` columns with INSERT OR REPLACE, using the
    // same replace-on-key-conflict rule as the travel plan adapter.
    this.__insertionAdapterOfRatingEntity = object : EntityInsertionAdapter<RatingEntity>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ratings` (`id`,`rating`,`comment`,`journeyVehicleId`,`travelplanId`,`synced`) VALUES (?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: RatingEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        // A NULL rating is kept as NULL, and such rows are skipped both by getRating and by
        // updateRatingComment, because both filter on rating IS NOT null.
        if (entity.rating == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.rating.toLong())
        }
        if (entity.comment == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.comment)
        }
        if (entity.journeyVehicleId == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.journeyVehicleId)
        }
        if (entity.travelplanId == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.travelplanId)
        }
        // The synced flag is stored as 1 or 0; getRating turns any non-zero value back into true.
        val _tmp: Int = if (entity.synced) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
    this.__preparedStmtOfDeleteAllTravelplans = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM travelplan"
    }
    this.__preparedStmtOfDeleteTravelplansByType = object : SharedSQLiteStatement(__db) {
      // Comparing with `is` rather than `=` lets a NULL argument match too: in SQLite, NULL IS
      // NULL is true, while NULL = NULL is not.
      public override fun createQuery(): String = "DELETE FROM travelplan WHERE type is ?"
    }
    this.__preparedStmtOfDeleteRatingById = object : SharedSQLiteStatement(__db) {
      // With `is`, a null id deletes the rows whose id is NULL instead of matching nothing.
      public override fun createQuery(): String = "DELETE FROM ratings WHERE id is ?"
    }
    this.__preparedStmtOfDeleteAllRatings = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM ratings"
    }
    this.__preparedStmtOfUpdateRatingComment = object : SharedSQLiteStatement(__db) {
      // The first placeholder is the new comment and the second is the rating id; rows whose
      // rating is NULL keep their comment unchanged.
      public override fun createQuery(): String = "UPDATE ratings SET comment = ? WHERE id is ? AND rating IS NOT null"
    }
  }

  /**
   * Runs all inserts in one transaction: if binding any entity throws, for example on an unknown
   * enum value, setTransactionSuccessful is never reached and endTransaction rolls back every row
   * of the array.
   */
  public override suspend fun insertTravelplans(entities: Array<out TravelplanEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTravelplanEntity.insert(entities)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same all-or-nothing pattern as insertTravelplans, applied to the rating rows.
   */
  public override suspend fun insertRatings(ratings: Array<out RatingEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfRatingEntity.insert(ratings)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes every travel plan stored under the given type's name, for example all rows with type
   * "PAST".
   */
  public override suspend fun deleteTravelplansByType(type: TravelplanType): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The argument is bound before the transaction starts; release in the finally block returns
      // the statement for reuse even when the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteTravelplansByType.acquire()
      var _argIndex = 1
      val _tmp: String? = __travelplanTypeToString(type)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteTravelplansByType.release(_stmt)
      }
    }
  })

  /**
   * Removes the rating row with this id; a null id deletes rows whose id is NULL, through the `is`
   * comparison.
   */
  public override suspend fun deleteRatingById(ratingId: String?): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteRatingById.acquire()
      var _argIndex = 1
      if (ratingId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, ratingId)
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteRatingById.release(_stmt)
      }
    }
  })

  /**
   * Rebinding a null comment clears the comment column of a matching row that has a rating.
   */
  public override suspend fun updateRatingComment(ratingId: String?, comment: String?): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateRatingComment.acquire()
      // Arguments are bound in SQL placeholder order, comment first and ratingId second, which is
      // the reverse of the method's parameter order.
      var _argIndex = 1
      if (comment == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, comment)
      }
      _argIndex = 2
      if (ratingId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, ratingId)
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfUpdateRatingComment.release(_stmt)
      }
    }
  })

  /**
   * Reads the `ratings` table. It returns the first rating row for the plan
   * whose rating is set, or null when there is none. SQLite column names ignore case, so
   * `travelPlanId` matches `travelplanId`.
   */
  public override suspend fun getRating(travelplanId: String?): RatingEntity? {
    val _sql: String = "SELECT * FROM ratings WHERE travelPlanId is ? AND rating IS NOT null LIMIT 1"
    // Reserves a query with one argument slot; it is released in the finally block after the
    // cursor is closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (travelplanId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, travelplanId)
    }
    // The signal lets cancellation of the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<RatingEntity?> {
      public override fun call(): RatingEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up once before the row is read; a missing column throws
          // IllegalArgumentException rather than reading the wrong field.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_cursor, "rating")
          val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
          val _cursorIndexOfJourneyVehicleId: Int = getColumnIndexOrThrow(_cursor, "journeyVehicleId")
          val _cursorIndexOfTravelplanId: Int = getColumnIndexOrThrow(_cursor, "travelplanId")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          val _result: RatingEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpRating: Int?
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating)
            }
            val _tmpComment: String?
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment)
            }
            val _tmpJourneyVehicleId: String?
            if (_cursor.isNull(_cursorIndexOfJourneyVehicleId)) {
              _tmpJourneyVehicleId = null
            } else {
              _tmpJourneyVehicleId = _cursor.getString(_cursorIndexOfJourneyVehicleId)
            }
            val _tmpTravelplanId: String?
            if (_cursor.isNull(_cursorIndexOfTravelplanId)) {
              _tmpTravelplanId = null
            } else {
              _tmpTravelplanId = _cursor.getString(_cursorIndexOfTravelplanId)
            }
            val _tmpSynced: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp != 0
            // id, journeyVehicleId and travelplanId must not be NULL in the row; if any is, the !!
            // throws and the whole call fails instead of returning a partial entity.
            _result = RatingEntity(_tmpId!!,_tmpRating,_tmpComment,_tmpJourneyVehicleId!!,_tmpTravelplanId!!,_tmpSynced)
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
   * Runs the interface's own insertTravelPlans body inside one transaction, so all of its steps commit
   * or roll back together.
   */
  public override suspend fun insertTravelPlans(list: List<TravelplanEntity>, type: TravelplanType): Unit = __db.withTransaction {
    super@TravelplanDao_Impl.insertTravelPlans(list, type)
  }

  public override suspend fun getTravelplans(type: TravelplanType): List<TravelplanEntity> {
    // The type is bound by name, and a non-null type always yields a string from the helper or
    // throws, so the !! cannot see null here.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM travelplan WHERE type is ?", 1)
    _statement.bindString(1, __travelplanTypeToString(type)!!)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<List<TravelplanEntity>> {
      public override fun call(): List<TravelplanEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // The list is presized to the cursor's row count, so an empty result returns an empty
          // list, not null.
          val _result: MutableList<TravelplanEntity> = ArrayList(_cursor.count)
          // Columns are read by name; the nullable ones (vehicleId, riderId, the destination stop)
          // stay null when stored as NULL.
          fun str(name: String): String? = getColumnIndexOrThrow(_cursor, name).let { if (_cursor.isNull(it)) null else _cursor.getString(it) }
          // Builds a stop from the columns with the given prefix. A NULL id column makes the whole
          // stop null; otherwise arrivalDate, departureDate, locationName, stopName and stopId
          // must be present, journeyVehicleStopId may be null, and location is parsed from JSON
          // with Gson. For example, originid "s1" yields a stop, while a NULL originid yields null
          // and then stop("origin")!! throws.
          fun stop(prefix: String): JourneyStopEntity? = str(prefix + "id")?.let {
            JourneyStopEntity(it, str(prefix + "arrivalDate")!!, str(prefix + "journeyVehicleStopId"), str(prefix + "departureDate")!!,
                str(prefix + "locationName")!!, Converters.gson.fromJson(str(prefix + "location"), MeldeliaLocation::class.java),
                str(prefix + "stopName")!!, str(prefix + "stopId")!!)
          }
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while (_cursor.moveToNext()) {
            // Arguments follow the constructor's positional order. Required text columns use !!,
            // the booleans compare the stored text with "0", and the enums go through valueOf,
            // which throws IllegalArgumentException on a stored name with no matching constant.
            _result.add(TravelplanEntity(str("id")!!, str("productName")!!, str("productId")!!, str("realProductId")!!,
                stop("origin")!!, stop("destination"), str("vehicleId"), str("purchaseId")!!, str("journeyId")!!,
                str("live") != "0", str("notTraveling") != "0", str("isGuest") != "0", str("category")!!,
                str("journeyVehicleDriverCode")!!, JourneyType.valueOf(str("journeyType")!!), str("marketId")!!,
                PassengerType(str("passenger_type_id")!!, str("passenger_type_name")!!), str("passengerName")!!,
                str("qrCode")!!, str("riderId"), TravelplanType.valueOf(str("type")!!)))
          }
          return _result
        } finally {
          // The cursor is closed and the query released even when mapping a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Turns a type into the text stored in the `type` column: null stays null, UPCOMING and PAST map
   * to their names, and any other constant throws IllegalArgumentException. The insert binding,
   * deleteTravelplansByType and getTravelplans all share this one mapping.
   */
  private fun __travelplanTypeToString(_value: TravelplanType?): String? {
    val _result: String? = when (_value) {
      null -> null
      TravelplanType.UPCOMING -> "UPCOMING"
      TravelplanType.PAST -> "PAST"
      else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value)
    }
    return _result
  }
}
