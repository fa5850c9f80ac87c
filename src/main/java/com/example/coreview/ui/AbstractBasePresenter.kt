/*
 * Gives presenters a CoroutineScope on Dispatchers.IO and a helper that brackets each piece of
 * work with showLoading and hideLoading.
 */
package com.example.coreview.ui

import co.meldelia.consumer.threading.ioContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class AbstractBasePresenter : BasePresenter, CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /**
     * Runs [block] on the IO context, logging and reporting any exception other than cancellation.
     */
    protected fun execute(block: suspend () -> Unit) = launch {
        try {
            showLoading()
            withContext(ioContext) {
                block()
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation propagating and out of onError, while finally still
            // hides loading after success, failure or cancellation.
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            onError(e)
        } finally {
            hideLoading()
        }
    }

}
