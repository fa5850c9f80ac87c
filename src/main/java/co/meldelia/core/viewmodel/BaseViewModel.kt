package co.meldelia.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.meldelia.core.livedata.SingleLiveEvent
import co.meldelia.core.navigation.NavigationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * What every screen model shares: one-shot navigation events, an error message, an error code and
 * a loading flag, and coroutines bound to the model's life.
 */
abstract class BaseViewModel : ViewModel() {

    /** Navigation the screen should perform; each event is delivered once. */
    val navigationEvents: MutableLiveData<NavigationEvent> = SingleLiveEvent()

    /** Same events as [navigationEvents]. */
    val navigation: MutableLiveData<NavigationEvent> get() = navigationEvents

    /** A message to show, as a string resource. */
    val errorMessage = SingleLiveEvent<Int>()

    /** An error to show, as a string resource or an error code, depending on the screen. */
    val errorLiveData = MutableLiveData<Int>()

    /** True while the screen waits for data. */
    val loading = MutableLiveData(false)

    /** Runs [block] on the main thread, cancelled when the model is cleared. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /** Runs [block] in the background, cancelled when the model is cleared. */
    fun doAsync(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.IO, block = block)
}
