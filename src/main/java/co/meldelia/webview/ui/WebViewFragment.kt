package co.meldelia.webview.ui

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import co.meldelia.core.data.model.User
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.navigation.Navigator
import com.example.coreview.model.WebViewData
import com.example.coreview.ui.BaseComposeFragment
import javax.inject.Inject

/**
 * Shows the WebViewData of the "data" argument (e.g. the terms) inside a navigation graph.
 */
class WebViewFragment : BaseComposeFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    private val data: WebViewData by lazy { requireArguments().getParcelable<WebViewData>("data")!! }

    @Composable
    override fun RenderContent() {
        WebPage(data, authorizationHeaders(getUserUseCase)) { findNavController().popBackStack() }
    }
}

/**
 * The logged-in user's token for pages of the app's own web site; nothing when logged out.
 */
fun authorizationHeaders(getUserUseCase: GetUserUseCase): Map<String, String> =
    when (val user = getUserUseCase().tryReceive().getOrNull()) {
        is User.LoggedIn -> mapOf("Authorization" to "Bearer ${user.userData.accessToken}")
        else -> emptyMap()
    }
