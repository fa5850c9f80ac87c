/*
 * Builds a NavigatorImpl from three providers: an Android Context, a TopActivityProvider and a
 * user lookup use case. Each get call resolves all three and passes them to the constructor. The
 * fields use the raw Provider type, so get casts each result to its concrete type.
 */
package co.meldelia.consumer.navigation;

import android.content.Context;

import co.meldelia.core.di.TopActivityProvider;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl_Factory;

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
    "rawtypes"
})
public final class NavigatorImpl_Factory implements Factory<NavigatorImpl> {
  public final Provider contextProvider;

  public final Provider topActivityProvider;

  public final Provider getUserUseCaseProvider;

  public NavigatorImpl_Factory(Provider contextProvider,
      Provider topActivityProvider,
      GetUserUseCaseImpl_Factory getUserUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.topActivityProvider = topActivityProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public final NavigatorImpl get() {
    Context context = (Context) contextProvider.get();
    TopActivityProvider activityProvider = (TopActivityProvider) topActivityProvider.get();
    GetUserUseCase getUserUseCase = (GetUserUseCase) getUserUseCaseProvider.get();
    return new NavigatorImpl(context, activityProvider, getUserUseCase);
  }
}
