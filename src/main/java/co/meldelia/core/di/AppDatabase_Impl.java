/*
 * Room database implementation that wires the schema delegate into SQLite, tracks changes to its
 * tables, empties them on request and hands out DAOs. createOpenHelper pairs AppDatabase_Impl$1
 * with the schema hash and builds the platform helper through the configuration's factory. That
 * delegate later calls back into setDatabase and getCallbacks. Each DAO getter builds its DAO on
 * first use and returns the same instance afterwards.
 */
package co.meldelia.core.di;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.meldelia.core.data.dao.PaymentMethodDao;
import co.meldelia.core.data.dao.PaymentMethodDao_Impl;
import co.meldelia.core.data.dao.RiderDao;
import co.meldelia.core.data.dao.RiderDao_Impl;
import co.meldelia.core.data.dao.PelviRoInfoDao;
import co.meldelia.core.data.dao.PelviRoInfoDao_Impl;
import co.meldelia.core.data.dao.TravelplanDao;
import co.meldelia.core.data.dao.TravelplanDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  // Accessors for AppDatabase_Impl$1, which cannot reach RoomDatabase's protected fields itself.
  final void setDatabase(SupportSQLiteDatabase db) { mDatabase = db; }

  /**
   * Can return null; every caller checks for that before iterating.
   */
  final List<? extends Callback> getCallbacks() { return mCallbacks; }

  public volatile PaymentMethodDao_Impl paymentMethodDao;

  public volatile RiderDao_Impl riderDao;

  public volatile PelviRoInfoDao_Impl pelviRoInfoDao;

  public volatile TravelplanDao_Impl travelplanDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // This hash must equal the one createAllTables writes into room_master_table; a mismatch on
    // open makes Room reject the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new AppDatabase_Impl$1(this), "e4e3bb99d5783ae0c495ec6120f4694d");
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = new SupportSQLiteOpenHelper.Configuration.Builder(config.context);
    // A null name gives an in-memory database.
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All nine tables are listed; a table left out would not notify observers when it changes.
    // Both maps are empty because there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "payment_method","rider","travel_pass_info","selectedPassengerType","location","travelplan","journey","journey_stop","ratings");
  }

  @Override
  public final void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed when the database was
    // built.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      // Foreign-key checks wait until commit, so the selectedPassengerType reference is checked
      // only after every table is empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `payment_method`");
      _db.execSQL("DELETE FROM `rider`");
      _db.execSQL("DELETE FROM `selectedPassengerType`");
      _db.execSQL("DELETE FROM `travel_pass_info`");
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `travelplan`");
      _db.execSQL("DELETE FROM `journey`");
      _db.execSQL("DELETE FROM `journey_stop`");
      _db.execSQL("DELETE FROM `ratings`");
      // Skipped if any DELETE throws, and endTransaction then rolls back all the deletes together.
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // Runs in finally, even after a rollback; the full checkpoint writes the log back into the
      // database file, and its cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM shrinks the file after the deletes. It is skipped whenever inTransaction() returns true.
      if (!_db.inTransaction()) {
        // SQLite refuses VACUUM inside a transaction, which is still open here when this call is
        // nested in an outer one.
        _db.execSQL("VACUUM");
      }
    }
  }

  // No migrations are registered
  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so none needs a type converter supplied from outside.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PaymentMethodDao.class, Collections.emptyList());
    _typeConvertersMap.put(RiderDao.class, Collections.emptyList());
    _typeConvertersMap.put(PelviRoInfoDao.class, Collections.emptyList());
    _typeConvertersMap.put(TravelplanDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final PaymentMethodDao paymentMethodDao() {
    // Double-checked locking: the volatile field lets this unlocked read see only a fully built
    // DAO. The second check under the lock stops racing threads from each building one. If threads
    // A and B both see null, A builds the DAO; B then finds it set and returns A's instance.
    if (paymentMethodDao != null) {
      return paymentMethodDao;
    } else {
      synchronized(this) {
        if(paymentMethodDao == null) {
          paymentMethodDao = new PaymentMethodDao_Impl(this);
        }
        return paymentMethodDao;
      }
    }
  }

  @Override
  public final RiderDao riderDao() {
    // Same once-only lazy pattern as paymentMethodDao().
    if (riderDao != null) {
      return riderDao;
    } else {
      synchronized(this) {
        if(riderDao == null) {
          riderDao = new RiderDao_Impl(this);
        }
        return riderDao;
      }
    }
  }

  @Override
  public final PelviRoInfoDao pelviRoInfoDao() {
    // Same once-only lazy pattern as paymentMethodDao().
    if (pelviRoInfoDao != null) {
      return pelviRoInfoDao;
    } else {
      synchronized(this) {
        if(pelviRoInfoDao == null) {
          pelviRoInfoDao = new PelviRoInfoDao_Impl(this);
        }
        return pelviRoInfoDao;
      }
    }
  }

  @Override
  public final TravelplanDao travelplanDao() {
    // Same once-only lazy pattern as paymentMethodDao().
    if (travelplanDao != null) {
      return travelplanDao;
    } else {
      synchronized(this) {
        if(travelplanDao == null) {
          travelplanDao = new TravelplanDao_Impl(this);
        }
        return travelplanDao;
      }
    }
  }
}
