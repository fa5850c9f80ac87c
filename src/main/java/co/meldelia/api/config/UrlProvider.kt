package co.meldelia.api.config

/**
 * ApiModule_ProvideRetrofitFactory depends on this and reads apiUrl while building Retrofit.
 */
interface UrlProvider {
    fun refresh()
    val apiUrl: String
    val webUrl: String
    val socketUrl: String
    val stagingUrl: String
    val clientSecret: String

    companion object
}
