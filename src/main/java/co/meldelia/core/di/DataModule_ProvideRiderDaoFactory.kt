/*
 * Factory for RiderDao that holds the module and a database provider. It fetches the database
 * lazily on each get() rather than at construction, then delegates to DataModule.provideRiderDao.
 */
package co.meldelia.core.di

import co.meldelia.core.data.dao.RiderDao
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideRiderDaoFactory(
  private val `module`: DataModule,
  private val databaseProvider: Provider<AppDatabase>,
) : Factory<RiderDao> {
  override fun `get`(): RiderDao = provideRiderDao(`module`, databaseProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(`module`: DataModule, databaseProvider: Provider<AppDatabase>):
        DataModule_ProvideRiderDaoFactory = DataModule_ProvideRiderDaoFactory(module,
        databaseProvider)

    // Null results from the module are rejected by checkNotNullFromProvides with a
    // NullPointerException.
    @JvmStatic
    public fun provideRiderDao(`module`: DataModule, database: AppDatabase): RiderDao =
        Preconditions.checkNotNullFromProvides(module.provideRiderDao(database))
  }
}
