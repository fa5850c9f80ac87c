/*
 * Dagger factory that builds a new Retrofit on each get call from the provided OkHttpClient, the
 * base URL in UrlProvider.apiUrl and the configured Gson.
 */
package co.meldelia

import co.meldelia.api.config.UrlProvider
import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApiModule_ProvideRetrofitFactory(
    val module: ApiModule,
    val okHttpClientProvider: Provider<OkHttpClient>,
    val urlProviderProvider: Provider<UrlProvider>,
    val gsonProvider: Provider<Gson>
) : Factory<Retrofit> {
    override fun get(): Retrofit {
        val client = okHttpClientProvider.get()
        val urlProvider = urlProviderProvider.get()
        val gson = gsonProvider.get()
        val builder = Retrofit.Builder()
        builder.baseUrl(urlProvider.apiUrl)
        builder.client(client)
        // Order matters: Retrofit asks converter factories in the order they were added, so the
        // null-on-empty factory sees each body first and then delegates to the Gson factory added
        // after it.
        builder.addConverterFactory(module.nullOnEmptyConverterFactory)
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        return builder.build()
    }
}
