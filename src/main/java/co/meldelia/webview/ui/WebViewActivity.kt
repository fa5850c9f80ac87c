package co.meldelia.webview.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import co.meldelia.api.config.UrlProvider
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.navigation.Navigator
import co.meldelia.theme.MeldeliaTheme
import com.example.coreview.model.WebViewData
import com.example.coreview.ui.BaseActivity
import javax.inject.Inject

/**
 * Shows the web page of the "data" extra (a WebViewData): terms, booking pages and others.
 */
class WebViewActivity : BaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    @Inject
    lateinit var marketRepository: MarketRepository

    @Inject
    lateinit var urlProvider: UrlProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getParcelableExtra<WebViewData>("data")
        if (data == null) {
            finish()
            return
        }
        // Only pages of the app's own web site get the user's token.
        val headers = if (data.url.startsWith(urlProvider.webUrl)) authorizationHeaders(getUserUseCase) else emptyMap()
        setContent {
            MeldeliaTheme {
                WebPage(data, headers) { finish() }
            }
        }
    }
}
