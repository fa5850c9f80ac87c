/*
 * Factory that assembles the RiderRepository from four providers. On each get() it resolves the
 * remote service, the user use case, the rider DAO and the PelviRoInfo DAO, in that order, and
 * passes them to DataModule.provideRiderRepository. Nothing is resolved in the constructor, so a
 * failing dependency only surfaces on the first get().
 */
package co.meldelia.core.di

import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.data.dao.RiderDao
import co.meldelia.core.data.dao.PelviRoInfoDao
import co.meldelia.core.data.repository.RiderRepository
import co.meldelia.core.domain.usecase.GetUserUseCase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideRiderRepositoryFactory(
  private val `module`: DataModule,
  private val meldeliaServiceProvider: Provider<MeldeliaService>,
  private val getUserUseCaseProvider: Provider<GetUserUseCase>,
  private val riderDaoProvider: Provider<RiderDao>,
  private val pelviRoInfoDaoProvider: Provider<PelviRoInfoDao>,
) : Factory<RiderRepository> {
  override fun `get`(): RiderRepository = provideRiderRepository(`module`,
      meldeliaServiceProvider.`get`(), getUserUseCaseProvider.`get`(), riderDaoProvider.`get`(),
      pelviRoInfoDaoProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      `module`: DataModule,
      meldeliaServiceProvider: Provider<MeldeliaService>,
      getUserUseCaseProvider: Provider<GetUserUseCase>,
      riderDaoProvider: Provider<RiderDao>,
      pelviRoInfoDaoProvider: Provider<PelviRoInfoDao>,
    ): DataModule_ProvideRiderRepositoryFactory = DataModule_ProvideRiderRepositoryFactory(module,
        meldeliaServiceProvider, getUserUseCaseProvider, riderDaoProvider, pelviRoInfoDaoProvider)

    // The values are passed positionally, so their order must match the parameter list of
    // DataModule.provideRiderRepository. Unlike the DAO helpers, no null check is applied to the
    // returned repository.
    @JvmStatic
    public fun provideRiderRepository(
      `module`: DataModule,
      meldeliaService: MeldeliaService,
      getUserUseCase: GetUserUseCase,
      riderDao: RiderDao,
      pelviRoInfoDao: PelviRoInfoDao,
    ): RiderRepository = module.provideRiderRepository(meldeliaService, getUserUseCase,
        riderDao, pelviRoInfoDao)
  }
}
