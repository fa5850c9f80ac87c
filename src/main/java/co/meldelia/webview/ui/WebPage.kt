/*
 * A Compose screen that hosts an Android WebView in a Scaffold under a flat top bar showing
 * data.title; the back arrow calls onBack. The AndroidView factory builds the WebView, enables
 * JavaScript and DOM storage, and loads data.url with the given headers.
 */
package co.meldelia.webview.ui

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import co.meldelia.consumer.zeeride.R
import com.example.coreview.model.WebViewData

/**
 * A web page under a top bar with its title and a back arrow. Links open inside the page; the
 * extra headers (e.g. the user's token) go with the first request.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebPage(data: WebViewData, headers: Map<String, String>, onBack: () -> Unit) {
    // The Scaffold's content padding is applied to the WebView, so the page starts below the top
    // bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(data.title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(painter = painterResource(R.drawable.ic_arrow_left), contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colors.background,
                elevation = 0.dp,
            )
        }
    ) { padding ->
        AndroidView(
            modifier = Modifier.padding(padding).fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // A plain WebViewClient keeps link taps inside this WebView instead of handing
                    // them to another app.
                    webViewClient = WebViewClient()
                    // This runs only when the factory builds the view, so a later call with new
                    // data or headers does not reload the page. The headers go with this first
                    // request only.
                    loadUrl(data.url, headers)
                }
            }
        )
    }
}
