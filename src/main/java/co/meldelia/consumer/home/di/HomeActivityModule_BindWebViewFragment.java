package co.meldelia.consumer.home.di;

import co.meldelia.core.di.scope.FragmentScope;
import co.meldelia.webview.ui.WebViewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * WebViewFragment shown inside HomeActivity.
 */
@dagger.Module
public abstract class HomeActivityModule_BindWebViewFragment {
  @Subcomponent
  @FragmentScope
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {
    }
  }
}
