/*
 * Shows a message in an ErrorDialog-styled alert with a close button. Nothing happens when the
 * fragment has no context.
 */
package com.example.coreview.ui

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import co.meldelia.consumer.zeeride.R

fun BaseFragment<*>.showError(message: String) {
    context?.let {
        ErrorDialog(it, 0).apply {

            // Inside apply, context and layoutInflater come from the ErrorDialog, and the dialog
            // that is built and shown is a separate AlertDialog.
            AlertDialog.Builder(context, R.style.ErrorDialog)
                    .setNegativeButton(R.string.general_close) { dialogInterface, _ -> dialogInterface.dismiss() }
                    .setView(
                            layoutInflater.inflate(R.layout.content_dialog, null)
                                    .apply { findViewById<TextView>(R.id.dialogMessage)?.text = message }
                    )
                    .create().show()
        }
    }
}
