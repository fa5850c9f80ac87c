/*
 * Dagger module that supplies the persistence layer: one Room database, the four DAOs read from
 * it, and a rider repository. The repository is built from two of those DAOs plus a remote service
 * and a use case. Every binding is CoreScope, so a component holding that scope reuses a single
 * instance of each.
 */
package co.meldelia.core.di

import android.content.Context
import androidx.room.Room
import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.data.dao.PaymentMethodDao
import co.meldelia.core.data.dao.RiderDao
import co.meldelia.core.data.dao.PelviRoInfoDao
import co.meldelia.core.data.dao.TravelplanDao
import co.meldelia.core.data.repository.RiderRepository
import co.meldelia.core.data.repository.RiderRepositoryImpl
import co.meldelia.core.domain.usecase.GetUserUseCase
import dagger.Module
import dagger.Provides

@Module
class DataModule {

    @Provides
    @CoreScope
    fun provideDatabase(context: Context): AppDatabase {
        // Opens the file named meldelia-db with no migrations added. The Context comes from the
        // component's own Context binding, which must exist for this method to be usable.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java, "meldelia-db"
        ).build()
    }

    @Provides
    @CoreScope
    fun providePaymentMethodDao(database: AppDatabase): PaymentMethodDao {
        return database.paymentMethodDao()
    }

    @Provides
    @CoreScope
    fun provideTravelplanDao(database: AppDatabase): TravelplanDao {
        return database.travelplanDao()
    }

    @Provides
    @CoreScope
    fun providePelviRoInfoDao(database: AppDatabase): PelviRoInfoDao {
        return database.pelviRoInfoDao()
    }

    @Provides
    @CoreScope
    fun provideRiderDao(database: AppDatabase): RiderDao {
        return database.riderDao()
    }

    @Provides
    @CoreScope
    fun provideRiderRepository(
        meldeliaService: MeldeliaService,
        getUserUseCase: GetUserUseCase,
        riderDao: RiderDao,
        pelviRoInfoDao: PelviRoInfoDao
    ): RiderRepository {
        // The repository receives only the rider and PelviRoInfo DAOs; the payment method and
        // travel plan DAOs are not passed to it.
        return RiderRepositoryImpl(
            meldeliaService,
            getUserUseCase,
            riderDao,
            pelviRoInfoDao,
        )
    }

}
