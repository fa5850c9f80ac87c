/*
 * Declares a module whose activity-scoped subcomponent injects EntryActivity and lists no modules
 * of its own; its nested Factory is the type through which an injector is created for a given
 * EntryActivity instance.
 */
package co.meldelia.consumer.di;

import co.meldelia.consumer.ui.EntryActivity;
import co.meldelia.core.di.scope.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EntryActivityBinder_BindEntryActivity$app_zeerideRelease {
  @ActivityScope
  @Subcomponent(
    modules = {
    }
  )
  public interface EntryActivitySubcomponent extends AndroidInjector<EntryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntryActivity> {}
  }
}
