/*
 * Factory for PelviRoInfoDao. Each get() asks the database provider for an AppDatabase, then calls
 * the static helper, which forwards it to DataModule.providePelviRoInfoDao.
 */
package co.meldelia.core.di

import co.meldelia.core.data.dao.PelviRoInfoDao
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvidePelviRoInfoDaoFactory(
  private val `module`: DataModule,
  private val databaseProvider: Provider<AppDatabase>,
) : Factory<PelviRoInfoDao> {
  override fun `get`(): PelviRoInfoDao = providePelviRoInfoDao(`module`,
      databaseProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(`module`: DataModule, databaseProvider: Provider<AppDatabase>):
        DataModule_ProvidePelviRoInfoDaoFactory = DataModule_ProvidePelviRoInfoDaoFactory(module,
        databaseProvider)

    // The module result passes through checkNotNullFromProvides, which throws NullPointerException
    // on null and so upholds the non-null return type.
    @JvmStatic
    public fun providePelviRoInfoDao(`module`: DataModule, database: AppDatabase):
        PelviRoInfoDao = Preconditions.checkNotNullFromProvides(module.providePelviRoInfoDao(database))
  }
}
