package co.meldelia.api.config

/**
 * ApiModule_ProvideRetrofitFactory depends on this and calls getApiUrl while building Retrofit.
 */
interface UrlProvider {
    fun refresh()
    fun getApiUrl()
    fun getWebUrl()
    fun getSocketUrl()
    fun getStagingUrl()
    fun getClientSecret()

    companion object
}
