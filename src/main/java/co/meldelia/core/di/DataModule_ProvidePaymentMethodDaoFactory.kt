/*
 * Factory that resolves the AppDatabase from its provider on every get() and hands it to
 * DataModule.providePaymentMethodDao. create() wires the module and provider once, and the static
 * helper can be called directly without a factory instance.
 */
package co.meldelia.core.di

import co.meldelia.core.data.dao.PaymentMethodDao
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvidePaymentMethodDaoFactory(
  private val `module`: DataModule,
  private val databaseProvider: Provider<AppDatabase>,
) : Factory<PaymentMethodDao> {
  override fun `get`(): PaymentMethodDao = providePaymentMethodDao(`module`, databaseProvider.`get`()
      )

  public companion object {
    @JvmStatic
    public fun create(`module`: DataModule, databaseProvider: Provider<AppDatabase>):
        DataModule_ProvidePaymentMethodDaoFactory = DataModule_ProvidePaymentMethodDaoFactory(module,
        databaseProvider)

    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing DAO fails here rather than later at a call site.
    @JvmStatic
    public fun providePaymentMethodDao(`module`: DataModule, database: AppDatabase):
        PaymentMethodDao = Preconditions.checkNotNullFromProvides(module.providePaymentMethodDao(database))
  }
}
