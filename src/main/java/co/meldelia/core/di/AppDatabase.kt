/*
 * Declares the Room schema with four entity tables and one DAO getter per table. Room implements
 * this abstract class and its getters, and DataModule builds the instance that the DAO providers
 * read from.
 */
package co.meldelia.core.di

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import co.meldelia.core.data.dao.PaymentMethodDao
import co.meldelia.core.data.dao.RiderDao
import co.meldelia.core.data.dao.PelviRoInfoDao
import co.meldelia.core.data.dao.TravelplanDao
import co.meldelia.core.data.model.PaymentMethod
import co.meldelia.core.data.model.PelviRoInfoEntity
import co.meldelia.core.data.model.Rider
import co.meldelia.core.data.model.TravelplanEntity
import co.meldelia.data.db.Converters

/**
 * Version 1 with exportSchema on. Changing any listed entity needs a higher version and a
 * migration, or Room fails when it opens an existing database file.
 */
@Database(
    entities = [
        PaymentMethod::class,
        PelviRoInfoEntity::class,
        TravelplanEntity::class,
        Rider::class
    ],
    version = 1,
    exportSchema = true

)
/**
 * Converters is registered at database level, so its conversions apply to every entity and DAO in
 * this database.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase: RoomDatabase() {
    abstract fun paymentMethodDao(): PaymentMethodDao
    abstract fun pelviRoInfoDao(): PelviRoInfoDao
    abstract fun travelplanDao(): TravelplanDao
    abstract fun riderDao(): RiderDao
}
