/*
 * Dagger factory that returns the Gson built by ApiModule.provideGson on each get call.
 */
package co.meldelia

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class ApiModule_ProvideGsonFactory(
    val module: ApiModule
) : Factory<Gson> {
    override fun get(): Gson {
        val gson = module.provideGson()
        // Throws a NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(gson)
        return gson
    }
}
