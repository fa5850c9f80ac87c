/*
 * Keeps riders in the rider table through Room. An insert replaces any row it conflicts with, a
 * delete removes one id or every row, and reads arrive as a Flow that runs the query again when
 * the table changes. Each write is a suspend call in its own transaction. The insertion adapter
 * and both delete statements are built once in init and reused on every call. The birth date
 * passes through Converters as a nullable long, and the user flag is stored as 1 or 0.
 */
package co.meldelia.core.data.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import co.meldelia.core.data.model.Rider
import co.meldelia.data.db.Converters
import kotlinx.coroutines.flow.Flow
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements RiderDao over the `rider` table of the given RoomDatabase, in the style of its
 * sibling DAO impls (Room 2.6.1 runtime calls).
 */
public class RiderDao_Impl(
  __db: RoomDatabase,
) : RiderDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfRider: EntityInsertionAdapter<Rider>

  /**
   * One Converters instance serves both binding and reading, so a birth date is written and read
   * back through the same dateToTimestamp and fromTimestamp pair.
   */
  private val __converters: Converters = Converters()

  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfRider = object : EntityInsertionAdapter<Rider>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `rider` (`id`,`firstName`,`lastName`,`birthDate`,`user`) VALUES (?,?,?,?,?)"

      // Binds placeholders 1 to 5 in the INSERT's column order. A null birth date becomes SQL
      // NULL, and user becomes 1 for true and 0 for false. For example, a rider who is the user
      // and has no birth date binds (id, firstName, lastName, NULL, 1).
      override fun bind(statement: SupportSQLiteStatement, entity: Rider) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.firstName)
        statement.bindString(3, entity.lastName)
        val _tmp: Long? = __converters.dateToTimestamp(entity.birthDate)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        val _tmp_1: Int = if (entity.user) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      // Because riderId is a non-null String, IS matches exactly the rows that = would.
      public override fun createQuery(): String = "DELETE FROM rider WHERE id IS (?)"
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM rider"
    }
  }

  /**
   * All riders passed in one call share one transaction, so either every row is written or none
   * is.
   */
  public override suspend fun insert(vararg riders: Rider): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfRider.insert(riders)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The statement is bound before the transaction opens. It is released in finally after
   * endTransaction, so a failed delete still hands it back for the next call.
   */
  public override suspend fun deleteById(riderId: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      _stmt.bindString(1, riderId)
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
   * Follows the same acquire, transaction and release order as deleteById, with nothing to bind.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * The Flow watches the rider table and calls call() again after each change. An empty table
   * emits an empty list.
   */
  public override fun getRiders(): Flow<List<Rider>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM rider", 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("rider"), object : Callable<List<Rider>> {
      public override fun call(): List<Rider> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfBirthDate: Int = getColumnIndexOrThrow(_cursor, "birthDate")
          val _cursorIndexOfUser: Int = getColumnIndexOrThrow(_cursor, "user")
          // The list is sized to the cursor's row count, so rows are added without the list
          // growing.
          val _result: MutableList<Rider> = ArrayList<Rider>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpBirthDate: Date? = __converters.fromTimestamp(
                if (_cursor.isNull(_cursorIndexOfBirthDate)) null else _cursor.getLong(_cursorIndexOfBirthDate))
            // A stored user value other than 0 reads back as true, which reverses the 1 or 0
            // written by bind.
            _result.add(Rider(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfFirstName),
                _cursor.getString(_cursorIndexOfLastName), _tmpBirthDate, _cursor.getInt(_cursorIndexOfUser) != 0))
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is released only when this Callable is garbage-collected, because the Flow may
      // run call() many times with the same statement.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
