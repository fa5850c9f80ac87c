/*
 * Forwards each observed value to the fragment: mode 0 as a Boolean progress flag, otherwise as an
 * Int error for a toast. A null value throws at the cast.
 */
package co.meldelia.comsumer.travelpasses.ui

import androidx.lifecycle.Observer

class AddCreditCardObserver(private val fragment: AddCreditCardFragment, private val mode:Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (mode){
            0 -> {
                val isVisible = it as Boolean
                fragment.setProgressVisible(isVisible)
            } else -> {
            val error = it as Int
            fragment.showErrorToast(error)
        }
        }

    }
}
