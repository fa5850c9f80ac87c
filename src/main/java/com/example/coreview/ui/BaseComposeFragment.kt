/*
 * Sets up the fragment's Compose view and its injection, and defines fixed texts for dialog parts.
 * Injection runs in onAttach, so injected fields are ready before any later lifecycle step.
 * Subclasses only provide RenderContent, which is wrapped in the app theme. The private lambdas at
 * the end hold fixed "Ok", title and body texts for dialog slots.
 */
package com.example.coreview.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import co.meldelia.theme.MeldeliaTheme
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base for injected fragments whose whole screen is Compose: the fragment's view is a ComposeView
 * that shows [RenderContent] inside the app theme.
 */
abstract class BaseComposeFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so child fragments that ask this fragment's
        // injector find it already set.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view rather than the fragment, so it is
            // disposed with each destroyed view and rebuilt when the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MeldeliaTheme {
                    RenderContent()
                }
            }
        }

    @Composable
    abstract fun RenderContent()
}

/**
 * The RowScope receiver matches the content slot of a button.
 */
private val okButtonLambda: @Composable (RowScope.() -> Unit) = {
    Text(text = "Ok")
}

private val dialogTitleLambda: @Composable (() -> Unit) = {
    Text(text = "Dialog Title")
}

private val bodyTextLambda: @Composable (() -> Unit) = {
    Text(text = "Here is a text ")
}
