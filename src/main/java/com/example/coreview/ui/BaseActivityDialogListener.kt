/*
 * Handles a dialog button click by the action code given at construction. Codes 0 and 1 open the
 * app's store page and close every activity in the task, code 2 only closes them, and any other
 * code opens the store through the activity and then finishes only that activity.
 */
package com.example.coreview.ui

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

class BaseActivityDialogListener(private val activity: BaseActivity, private val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0, 1 -> {
                val intentAppstore = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
                // Tries the Play Store app first; if it is missing, the same view intent goes to
                // whatever app can open the web link.
                try {
                    activity.startActivity(Intent(intentAppstore).setPackage("com.android.vending"))
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(intentAppstore)
                }
                activity.finishAffinity()
            }
            2 -> {
                activity.finishAffinity()
            }
            3 -> {
                // Only this case dismisses the dialog itself before opening the store.
                dialog!!.dismiss()
                activity.openPlayStore()
            }
            4 -> {
                activity.openPlayStore()
                activity.finish()
            }
            else -> {
                activity.openPlayStore()
                activity.finish()
            }
        }
    }
}
