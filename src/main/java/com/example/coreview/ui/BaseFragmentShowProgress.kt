/*
 * Shows or hides the progress view, and does nothing when the fragment's view or progress view is
 * absent.
 */
package com.example.coreview.ui

import android.view.View
import co.meldelia.consumer.zeeride.R
import com.example.coreview.extensions.setVisible

fun BaseFragment<*>.showProgress(show: Boolean) {
    view?.findViewById<View>(R.id.progress)?.apply {
        setVisible(show)
    }
}
