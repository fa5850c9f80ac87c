/*
 * Creates PelviRoInfoViewModel instances for Dagger. Each get call asks the four held providers
 * for a repository, a String, a PelviRoDetailViewModel and a Navigator, in that order, and passes
 * them to a new view model.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel;

import co.meldelia.core.data.repository.PelviRoRepository;
import co.meldelia.core.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PelviRoInfoViewModel_Factory implements Factory<PelviRoInfoViewModel> {
  public final Provider<PelviRoRepository> pelviRoRepositoryProvider;

  public final Provider<String> stringProvider;

  public final Provider<PelviRoDetailViewModel> pelviRoDetailViewModelProvider;

  public final Provider<Navigator> navigatorProvider;

  public PelviRoInfoViewModel_Factory(
      Provider<PelviRoRepository> pelviRoRepositoryProvider,
      Provider<String> stringProvider,
      Provider<PelviRoDetailViewModel> pelviRoDetailViewModelProvider,
      Provider<Navigator> navigatorProvider) {
    this.pelviRoRepositoryProvider = pelviRoRepositoryProvider;
    this.stringProvider = stringProvider;
    this.pelviRoDetailViewModelProvider = pelviRoDetailViewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PelviRoInfoViewModel get() {
    // The detail view model and the String are whatever their providers return at call time; this
    // factory keeps no instance between calls.
    return new PelviRoInfoViewModel(pelviRoRepositoryProvider.get(), stringProvider.get(), pelviRoDetailViewModelProvider.get(), navigatorProvider.get());
  }
}
