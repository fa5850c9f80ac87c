/*
 * Dagger factory that builds a SendFeedbackUseCaseImpl from an Android Context, a MeldeliaService
 * and a TravelplanDao. Each is fetched from its Provider when get() runs, so every call returns a
 * new instance and nothing is cached.
 */
package co.meldelia.consumer.home.domain.usecase;

import android.content.Context;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.dao.TravelplanDao;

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
public final class SendFeedbackUseCaseImpl_Factory implements Factory<SendFeedbackUseCaseImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<MeldeliaService> serviceProvider;

  public final Provider<TravelplanDao> daoProvider;

  public SendFeedbackUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<MeldeliaService> serviceProvider, Provider<TravelplanDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public final SendFeedbackUseCaseImpl get() {
    // Arguments match the constructor order: context, service, then dao. The three types differ,
    // so a mismatch with the constructor fails to compile rather than passing the wrong object.
    return new SendFeedbackUseCaseImpl(contextProvider.get(), serviceProvider.get(), daoProvider.get());
  }
}
