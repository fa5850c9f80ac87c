/*
 * Dagger module holding the ActivityScope subcomponent that members-injects WebViewActivity; its
 * nested Factory is how an AndroidInjector for one activity instance is created.
 */
package co.meldelia.webview.di;

import co.meldelia.core.di.scope.ActivityScope;
import co.meldelia.webview.ui.WebViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class WebViewBinder_BindActivity$webview_zeerideRelease {

  @Subcomponent
  @ActivityScope
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WebViewActivity> {

    }
  }
}
