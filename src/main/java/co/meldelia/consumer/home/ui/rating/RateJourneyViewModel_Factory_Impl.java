/*
 * Adapts RateJourneyViewModel_Factory to the RateJourneyViewModel.Factory interface. The caller
 * supplies the SavedStateHandle at creation time, and the other three dependencies come from the
 * delegate's providers.
 */
package co.meldelia.consumer.home.ui.rating;

import androidx.lifecycle.SavedStateHandle;

import co.meldelia.consumer.home.domain.usecase.AddCommentUseCase;
import co.meldelia.consumer.home.domain.usecase.SendFeedbackUseCase;
import co.meldelia.core.data.dao.TravelplanDao;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RateJourneyViewModel_Factory_Impl implements RateJourneyViewModel.Factory {
    public final RateJourneyViewModel_Factory delegateFactory;

    public RateJourneyViewModel_Factory_Impl(RateJourneyViewModel_Factory rateJourneyViewModel_Factory) {
        this.delegateFactory = rateJourneyViewModel_Factory;
    }

    @Override
    public final RateJourneyViewModel create(SavedStateHandle savedStateHandle) {
        // Each create call asks the delegate's three providers again. The handle passed in goes
        // first, matching the view model's constructor order.
        RateJourneyViewModel_Factory factory = this.delegateFactory;
        SendFeedbackUseCase sendFeedbackUseCase = (SendFeedbackUseCase) factory.sendFeedbackUseCaseProvider.get();
        AddCommentUseCase addCommentUseCase = (AddCommentUseCase) factory.addCommentUseCaseProvider.get();
        TravelplanDao travelplanDao = (TravelplanDao) factory.travelplanDaoProvider.get();
        return new RateJourneyViewModel(savedStateHandle, sendFeedbackUseCase, addCommentUseCase, travelplanDao);
    }
}
