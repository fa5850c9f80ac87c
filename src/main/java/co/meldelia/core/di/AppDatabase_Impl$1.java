/*
 * Defines the schema of the app's SQLite database and the hooks Room's open helper calls around
 * it. RoomOpenHelper calls createAllTables on a new database, dropAllTables for a destructive
 * rebuild, onValidateSchema to compare the tables on disk with the expected shape, and onOpen each
 * time a connection is ready. The DDL in createAllTables, the expected TableInfo built in
 * onValidateSchema and the identity hash describe the same nine tables. A change to one therefore
 * has to be made in all of them. The owning AppDatabase_Impl is the only shared state: it supplies
 * the callback list and invalidation tracker and receives the open connection.
 */
package co.meldelia.core.di;

import android.database.Cursor;
import android.util.Log;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Room's open-helper delegate for AppDatabase_Impl; createOpenHelper makes one per call and gives
 * it a link back to that database.
 */
class AppDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * Owning database, read for its callback list and invalidation tracker and handed the
     * connection in onOpen.
     */
    public final AppDatabase_Impl appDatabase;

    public AppDatabase_Impl$1(AppDatabase_Impl appDatabase_Impl) {
        // Schema version 1, which RoomOpenHelper passes on to the SQLite open helper as the
        // database version; raising it sends existing files through migration.
        super(1);
        this.appDatabase = appDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Every CREATE uses IF NOT EXISTS, so running this on a file that already holds a table
        // leaves that table as it is instead of failing. For payment_method, each NOT NULL here
        // must match the notNull flag given for the same column in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `cardType` TEXT, `lastCardDigits` TEXT, `postCode` TEXT NOT NULL, `saveCard` INTEGER NOT NULL, `defaultCard` INTEGER NOT NULL, `storedPaymentId` TEXT, `expMonth` INTEGER NOT NULL, `expYear` INTEGER NOT NULL, `token` TEXT, `productPurchases` TEXT, `stripeAccount` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // onValidateSchema compares this index by name, uniqueness, column list and order, so
        // renaming it or reordering its columns here alone makes validation fail.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_payment_method_id_lastCardDigits` ON `payment_method` (`id`, `lastCardDigits`)");
        // In rider, birthDate is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rider` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `birthDate` INTEGER, `user` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unique index on the primary-key column id, also expected by name in onValidateSchema.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rider_id` ON `rider` (`id`)");
        // product_purchase_id is the single primary-key column. Every origin* and destination*
        // column is nullable, so a row may carry no origin or destination at all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `travel_pass_info` (`product_purchase_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `pelviRoId` TEXT NOT NULL, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `totalRides` INTEGER NOT NULL, `remainingRides` INTEGER NOT NULL, `unlimited` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `returnOnly` INTEGER NOT NULL, `lastPurchasedRides` INTEGER NOT NULL, `autoTopUpEnabled` INTEGER NOT NULL, `marketId` TEXT NOT NULL, `fromDate` INTEGER, `toDate` INTEGER, `tierId` TEXT, `allowMultipleRiders` INTEGER, `allPurchaseIds` TEXT NOT NULL, `isOneWay` INTEGER NOT NULL, `isScanToBoard` INTEGER NOT NULL, `productId` TEXT NOT NULL, `businessId` TEXT NOT NULL, `originid` TEXT, `originlatitude` TEXT, `originlongitude` TEXT, `originname` TEXT, `destinationid` TEXT, `destinationlatitude` TEXT, `destinationlongitude` TEXT, `destinationname` TEXT, PRIMARY KEY(`product_purchase_id`))");
        // Child of travel_pass_info: each productPurchaseId must name an existing
        // product_purchase_id once foreign keys are on, which onOpen does. With NO ACTION,
        // deleting a pass row that is still referenced is refused rather than cascaded. Child rows
        // must therefore go first, or the checks must be deferred as clearAllTables does.
        db.execSQL("CREATE TABLE IF NOT EXISTS `selectedPassengerType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productPurchaseId` TEXT NOT NULL, `seats` INTEGER NOT NULL, `passengerTypeId` TEXT NOT NULL, `riderId` TEXT, FOREIGN KEY(`productPurchaseId`) REFERENCES `travel_pass_info`(`product_purchase_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // No other table declares a foreign key to location; the origin* and destination* columns
        // elsewhere store their own copies inline.
        db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // travelplan stores its origin fields as NOT NULL, except originjourneyVehicleStopId, but
        // all destination fields as nullable, so a plan can lack a destination but not an origin.
        db.execSQL("CREATE TABLE IF NOT EXISTS `travelplan` (`id` TEXT NOT NULL, `productName` TEXT NOT NULL, `productId` TEXT NOT NULL, `realProductId` TEXT NOT NULL, `vehicleId` TEXT, `purchaseId` TEXT NOT NULL, `journeyId` TEXT NOT NULL, `live` INTEGER NOT NULL, `notTraveling` INTEGER NOT NULL, `isGuest` INTEGER NOT NULL, `category` TEXT NOT NULL, `journeyVehicleDriverCode` TEXT NOT NULL, `journeyType` TEXT NOT NULL, `marketId` TEXT NOT NULL, `passengerName` TEXT NOT NULL, `qrCode` TEXT NOT NULL, `riderId` TEXT, `type` TEXT NOT NULL, `originid` TEXT NOT NULL, `originarrivalDate` TEXT NOT NULL, `originjourneyVehicleStopId` TEXT, `origindepartureDate` TEXT NOT NULL, `originlocationName` TEXT NOT NULL, `originlocation` TEXT NOT NULL, `originstopName` TEXT NOT NULL, `originstopId` TEXT NOT NULL, `destinationid` TEXT, `destinationarrivalDate` TEXT, `destinationjourneyVehicleStopId` TEXT, `destinationdepartureDate` TEXT, `destinationlocationName` TEXT, `destinationlocation` TEXT, `destinationstopName` TEXT, `destinationstopId` TEXT, `passenger_type_id` TEXT NOT NULL, `passenger_type_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `journey` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // journey_stop has the same eight fields that travelplan repeats with origin and
        // destination prefixes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journey_stop` (`id` TEXT NOT NULL, `arrivalDate` TEXT NOT NULL, `journeyVehicleStopId` TEXT, `departureDate` TEXT NOT NULL, `locationName` TEXT NOT NULL, `location` TEXT NOT NULL, `stopName` TEXT NOT NULL, `stopId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ratings refers to a travel plan and a journey vehicle only through plain text columns;
        // no foreign key is declared, so those ids are not checked by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ratings` (`id` TEXT NOT NULL, `rating` INTEGER, `comment` TEXT, `journeyVehicleId` TEXT NOT NULL, `travelplanId` TEXT NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity hash. On later opens RoomOpenHelper reads it
        // back and compares it with the hash given in createOpenHelper, so a schema change without
        // a matching hash change is caught.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running this again overwrites the
        // hash instead of adding a row. The text must equal the hash passed in
        // AppDatabase_Impl.createOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4e3bb99d5783ae0c495ec6120f4694d')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only the nine app tables are dropped; room_master_table stays, and the next
        // createAllTables overwrites its row.
        db.execSQL("DROP TABLE IF EXISTS `payment_method`");
        db.execSQL("DROP TABLE IF EXISTS `rider`");
        db.execSQL("DROP TABLE IF EXISTS `travel_pass_info`");
        db.execSQL("DROP TABLE IF EXISTS `selectedPassengerType`");
        db.execSQL("DROP TABLE IF EXISTS `location`");
        db.execSQL("DROP TABLE IF EXISTS `travelplan`");
        db.execSQL("DROP TABLE IF EXISTS `journey`");
        db.execSQL("DROP TABLE IF EXISTS `journey_stop`");
        db.execSQL("DROP TABLE IF EXISTS `ratings`");
        // getCallbacks can return null when none were registered, hence this guard before the size
        // is read.
        if (this.appDatabase.getCallbacks() != null) {
            int _i = 0;
            // The size is read once before looping, so the list must not change length while the
            // loop runs.
            for (int _size = this.appDatabase.getCallbacks().size(); _i < _size; _i++) {
                // Callbacks do no work here; each one is only checked for null
                ((RoomDatabase.Callback) this.appDatabase.getCallbacks().get(_i)).getClass();
            }
        }
    }

    /**
     * Runs after createAllTables on a new database; it adds no tables or rows beyond what
     * createAllTables made.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Same pass over the callbacks as in dropAllTables and onOpen.
        if (this.appDatabase.getCallbacks() != null) {
            int _i = 0;
            for (int _size = this.appDatabase.getCallbacks().size(); _i < _size; _i++) {
                // Callbacks do no work here; each one is only checked for null
                ((RoomDatabase.Callback) this.appDatabase.getCallbacks().get(_i)).getClass();
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The connection is handed to the owning database first, so queries made through it from
        // here on use this connection.
        this.appDatabase.setDatabase(db);
        // SQLite leaves foreign-key enforcement off on each new connection, so it must be switched
        // on at every open. Without it the selectedPassengerType reference to travel_pass_info
        // would go unchecked.
        db.execSQL("PRAGMA foreign_keys = ON");
        // This tracker comes from AppDatabase_Impl.createInvalidationTracker and covers the nine
        // app tables.
        InvalidationTracker tracker = this.appDatabase.getInvalidationTracker();
        // The invalidation tracker is set up only once: Room's own set-up makes the temp table
        // room_table_modification_log (in memory), its triggers and the cleanup statement, and
        // logs "Invalidation tracker is initialized twice" on a second call.
        tracker.internalInit$room_runtime_release(db);
        if (this.appDatabase.getCallbacks() != null) {
            int _i = 0;
            for (int _size = this.appDatabase.getCallbacks().size(); _i < _size; _i++) {
                // Callbacks do no work here; each one is only checked for null
                ((RoomDatabase.Callback) this.appDatabase.getCallbacks().get(_i)).getClass();
            }
        }
    }

    /**
     * Empty: nothing is prepared before a migration runs, and the cleanup happens in
     * onPostMigrate.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        // Trigger names are gathered first and the cursor is closed before any DROP runs, so
        // sqlite_master is not changed while it is still being read.
        List _triggerNames = new ArrayList();
        // Lists triggers in the main schema only; temporary triggers live in sqlite_temp_master
        // and are not returned.
        Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (c.moveToNext()) {
                _triggerNames.add(c.getString(0));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            c.close();
        }
        Iterator it = _triggerNames.iterator();
        while (it.hasNext()) {
            String _triggerName = (String) it.next();
            // Only triggers with this prefix are dropped and all others are left alone.
            // createAllTables creates no trigger with this prefix, so on a database built by it
            // this drops nothing.
            if (_triggerName.startsWith("room_fts_content_sync_")) {
                // IF EXISTS keeps the statement from failing if the trigger is already gone.
                db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
            }
        }
    }

    /**
     * Checks the tables one at a time in a fixed order: payment_method, rider, travel_pass_info,
     * selectedPassengerType, location, travelplan, journey, journey_stop, ratings. For each table
     * it builds the expected TableInfo, reads the real one and compares them. The first mismatch
     * returns a failed result naming that table and its entity class, and later tables are never
     * read. For example, if rider lost its index, payment_method passes, rider fails, and the
     * message begins with rider(co.meldelia.core.data.model.Rider).
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        RoomOpenHelper.ValidationResult result;
        // Capacity 13 matches the 13 columns of payment_method. In each Column the third argument
        // is the NOT NULL flag and the fourth the position in the primary key: 1 for id, 0 for the
        // rest.
        HashMap<String, Column> _columnsPaymentMethod = new HashMap(13);
        _columnsPaymentMethod.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsPaymentMethod.put("userId", new Column("userId", "TEXT", true, 0, null, 1));
        _columnsPaymentMethod.put("cardType", new Column("cardType", "TEXT", false, 0, null, 1));
        _columnsPaymentMethod.put("lastCardDigits", new Column("lastCardDigits", "TEXT", false, 0, null, 1));
        _columnsPaymentMethod.put("postCode", new Column("postCode", "TEXT", true, 0, null, 1));
        _columnsPaymentMethod.put("saveCard", new Column("saveCard", "INTEGER", true, 0, null, 1));
        _columnsPaymentMethod.put("defaultCard", new Column("defaultCard", "INTEGER", true, 0, null, 1));
        _columnsPaymentMethod.put("storedPaymentId", new Column("storedPaymentId", "TEXT", false, 0, null, 1));
        _columnsPaymentMethod.put("expMonth", new Column("expMonth", "INTEGER", true, 0, null, 1));
        _columnsPaymentMethod.put("expYear", new Column("expYear", "INTEGER", true, 0, null, 1));
        _columnsPaymentMethod.put("token", new Column("token", "TEXT", false, 0, null, 1));
        _columnsPaymentMethod.put("productPurchases", new Column("productPurchases", "TEXT", false, 0, null, 1));
        _columnsPaymentMethod.put("stripeAccount", new Column("stripeAccount", "TEXT", true, 0, null, 1));
        // payment_method declares no foreign key, so an empty set is expected.
        HashSet<ForeignKey> _foreignKeysPaymentMethod = new HashSet(0);
        HashSet<Index> _indicesPaymentMethod = new HashSet(1);
        // Must match the index in createAllTables: same name, unique, columns id then
        // lastCardDigits, both ascending.
        _indicesPaymentMethod.add(new Index("index_payment_method_id_lastCardDigits", true, Arrays.asList(new String[]{"id", "lastCardDigits"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        TableInfo _infoPaymentMethod = new TableInfo("payment_method", _columnsPaymentMethod, _foreignKeysPaymentMethod, _indicesPaymentMethod);
        // Reads the real columns, foreign keys and indices of the table from the open database,
        // for comparison with the expected shape above.
        TableInfo _existingPaymentMethod = TableInfo.read(db, "payment_method");
        // Every following table is checked only inside this branch, so a mismatch here returns
        // before rider is read.
        if (_infoPaymentMethod.equals(_existingPaymentMethod)) {
            HashMap<String, Column> _columnsRider = new HashMap(5);
            _columnsRider.put("id", new Column("id", "TEXT", true, 1, null, 1));
            _columnsRider.put("firstName", new Column("firstName", "TEXT", true, 0, null, 1));
            _columnsRider.put("lastName", new Column("lastName", "TEXT", true, 0, null, 1));
            _columnsRider.put("birthDate", new Column("birthDate", "INTEGER", false, 0, null, 1));
            _columnsRider.put("user", new Column("user", "INTEGER", true, 0, null, 1));
            HashSet<ForeignKey> _foreignKeysRider = new HashSet(0);
            HashSet<Index> _indicesRider = new HashSet(1);
            _indicesRider.add(new Index("index_rider_id", true, Arrays.asList(new String[]{"id"}), Arrays.asList(new String[]{"ASC"})));
            TableInfo _infoRider = new TableInfo("rider", _columnsRider, _foreignKeysRider, _indicesRider);
            TableInfo _existingRider = TableInfo.read(db, "rider");
            if (_infoRider.equals(_existingRider)) {
                // Expected shape of travel_pass_info: 30 columns, no foreign keys and no indices.
                HashMap<String, Column> _columnsPelviRoInfo = new HashMap(30);
                _columnsPelviRoInfo.put("product_purchase_id", new Column("product_purchase_id", "TEXT", true, 1, null, 1));
                _columnsPelviRoInfo.put("user_id", new Column("user_id", "TEXT", true, 0, null, 1));
                _columnsPelviRoInfo.put("pelviRoId", new Column("pelviRoId", "TEXT", true, 0, null, 1));
                _columnsPelviRoInfo.put("title", new Column("title", "TEXT", true, 0, null, 1));
                _columnsPelviRoInfo.put("slug", new Column("slug", "TEXT", true, 0, null, 1));
                _columnsPelviRoInfo.put("totalRides", new Column("totalRides", "INTEGER", true, 0, null, 1));
                _columnsPelviRoInfo.put("remainingRides", new Column("remainingRides", "INTEGER", true, 0, null, 1));
                _columnsPelviRoInfo.put("unlimited", new Column("unlimited", "INTEGER", true, 0, null, 1));
                _columnsPelviRoInfo.put("editable", new Column("editable", "INTEGER", true, 0, null, 1));
                _columnsPelviRoInfo.put("returnOnly", new Column("returnOnly", "INTEGER", true, 0, null, 1));
                _columnsPelviRoInfo.put("lastPurchasedRides", new Column("lastPurchasedRides", "INTEGER", true, 0, null, 1));
                _columnsPelviRoInfo.put("autoTopUpEnabled", new Column("autoTopUpEnabled", "INTEGER", true, 0, null, 1));
                _columnsPelviRoInfo.put("marketId", new Column("marketId", "TEXT", true, 0, null, 1));
                // fromDate and toDate are nullable INTEGER, matching the plain INTEGER in the DDL.
                _columnsPelviRoInfo.put("fromDate", new Column("fromDate", "INTEGER", false, 0, null, 1));
                _columnsPelviRoInfo.put("toDate", new Column("toDate", "INTEGER", false, 0, null, 1));
                _columnsPelviRoInfo.put("tierId", new Column("tierId", "TEXT", false, 0, null, 1));
                _columnsPelviRoInfo.put("allowMultipleRiders", new Column("allowMultipleRiders", "INTEGER", false, 0, null, 1));
                _columnsPelviRoInfo.put("allPurchaseIds", new Column("allPurchaseIds", "TEXT", true, 0, null, 1));
                _columnsPelviRoInfo.put("isOneWay", new Column("isOneWay", "INTEGER", true, 0, null, 1));
                _columnsPelviRoInfo.put("isScanToBoard", new Column("isScanToBoard", "INTEGER", true, 0, null, 1));
                _columnsPelviRoInfo.put("productId", new Column("productId", "TEXT", true, 0, null, 1));
                _columnsPelviRoInfo.put("businessId", new Column("businessId", "TEXT", true, 0, null, 1));
                // The origin and destination columns are expected nullable here, as the DDL for
                // travel_pass_info declares them.
                _columnsPelviRoInfo.put("originid", new Column("originid", "TEXT", false, 0, null, 1));
                _columnsPelviRoInfo.put("originlatitude", new Column("originlatitude", "TEXT", false, 0, null, 1));
                _columnsPelviRoInfo.put("originlongitude", new Column("originlongitude", "TEXT", false, 0, null, 1));
                _columnsPelviRoInfo.put("originname", new Column("originname", "TEXT", false, 0, null, 1));
                _columnsPelviRoInfo.put("destinationid", new Column("destinationid", "TEXT", false, 0, null, 1));
                _columnsPelviRoInfo.put("destinationlatitude", new Column("destinationlatitude", "TEXT", false, 0, null, 1));
                _columnsPelviRoInfo.put("destinationlongitude", new Column("destinationlongitude", "TEXT", false, 0, null, 1));
                _columnsPelviRoInfo.put("destinationname", new Column("destinationname", "TEXT", false, 0, null, 1));
                HashSet<ForeignKey> _foreignKeysPelviRoInfo = new HashSet(0);
                HashSet<Index> _indicesPelviRoInfo = new HashSet(0);
                TableInfo _infoPelviRoInfo = new TableInfo("travel_pass_info", _columnsPelviRoInfo, _foreignKeysPelviRoInfo, _indicesPelviRoInfo);
                TableInfo _existingPelviRoInfo = TableInfo.read(db, "travel_pass_info");
                if (_infoPelviRoInfo.equals(_existingPelviRoInfo)) {
                    HashMap<String, Column> _columnsSelectedPassengerType = new HashMap(5);
                    // id is expected as INTEGER, NOT NULL, primary-key position 1; the
                    // AUTOINCREMENT in the DDL is not part of what TableInfo compares.
                    _columnsSelectedPassengerType.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                    _columnsSelectedPassengerType.put("productPurchaseId", new Column("productPurchaseId", "TEXT", true, 0, null, 1));
                    _columnsSelectedPassengerType.put("seats", new Column("seats", "INTEGER", true, 0, null, 1));
                    _columnsSelectedPassengerType.put("passengerTypeId", new Column("passengerTypeId", "TEXT", true, 0, null, 1));
                    _columnsSelectedPassengerType.put("riderId", new Column("riderId", "TEXT", false, 0, null, 1));
                    HashSet<ForeignKey> _foreignKeysSelectedPassengerType = new HashSet(1);
                    // The single expected foreign key: productPurchaseId referencing
                    // travel_pass_info.product_purchase_id, NO ACTION on both update and delete,
                    // as declared in createAllTables.
                    _foreignKeysSelectedPassengerType.add(new ForeignKey("travel_pass_info", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"productPurchaseId"}), Arrays.asList(new String[]{"product_purchase_id"})));
                    HashSet<Index> _indicesSelectedPassengerType = new HashSet(0);
                    TableInfo _infoSelectedPassengerType = new TableInfo("selectedPassengerType", _columnsSelectedPassengerType, _foreignKeysSelectedPassengerType, _indicesSelectedPassengerType);
                    TableInfo _existingSelectedPassengerType = TableInfo.read(db, "selectedPassengerType");
                    if (_infoSelectedPassengerType.equals(_existingSelectedPassengerType)) {
                        HashMap<String, Column> _columnsLocation = new HashMap(4);
                        _columnsLocation.put("id", new Column("id", "TEXT", true, 1, null, 1));
                        _columnsLocation.put("latitude", new Column("latitude", "TEXT", true, 0, null, 1));
                        _columnsLocation.put("longitude", new Column("longitude", "TEXT", true, 0, null, 1));
                        _columnsLocation.put("name", new Column("name", "TEXT", true, 0, null, 1));
                        HashSet<ForeignKey> _foreignKeysLocation = new HashSet(0);
                        HashSet<Index> _indicesLocation = new HashSet(0);
                        TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
                        TableInfo _existingLocation = TableInfo.read(db, "location");
                        if (_infoLocation.equals(_existingLocation)) {
                            // travelplan has 36 columns; these flags must keep origin fields NOT
                            // NULL (except originjourneyVehicleStopId) and destination fields
                            // nullable, as in the DDL.
                            HashMap<String, Column> _columnsTravelplan = new HashMap(36);
                            _columnsTravelplan.put("id", new Column("id", "TEXT", true, 1, null, 1));
                            _columnsTravelplan.put("productName", new Column("productName", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("productId", new Column("productId", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("realProductId", new Column("realProductId", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("vehicleId", new Column("vehicleId", "TEXT", false, 0, null, 1));
                            _columnsTravelplan.put("purchaseId", new Column("purchaseId", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("journeyId", new Column("journeyId", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("live", new Column("live", "INTEGER", true, 0, null, 1));
                            _columnsTravelplan.put("notTraveling", new Column("notTraveling", "INTEGER", true, 0, null, 1));
                            _columnsTravelplan.put("isGuest", new Column("isGuest", "INTEGER", true, 0, null, 1));
                            _columnsTravelplan.put("category", new Column("category", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("journeyVehicleDriverCode", new Column("journeyVehicleDriverCode", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("journeyType", new Column("journeyType", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("marketId", new Column("marketId", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("passengerName", new Column("passengerName", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("qrCode", new Column("qrCode", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("riderId", new Column("riderId", "TEXT", false, 0, null, 1));
                            _columnsTravelplan.put("type", new Column("type", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("originid", new Column("originid", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("originarrivalDate", new Column("originarrivalDate", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("originjourneyVehicleStopId", new Column("originjourneyVehicleStopId", "TEXT", false, 0, null, 1));
                            _columnsTravelplan.put("origindepartureDate", new Column("origindepartureDate", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("originlocationName", new Column("originlocationName", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("originlocation", new Column("originlocation", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("originstopName", new Column("originstopName", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("originstopId", new Column("originstopId", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("destinationid", new Column("destinationid", "TEXT", false, 0, null, 1));
                            _columnsTravelplan.put("destinationarrivalDate", new Column("destinationarrivalDate", "TEXT", false, 0, null, 1));
                            _columnsTravelplan.put("destinationjourneyVehicleStopId", new Column("destinationjourneyVehicleStopId", "TEXT", false, 0, null, 1));
                            _columnsTravelplan.put("destinationdepartureDate", new Column("destinationdepartureDate", "TEXT", false, 0, null, 1));
                            _columnsTravelplan.put("destinationlocationName", new Column("destinationlocationName", "TEXT", false, 0, null, 1));
                            _columnsTravelplan.put("destinationlocation", new Column("destinationlocation", "TEXT", false, 0, null, 1));
                            _columnsTravelplan.put("destinationstopName", new Column("destinationstopName", "TEXT", false, 0, null, 1));
                            _columnsTravelplan.put("destinationstopId", new Column("destinationstopId", "TEXT", false, 0, null, 1));
                            _columnsTravelplan.put("passenger_type_id", new Column("passenger_type_id", "TEXT", true, 0, null, 1));
                            _columnsTravelplan.put("passenger_type_name", new Column("passenger_type_name", "TEXT", true, 0, null, 1));
                            HashSet<ForeignKey> _foreignKeysTravelplan = new HashSet(0);
                            HashSet<Index> _indicesTravelplan = new HashSet(0);
                            TableInfo _infoTravelplan = new TableInfo("travelplan", _columnsTravelplan, _foreignKeysTravelplan, _indicesTravelplan);
                            TableInfo _existingTravelplan = TableInfo.read(db, "travelplan");
                            if (_infoTravelplan.equals(_existingTravelplan)) {
                                // journey is the smallest table checked: id and name, both NOT
                                // NULL.
                                HashMap<String, Column> _columnsJourney = new HashMap(2);
                                _columnsJourney.put("id", new Column("id", "TEXT", true, 1, null, 1));
                                _columnsJourney.put("name", new Column("name", "TEXT", true, 0, null, 1));
                                HashSet<ForeignKey> _foreignKeysJourney = new HashSet(0);
                                HashSet<Index> _indicesJourney = new HashSet(0);
                                TableInfo _infoJourney = new TableInfo("journey", _columnsJourney, _foreignKeysJourney, _indicesJourney);
                                TableInfo _existingJourney = TableInfo.read(db, "journey");
                                if (_infoJourney.equals(_existingJourney)) {
                                    HashMap<String, Column> _columnsJourneyStop = new HashMap(8);
                                    _columnsJourneyStop.put("id", new Column("id", "TEXT", true, 1, null, 1));
                                    _columnsJourneyStop.put("arrivalDate", new Column("arrivalDate", "TEXT", true, 0, null, 1));
                                    _columnsJourneyStop.put("journeyVehicleStopId", new Column("journeyVehicleStopId", "TEXT", false, 0, null, 1));
                                    _columnsJourneyStop.put("departureDate", new Column("departureDate", "TEXT", true, 0, null, 1));
                                    _columnsJourneyStop.put("locationName", new Column("locationName", "TEXT", true, 0, null, 1));
                                    _columnsJourneyStop.put("location", new Column("location", "TEXT", true, 0, null, 1));
                                    _columnsJourneyStop.put("stopName", new Column("stopName", "TEXT", true, 0, null, 1));
                                    _columnsJourneyStop.put("stopId", new Column("stopId", "TEXT", true, 0, null, 1));
                                    HashSet<ForeignKey> _foreignKeysJourneyStop = new HashSet(0);
                                    HashSet<Index> _indicesJourneyStop = new HashSet(0);
                                    TableInfo _infoJourneyStop = new TableInfo("journey_stop", _columnsJourneyStop, _foreignKeysJourneyStop, _indicesJourneyStop);
                                    TableInfo _existingJourneyStop = TableInfo.read(db, "journey_stop");
                                    if (_infoJourneyStop.equals(_existingJourneyStop)) {
                                        // ratings is checked last; rating and comment are its only
                                        // nullable columns.
                                        HashMap<String, Column> _columnsRatings = new HashMap(6);
                                        _columnsRatings.put("id", new Column("id", "TEXT", true, 1, null, 1));
                                        _columnsRatings.put("rating", new Column("rating", "INTEGER", false, 0, null, 1));
                                        _columnsRatings.put("comment", new Column("comment", "TEXT", false, 0, null, 1));
                                        _columnsRatings.put("journeyVehicleId", new Column("journeyVehicleId", "TEXT", true, 0, null, 1));
                                        _columnsRatings.put("travelplanId", new Column("travelplanId", "TEXT", true, 0, null, 1));
                                        _columnsRatings.put("synced", new Column("synced", "INTEGER", true, 0, null, 1));
                                        HashSet<ForeignKey> _foreignKeysRatings = new HashSet(0);
                                        HashSet<Index> _indicesRatings = new HashSet(0);
                                        TableInfo _infoRatings = new TableInfo("ratings", _columnsRatings, _foreignKeysRatings, _indicesRatings);
                                        TableInfo _existingRatings = TableInfo.read(db, "ratings");
                                        if (_infoRatings.equals(_existingRatings)) {
                                            // Reached only when all nine tables matched; a valid
                                            // result carries no message.
                                            result = new RoomOpenHelper.ValidationResult(true, null);
                                        } else {
                                            // Message layout: table name, entity class in
                                            // parentheses, then the expected and the found
                                            // TableInfo, each after its own label line.
                                            result = new RoomOpenHelper.ValidationResult(false, "ratings(co.meldelia.core.data.model.RatingEntity).\n Expected:\n" + _infoRatings + "\n Found:\n" + _existingRatings);
                                        }
                                        return result;
                                    }
                                    // Reached when journey_stop differs; ratings is not read in
                                    // this case.
                                    result = new RoomOpenHelper.ValidationResult(false, "journey_stop(co.meldelia.core.data.model.JourneyStopEntity).\n Expected:\n" + _infoJourneyStop + "\n Found:\n" + _existingJourneyStop);
                                    return result;
                                }
                                result = new RoomOpenHelper.ValidationResult(false, "journey(co.meldelia.core.data.model.JourneyEntity).\n Expected:\n" + _infoJourney + "\n Found:\n" + _existingJourney);
                                return result;
                            }
                            result = new RoomOpenHelper.ValidationResult(false, "travelplan(co.meldelia.core.data.model.TravelplanEntity).\n Expected:\n" + _infoTravelplan + "\n Found:\n" + _existingTravelplan);
                            return result;
                        }
                        result = new RoomOpenHelper.ValidationResult(false, "location(co.meldelia.core.data.model.Location).\n Expected:\n" + _infoLocation + "\n Found:\n" + _existingLocation);
                        return result;
                    }
                    result = new RoomOpenHelper.ValidationResult(false, "selectedPassengerType(co.meldelia.core.data.model.SelectedPassengerType).\n Expected:\n" + _infoSelectedPassengerType + "\n Found:\n" + _existingSelectedPassengerType);
                    return result;
                }
                result = new RoomOpenHelper.ValidationResult(false, "travel_pass_info(co.meldelia.core.data.model.PelviRoInfoEntity).\n Expected:\n" + _infoPelviRoInfo + "\n Found:\n" + _existingPelviRoInfo);
                return result;
            }
            result = new RoomOpenHelper.ValidationResult(false, "rider(co.meldelia.core.data.model.Rider).\n Expected:\n" + _infoRider + "\n Found:\n" + _existingRider);
            return result;
        }
        // payment_method is checked first, so a mismatch there yields this result whatever the
        // other tables hold.
        result = new RoomOpenHelper.ValidationResult(false, "payment_method(co.meldelia.core.data.model.PaymentMethod).\n Expected:\n" + _infoPaymentMethod + "\n Found:\n" + _existingPaymentMethod);
        return result;
    }
}
