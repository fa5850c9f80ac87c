/*
 * Adapts a Kotlin lambda to a Play Services success listener, handing each result to the callback
 * whatever kind holds.
 */
package co.meldelia.consumer.login.loginSelection.ui.component

import com.google.android.gms.tasks.OnSuccessListener

class OnSuccessForwarder(
    private val callback: (Any?) -> Unit,
    private val kind: Int
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> callback(result)
            else -> callback(result)
        }
    }
}
