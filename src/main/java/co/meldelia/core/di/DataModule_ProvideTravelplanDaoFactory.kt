/*
 * Factory for TravelplanDao. create() stores the module and the database provider. Each get() then
 * reads an AppDatabase from that provider and passes it through the static provideTravelplanDao
 * helper to the module.
 */
package co.meldelia.core.di

import co.meldelia.core.data.dao.TravelplanDao
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideTravelplanDaoFactory(
  private val `module`: DataModule,
  private val databaseProvider: Provider<AppDatabase>,
) : Factory<TravelplanDao> {
  override fun `get`(): TravelplanDao = provideTravelplanDao(`module`, databaseProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(`module`: DataModule, databaseProvider: Provider<AppDatabase>):
        DataModule_ProvideTravelplanDaoFactory = DataModule_ProvideTravelplanDaoFactory(module,
        databaseProvider)

    // Wrapped in checkNotNullFromProvides, which throws NullPointerException if
    // DataModule.provideTravelplanDao returns null.
    @JvmStatic
    public fun provideTravelplanDao(`module`: DataModule, database: AppDatabase): TravelplanDao =
        Preconditions.checkNotNullFromProvides(module.provideTravelplanDao(database))
  }
}
