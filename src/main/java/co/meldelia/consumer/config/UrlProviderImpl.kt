package co.meldelia.consumer.config

import co.meldelia.api.config.UrlProvider
import javax.inject.Singleton

/**
 * The backend addresses come from settings: the system property (or the environment variable)
 * named below. Runs and tests set meldelia.api.url to the stand-in server; without it the API URL
 * is [DEFAULT_API_URL]. The web, socket and staging URLs default to the API URL, and the socket URL
 * takes the ws/wss scheme.
 */
@Singleton
class UrlProviderImpl : UrlProvider {
    override var apiUrl: String = ""
        private set
    override var webUrl: String = ""
        private set
    override var socketUrl: String = ""
        private set
    override var stagingUrl: String = ""
        private set
    override var clientSecret: String = ""
        private set

    init {
        refresh()
    }

    /**
     * Reads the settings again; Retrofit keeps the API URL it was built with.
     */
    override fun refresh() {
        apiUrl = setting(API_URL, "MELDELIA_API_URL") ?: DEFAULT_API_URL
        webUrl = setting(WEB_URL, "MELDELIA_WEB_URL") ?: apiUrl
        socketUrl = setting(SOCKET_URL, "MELDELIA_SOCKET_URL") ?: apiUrl.replaceFirst("http", "ws")
        stagingUrl = setting(STAGING_URL, "MELDELIA_STAGING_URL") ?: apiUrl
        clientSecret = setting(CLIENT_SECRET, "MELDELIA_CLIENT_SECRET") ?: DEFAULT_CLIENT_SECRET
    }

    private fun setting(property: String, environment: String): String? =
        (System.getProperty(property) ?: System.getenv(environment))?.takeIf { it.isNotBlank() }

    companion object {
        const val API_URL = "meldelia.api.url"
        const val WEB_URL = "meldelia.web.url"
        const val SOCKET_URL = "meldelia.socket.url"
        const val STAGING_URL = "meldelia.staging.url"
        const val CLIENT_SECRET = "meldelia.client.secret"

        const val DEFAULT_API_URL = "https://shuttle.example/"
        const val DEFAULT_CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    }
}
