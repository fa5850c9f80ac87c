/*
 * Base for fragments that are driven by an injected presenter. Injection happens in onCreateView,
 * so the presenter and injector are unset before the view is created. The lifecycle methods are
 * final: subclasses supply only layoutId, and the base calls presenter.onCreate once the view
 * exists and presenter.onDestroy when it goes away. Coroutines launched from the fragment run on
 * uiContext.
 */
package com.example.coreview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import co.meldelia.consumer.threading.uiContext
import co.meldelia.consumer.zeeride.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

abstract class BaseFragment<P : BasePresenter> : Fragment(), HasAndroidInjector, LifecycleObserver, BaseView, CoroutineScope {
    final override val coroutineContext: CoroutineContext
        get() = scopeContext

    private val scopeContext = uiContext

    @get:LayoutRes
    abstract val layoutId: Int

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>
    final override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    lateinit var presenter: P
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView.")
        Timber.d("Injecting into fragment.")
        AndroidSupportInjection.inject(this)
        // Clears the activity title each time a fragment view is created.
        activity?.setTitle(R.string.empty)
        // The fragment's own layout is inflated into the shared base layout
        val root = inflater.inflate(R.layout.fragment_base, container, false) as ViewGroup
        // With attachToRoot true, inflate returns the base root, so the returned view is the base
        // layout holding the subclass layout.
        return inflater.inflate(layoutId, root, true)
    }

    final override fun onDestroyView() {
        Timber.d("onDestroyView.")
        // The presenter is told before the fragment's view is torn down by super.
        presenter.onDestroy()
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onCreateView.")
        presenter.onCreate(savedInstanceState)
    }

}
