/*
 * Builds a ViewModelFactory for Dagger from the map supplied by the stored provider.
 */
package co.meldelia.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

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
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  // Declared with the raw Map type, so key and value types are not checked here. The rawtypes and
  // unchecked suppressions on the class cover this.
  public final Provider<Map> viewModelCreatorsProvider;

  public ViewModelFactory_Factory(Provider<Map> viewModelCreatorsProvider) {
    this.viewModelCreatorsProvider = viewModelCreatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return new ViewModelFactory(viewModelCreatorsProvider.get());
  }
}
