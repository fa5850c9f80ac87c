package co.meldelia.consumer.login.di;

import co.meldelia.core.di.scope.FragmentScope;
import co.meldelia.webview.ui.WebViewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LoginActivityModule_BindWebViewFragment {
  /**
   * Each WebViewFragment shown in the login graph gets its own subcomponent, so FragmentScope
   * bindings are shared only within that fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {
    }
  }
}
