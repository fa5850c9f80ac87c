/*
 * Declares a FragmentScope subcomponent for RiderTicketDialogFragment. Its Factory receives the
 * dialog fragment instance and yields an AndroidInjector that injects it. FragmentScope bindings
 * are shared only inside that dialog's own subcomponent.
 */
package co.meldelia.comsumer.travelpasses.di;

import co.meldelia.comsumer.travelpasses.ui.RiderTicketDialogFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * RiderTicketDialogFragment.
 */
@dagger.Module
public abstract class PelviRoModule_BindRiderTicketDialogFragment$travelpasses_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface RiderTicketDialogFragmentSubcomponent extends AndroidInjector<RiderTicketDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RiderTicketDialogFragment> {
    }
  }
}
