/*
 * Dagger factory that builds a MeldeliaService implementation from the Retrofit it gets from the
 * provider on each get call.
 */
package co.meldelia

import co.meldelia.api.service.MeldeliaService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApiModule_ProvideMeldeliaServiceFactory(
    val module: ApiModule,
    val retrofitProvider: Provider<Retrofit>
) : Factory<MeldeliaService> {
    override fun get(): MeldeliaService {
        val retrofit = retrofitProvider.get()
        val service = retrofit.create(MeldeliaService::class.java)
        // Dagger check that throws if the value is null, since a @Provides result may not be null.
        Preconditions.checkNotNullFromProvides(service)
        return service
    }
}
