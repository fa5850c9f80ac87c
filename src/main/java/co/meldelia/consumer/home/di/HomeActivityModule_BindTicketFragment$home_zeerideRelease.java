/*
 * Dagger Android module that declares the subcomponent injecting a TicketDialogFragment; objects
 * bound in FragmentScope live as long as that subcomponent.
 */
package co.meldelia.consumer.home.di;

import co.meldelia.consumer.home.ui.ticket.TicketDialogFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class HomeActivityModule_BindTicketFragment$home_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface TicketDialogFragmentSubcomponent extends AndroidInjector<TicketDialogFragment> {
    /**
     * Given a TicketDialogFragment instance, this factory creates one subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketDialogFragment> {
    }
  }
}
