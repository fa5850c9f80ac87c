package co.meldelia.base.util

import android.content.Intent
import co.meldelia.core.di.TopActivityProvider

/**
 * Opens the share sheet from the activity on top, with the title as subject and the link as text.
 */
class ShareManagerImpl(
    private val topActivityProvider: TopActivityProvider
) : ShareManager {

    override fun share(title: String, url: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, url)
        }
        topActivityProvider.topActivity.startActivity(Intent.createChooser(send, title))
    }
}
