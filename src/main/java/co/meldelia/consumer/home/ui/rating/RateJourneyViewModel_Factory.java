/*
 * Assisted factory for RateJourneyViewModel. It keeps providers for the three injected
 * dependencies. get() takes the SavedStateHandle from its caller, reads each provider once and
 * passes all four values, handle first, to newInstance, which calls the constructor. It does not
 * implement Factory because the handle is known only when the view model is created.
 */
package co.meldelia.consumer.home.ui.rating;

import androidx.lifecycle.SavedStateHandle;
import co.meldelia.consumer.home.domain.usecase.AddCommentUseCase;
import co.meldelia.consumer.home.domain.usecase.SendFeedbackUseCase;
import co.meldelia.core.data.dao.TravelplanDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Assisted: the SavedStateHandle comes from RateJourneyViewModel_Factory_Impl.create.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateJourneyViewModel_Factory {
  public final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  public final Provider<AddCommentUseCase> addCommentUseCaseProvider;

  public final Provider<TravelplanDao> travelplanDaoProvider;

  public RateJourneyViewModel_Factory(Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider, Provider<AddCommentUseCase> addCommentUseCaseProvider, Provider<TravelplanDao> travelplanDaoProvider) {
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.addCommentUseCaseProvider = addCommentUseCaseProvider;
    this.travelplanDaoProvider = travelplanDaoProvider;
  }

  // Builds a new view model on every call. The handle is passed on unchanged, so it must already
  // hold the "travelplan" entry that the view model reads with a non-null assertion.
  public RateJourneyViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, sendFeedbackUseCaseProvider.get(), addCommentUseCaseProvider.get(), travelplanDaoProvider.get());
  }

  public static RateJourneyViewModel newInstance(SavedStateHandle savedStateHandle, SendFeedbackUseCase sendFeedbackUseCase, AddCommentUseCase addCommentUseCase, TravelplanDao travelplanDao) {
    return new RateJourneyViewModel(savedStateHandle, sendFeedbackUseCase, addCommentUseCase, travelplanDao);
  }
}
