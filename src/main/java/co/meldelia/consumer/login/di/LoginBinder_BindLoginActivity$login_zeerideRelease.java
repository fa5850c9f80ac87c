/*
 * Declares a Dagger module whose nested activity-scoped subcomponent injects a LoginActivity. Its
 * nested factory builds that injector from the activity instance.
 */
package co.meldelia.consumer.login.di;

import co.meldelia.consumer.login.ui.LoginActivity;
import co.meldelia.core.di.scope.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LoginBinder_BindLoginActivity$login_zeerideRelease {
  @ActivityScope
  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {
    }
  }
}
