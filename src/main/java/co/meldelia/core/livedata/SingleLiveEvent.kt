package co.meldelia.core.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * This LiveData only calls the observable if there's an explicit call to setValue().
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Armed by setValue and cleared by the first wrapper that forwards, so each value reaches at
     * most one observer.
     */
    val pending: AtomicBoolean = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: androidx.lifecycle.Observer<in T>) {
        // Only logs; the extra observer is still registered but competes for the same single
        // delivery.
        if (hasActiveObservers()) {
            Timber.i("Multiple observers registered but only one will be notified of changes.")
        }

        // Forwards a value only once per setValue() call
        val dispatchingObserver = Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
        // The wrapper is what gets registered, so removeObserver with the original observer will
        // not find it.
        super.observe(owner, dispatchingObserver)
    }

    override fun setValue(value: T?) {
        // Set before super.setValue, which dispatches synchronously and relies on the flag already
        // being true.
        pending.set(true)
        super.setValue(value)
    }
}
