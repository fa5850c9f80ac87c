/*
 * Builds an EditRiderViewModel from five providers passed in constructor order. get() casts each
 * raw provider value to the matching constructor parameter type. The String from stringProvider
 * becomes the view model's pelviRoId, and pelviRoDetailViewModelProvider supplies the
 * PelviRoDetailViewModel that the view model keeps as riderSelections.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel;

import co.meldelia.core.data.repository.PelviRoRepository;
import co.meldelia.core.data.repository.RiderRepository;
import co.meldelia.core.domain.usecase.GetUserUseCase;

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
public final class EditRiderViewModel_Factory implements Factory<EditRiderViewModel> {
  public final Provider riderRepositoryProvider;

  public final Provider stringProvider;

  public final Provider pelviRoDetailViewModelProvider;

  public final Provider pelviRoRepositoryProvider;

  public final Provider getUserProvider;

  public EditRiderViewModel_Factory(Provider riderRepositoryProvider, Provider stringProvider,
      Provider pelviRoDetailViewModelProvider, Provider pelviRoRepositoryProvider,
      Provider getUserProvider) {
    this.riderRepositoryProvider = riderRepositoryProvider;
    this.stringProvider = stringProvider;
    this.pelviRoDetailViewModelProvider = pelviRoDetailViewModelProvider;
    this.pelviRoRepositoryProvider = pelviRoRepositoryProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public EditRiderViewModel get() {
    // Each call builds a new view model from fresh provider values; a value of another type fails
    // its cast with ClassCastException before construction.
    return new EditRiderViewModel((RiderRepository) riderRepositoryProvider.get(),
        (String) stringProvider.get(), (PelviRoDetailViewModel) pelviRoDetailViewModelProvider.get(),
        (PelviRoRepository) pelviRoRepositoryProvider.get(), (GetUserUseCase) getUserProvider.get());
  }
}
