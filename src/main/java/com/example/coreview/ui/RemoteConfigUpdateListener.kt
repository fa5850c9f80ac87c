/*
 * Listener for a finished task. It logs one of two messages depending on task.p(). In both cases
 * it then runs the activity's baseActivityOnCreateBlock through activity.lifecycleScope.e.
 */
package com.example.coreview.ui

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

class RemoteConfigUpdateListener(private val activity: BaseActivity) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        if (task.p()) {
            Timber.d("Updated Remote config successfully.")
        } else {
            Timber.d("Updating remote config was unsuccessful")
        }
        activity.lifecycleScope.e {
            activity.baseActivityOnCreateBlock()
        }
    }
}
