/*
 * Factory that builds the AppDatabase by passing the Context from its provider to
 * DataModule.provideDatabase. It caches nothing itself, so each get() builds a new database
 * instance; reusing one instance depends on how the component wraps this factory.
 */
package co.meldelia.core.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideDatabaseFactory(
  private val `module`: DataModule,
  private val contextProvider: Provider<Context>,
) : Factory<AppDatabase> {
  override fun `get`(): AppDatabase = provideDatabase(`module`, contextProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(`module`: DataModule, contextProvider: Provider<Context>):
        DataModule_ProvideDatabaseFactory = DataModule_ProvideDatabaseFactory(module,
        contextProvider)

    // Unlike the DAO factories, this one applies no null check to the module result.
    @JvmStatic
    public fun provideDatabase(`module`: DataModule, context: Context): AppDatabase =
        module.provideDatabase(context)
  }
}
