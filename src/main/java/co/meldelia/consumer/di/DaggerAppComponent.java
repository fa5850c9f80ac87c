/*
 * Builds the app's dependency graph and hands out injectors for its activities, fragments and
 * dialogs. DaggerAppComponent.builder() is seeded with the MeldeliaApp and built into one
 * AppComponentImpl. Its scoped providers keep one instance of each app-wide service, repository
 * and DAO for as long as that object lives. When an activity is injected, a
 * DispatchingAndroidInjector keyed by class picks one of the eight activity injector providers.
 * That provider's factory builds a per-activity subcomponent, which wires its own use cases and
 * view-model factories on top of the app providers and assigns the activity's fields. Fragments go
 * through the same steps one level down, using the injector their activity subcomponent builds, so
 * they share that activity's scoped objects.
 */
package co.meldelia.consumer.di;

import co.meldelia.ApiModule;
import co.meldelia.ApiModule_ProvideGsonFactory;
import co.meldelia.ApiModule_ProvideRetrofitFactory;
import co.meldelia.ApiModule_ProvideMeldeliaServiceFactory;
import co.meldelia.HttpClientModule;
import co.meldelia.HttpClientModule_ProvidesOkClientFactory;
import co.meldelia.api.config.UrlProvider;
import co.meldelia.base.util.ShareManagerImpl_Factory;
import co.meldelia.booking.di.BookingActivityBinder_BindBookingActivity$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_ProvideProductFactory;
import co.meldelia.booking.di.BookingActivityModule_ProvideStripeFactory;
import co.meldelia.booking.domain.payment.usecase.AuthenticatePaymentUseCaseStripe_Factory;
import co.meldelia.booking.domain.payment.usecase.ConfirmPaymentUseCaseStripe_Factory;
import co.meldelia.booking.domain.usecase.CreatePassReservationUseCase_Factory;
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase_Factory;
import co.meldelia.booking.domain.usecase.GetBookingDataUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.GetPaymentProviderDataUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.GetPelviRoInfoByIdImpl_Factory;
import co.meldelia.booking.domain.usecase.UpdatePhoneNumberUseCaseImpl_Factory;
import co.meldelia.booking.ui.BookingActivity;
import co.meldelia.booking.ui.ReturnBookingViewModel_Factory;
import co.meldelia.booking.ui.SingleBookingViewModel_Factory;
import co.meldelia.booking.ui.PelviRoBookingViewModel_Factory;
import co.meldelia.booking.ui.checkout.CheckoutViewModel_Factory;
import co.meldelia.booking.ui.confirmation.AlreadyPurchasedViewModel_Factory;
import co.meldelia.booking.ui.payment.directdebit.DirectDebitFormViewModel_Factory;
import co.meldelia.booking.ui.selectstop.SelectStopViewModel_Factory;
import co.meldelia.comsumer.travelpasses.domain.usecase.AddFollowerUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.domain.usecase.EditBookingUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivity;
import co.meldelia.consumer.MeldeliaApp;
import co.meldelia.consumer.api.interceptor.ErrorInterceptorImpl_Factory;
import co.meldelia.consumer.config.UrlProviderImpl_Factory;
import co.meldelia.consumer.home.data.PlacesDataSource_Factory;
import co.meldelia.consumer.home.data.PelviRoDataSource_Factory;
import co.meldelia.consumer.home.domain.usecase.SendFeedbackUseCaseImpl_Factory;
import co.meldelia.consumer.home.ui.HomeActivity;
import co.meldelia.consumer.login.ui.LoginActivity;
import co.meldelia.consumer.navigation.NavigatorImpl_Factory;
import co.meldelia.consumer.product.ui.ProductActivity;
import co.meldelia.consumer.timetable.TimeTableViewModel_Factory;
import co.meldelia.consumer.ui.EntryActivity;
import co.meldelia.core.auth.AuthInterceptorImpl_Factory;
import co.meldelia.core.data.datasource.PelviRoInfoDataSourceImpl_Factory;
import co.meldelia.core.data.datasource.UserRemoteDataSourceImpl_Factory;
import co.meldelia.core.data.datasource.UserStore_Factory;
import co.meldelia.core.data.datasource.nextrides.BookingsDataSourceImpl_Factory;
import co.meldelia.core.data.datasource.registrationstate.RegistrationStateDataSourceImpl_Factory;
import co.meldelia.core.data.repository.FollowerRepositoryImpl_Factory;
import co.meldelia.core.data.repository.MarketRepositoryImpl_Factory;
import co.meldelia.core.data.repository.PassengerTypeRepositoryImpl_Factory;
import co.meldelia.core.data.repository.PaymentMethodRepositoryImpl_Factory;
import co.meldelia.core.data.repository.PushTokenRepositoryImpl_Factory;
import co.meldelia.core.data.repository.RegistrationStateRepositoryImpl_Factory;
import co.meldelia.core.data.repository.RiderRepositoryImpl_Factory;
import co.meldelia.core.data.repository.PelviRoRepositoryImpl_Factory;
import co.meldelia.core.data.repository.TravelplanRepositoryImpl_Factory;
import co.meldelia.core.data.repository.UserRepositoryImpl_Factory;
import co.meldelia.core.di.DataModule;
import co.meldelia.core.di.DataModule_ProvideDatabaseFactory;
import co.meldelia.core.di.DataModule_ProvidePaymentMethodDaoFactory;
import co.meldelia.core.di.DataModule_ProvideRiderDaoFactory;
import co.meldelia.core.di.DataModule_ProvideRiderRepositoryFactory;
import co.meldelia.core.di.DataModule_ProvidePelviRoInfoDaoFactory;
import co.meldelia.core.di.DataModule_ProvideTravelplanDaoFactory;
import co.meldelia.core.di.DispatchersModule_ProvideIoDispatcherFactory;
import co.meldelia.core.di.TopActivityProviderImpl_Factory;
import co.meldelia.core.di.TopActivityProvider;
import co.meldelia.core.domain.repository.ProductRepositoryImpl_Factory;
import co.meldelia.core.domain.steam.ErrorStreamImpl_Factory;
import co.meldelia.core.domain.usecase.CheckForUserUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.CreateRequestSignUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetCreditCardsForUserUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetEligibleJourneysForProductPurchaseUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetEligibleStopsForProductUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetPurchasedBusinessesUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetRepurchaseOptionsByIdUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetReservationByIdUseCase_Factory;
import co.meldelia.core.domain.usecase.GetRiderListUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetRidersForProductPurchaseUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetSelectableMarketsUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetSelectedMarketUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetTimeTableUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.LoginUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.LogoutUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.RegisterUserUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.RequestPasswordUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.ResendVerificationCodeUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.SetSelectedMarketUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.VerifiyPhoneNumberUseCaseImpl_Factory;
import co.meldelia.core.encryption.AESUtil_Factory;
import co.meldelia.core.notification.NotificationManagerWrapper_Factory;
import co.meldelia.core.tracking.IntercomService;
import co.meldelia.core.util.SharedPreferenceHelper_Factory;
import co.meldelia.tracking.service.IntercomServiceImpl_Factory;
import co.meldelia.tracking.service.SegmentTrackingService_Factory;
import co.meldelia.webview.ui.WebViewActivity;

import com.meldelia.livetracking.data.LiveTrackingDataRepository_Factory;
import com.meldelia.livetracking.di.LiveTrackingDataModule_ProvideLiveTrackingPollerFactory;
import com.meldelia.livetracking.ui.LiveTrackingActivity;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;
import co.meldelia.base.ui.SelectPaymentMethodDialogFragment;
import co.meldelia.booking.di.BookingActivityModule_BindAddCardFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindAlreadyPurchasedFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindBookingFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindCheckOutFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindConcessionSelectorDialog$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindConsentDialogFramgment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindEditPhoneNumberFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindMonthlyPaymentDialogFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindPelviRoBookingFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindReturnBookingFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindSelectPaymentMethodDialogFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindSelectRiderFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindSelectStopFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindSelectorBottomSheet$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindSelectorFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindSingleBookingFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindVerifyPhoneNumberFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BingSelectSinglePassengerDialog$booking_zeerideRelease;
import co.meldelia.booking.domain.payment.domain.model.PaymentProviderStripe_Factory;
import co.meldelia.booking.domain.payment.usecase.CreatePaymentMethodUseCaseStripe_Factory;
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl_Factory;
import co.meldelia.booking.domain.usecase.AddNewUserUseCase_Factory;
import co.meldelia.booking.domain.usecase.ApplyPromoCodeUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.CalculatePelviRoPriceUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.CalculatePriceUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.DirectDebitPaymentUseCase_Factory;
import co.meldelia.booking.domain.usecase.GetConfirmBacsDebitSetupUseCase_Factory;
import co.meldelia.booking.domain.usecase.GetPaymentIntentUseCase_Factory;
import co.meldelia.booking.domain.usecase.GetPaymentMethodsForUserUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.GetReservationUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.MakeFreeBookingUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.PaymentUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.UpdateReservationUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.UpdateRiderUseCaseImpl_Factory;
import co.meldelia.booking.routing.BookingNavigatorImpl_Factory;
import co.meldelia.booking.ui.BookingFragment;
import co.meldelia.booking.ui.BookingViewModel;
import co.meldelia.booking.ui.BookingViewModel_Factory;
import co.meldelia.booking.ui.PelviRoBookingFragment;
import co.meldelia.booking.ui.PelviRoBookingViewModel;
import co.meldelia.booking.ui.ReturnBookingViewModel;
import co.meldelia.booking.ui.SelectorBottomSheet;
import co.meldelia.booking.ui.SelectorFragment;
import co.meldelia.booking.ui.SelectorViewModel;
import co.meldelia.booking.ui.SelectorViewModel_Factory;
import co.meldelia.booking.ui.SingleBookingFragment;
import co.meldelia.booking.ui.SingleBookingViewModel;
import co.meldelia.booking.ui.checkout.CheckOutFragment;
import co.meldelia.booking.ui.checkout.CheckoutViewModel;
import co.meldelia.booking.ui.checkout.CheckoutViewModel_Factory_Impl;
import co.meldelia.booking.ui.concessions.SelectPassengersDialog;
import co.meldelia.booking.ui.concessions.SelectSinglePassengerDialog;
import co.meldelia.booking.ui.confirmation.AlreadyPurchasedFragment;
import co.meldelia.booking.ui.confirmation.AlreadyPurchasedViewModel;
import co.meldelia.booking.ui.confirmation.ConfirmationViewModel;
import co.meldelia.booking.ui.confirmation.ConfirmationViewModel_Factory;
import co.meldelia.booking.ui.consent.ConsentDialogFragment;
import co.meldelia.booking.ui.linkedaccounts.SelectRiderFragment;
import co.meldelia.booking.ui.linkedaccounts.SelectRiderViewModel;
import co.meldelia.booking.ui.linkedaccounts.SelectRiderViewModel_Factory;
import co.meldelia.booking.ui.monthly.MonthlyPaymentDialogFragment;
import co.meldelia.booking.ui.payment.AddCardFragment;
import co.meldelia.booking.ui.payment.AddCardViewModel;
import co.meldelia.booking.ui.payment.AddCardViewModel_Factory;
import co.meldelia.booking.ui.payment.creditcard.CreditCardFormViewModel;
import co.meldelia.booking.ui.payment.creditcard.CreditCardFormViewModel_Factory;
import co.meldelia.booking.ui.payment.directdebit.DirectDebitFormViewModel;
import co.meldelia.booking.ui.selectstop.ReturnBookingFragment;
import co.meldelia.booking.ui.selectstop.SelectStopFragment;
import co.meldelia.booking.ui.selectstop.SelectStopViewModel;
import co.meldelia.booking.ui.verifyphonenumner.EditPhoneNumberFragment;
import co.meldelia.booking.ui.verifyphonenumner.EditPhoneNumberViewModel;
import co.meldelia.booking.ui.verifyphonenumner.EditPhoneNumberViewModel_Factory;
import co.meldelia.booking.ui.verifyphonenumner.VerifyPhoneNumberFragment;
import co.meldelia.booking.ui.verifyphonenumner.VerifyPhoneNumberViewModel;
import co.meldelia.booking.ui.verifyphonenumner.VerifyPhoneNumberViewModel_Factory;
import co.meldelia.comsumer.travelpasses.di.PelviRoBinder_BindPelviRoActivity$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BinAddFollowerFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BinAutoTopUpFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindAddCreditCardFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindEditPelviRoDetailFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindEditRiderFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindFollowMyRidesFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindPelviRoDetailFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindPelviRoInfoFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindPelviroItemListFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindRepeatBookingFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindRiderTicketDialogFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindSelectPaymentMethodDialogFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_ProvideProductFactory;
import co.meldelia.comsumer.travelpasses.domain.GetPelviRoItemsUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.domain.usecase.CancelAutoTopUpUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.domain.usecase.CreatePaymentMethodUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.domain.usecase.GetRidesLeftForPelviRoUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.domain.usecase.UpdateAutoTopUpCardUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.ui.AddCreditCardFragment;
import co.meldelia.comsumer.travelpasses.ui.AddFollowerFragment;
import co.meldelia.comsumer.travelpasses.ui.AutoTopUpFragment;
import co.meldelia.comsumer.travelpasses.ui.EditPelviRoFragment;
import co.meldelia.comsumer.travelpasses.ui.EditRiderFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoDetailFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoInfoFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoItemListFragment;
import co.meldelia.comsumer.travelpasses.ui.RepeatBookingFragment;
import co.meldelia.comsumer.travelpasses.ui.RiderTicketDialogFragment;
import co.meldelia.comsumer.travelpasses.ui.followmyrides.FollowMyRidesFragment;
import co.meldelia.comsumer.travelpasses.ui.followmyrides.FollowMyRidesViewModel;
import co.meldelia.comsumer.travelpasses.ui.followmyrides.FollowMyRidesViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddCreditCardViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddCreditCardViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddFollowerViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddFollowerViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.AutoTopUpViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.AutoTopUpViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditPelviRoViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditPelviRoViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditPelviRoViewModel_Factory_Impl;
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditRiderViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditRiderViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoInfoViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoInfoViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoItemListViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoItemListViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.RepeatBookingViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.RepeatBookingViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.RiderTicketViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.RiderTicketViewModel_Factory;
import co.meldelia.consumer.consent.ui.ConsentFragment;
import co.meldelia.consumer.consent.ui.ConsentViewModel;
import co.meldelia.consumer.consent.ui.ConsentViewModel_Factory;
import co.meldelia.consumer.consent.ui.ConsentViewModel_Factory_Impl;
import co.meldelia.consumer.home.di.HomeActivityModule_BindAccountFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindCompletedRidesFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindHomeFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindMyRidesFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindRateJourneyFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindSearchHomeFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindSearchResultFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindSelectMarketFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindRegisterInterestFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindTicketFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindUpcomingRidesFragemnt$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindWebViewFragment;
import co.meldelia.consumer.home.di.HomeBinder_BindHomeActivity$home_zeerideRelease;
import co.meldelia.consumer.home.domain.usecase.AddCommentUseCaseImpl_Factory;
import co.meldelia.consumer.home.domain.usecase.GetNextRidesUseCaseImpl_Factory;
import co.meldelia.consumer.home.domain.usecase.GetPastBookingsUseCaseImpl_Factory;
import co.meldelia.consumer.home.domain.usecase.GetTravelPassesUseCaseImpl_Factory;
import co.meldelia.consumer.home.domain.usecase.GetTravelPlanForRatingUseCaseImpl_Factory;
import co.meldelia.consumer.home.ui.account.AccountFragment;
import co.meldelia.consumer.home.ui.account.AccountViewModel;
import co.meldelia.consumer.home.ui.account.AccountViewModel_Factory;
import co.meldelia.consumer.home.ui.market.SelectMarketFragment;
import co.meldelia.consumer.home.ui.registerinterest.RegisterInterestFragment;
import co.meldelia.consumer.home.ui.market.SelectMarketViewModel;
import co.meldelia.consumer.home.ui.market.SelectMarketViewModel_Factory;
import co.meldelia.consumer.home.ui.myrides.CompletedRidesFragment;
import co.meldelia.consumer.home.ui.myrides.MyRidesFragment;
import co.meldelia.consumer.home.ui.myrides.MyRidesViewModel;
import co.meldelia.consumer.home.ui.myrides.MyRidesViewModel_Factory;
import co.meldelia.consumer.home.ui.myrides.UpcomingRidesFragment;
import co.meldelia.consumer.home.ui.nextrides.TravelPlanActionManagerImpl_Factory;
import co.meldelia.consumer.home.ui.rating.RateJourneyFragment;
import co.meldelia.consumer.home.ui.rating.RateJourneyViewModel;
import co.meldelia.consumer.home.ui.rating.RateJourneyViewModel_Factory;
import co.meldelia.consumer.home.ui.rating.RateJourneyViewModel_Factory_Impl;
import co.meldelia.consumer.home.ui.rides.RidesFragment;
import co.meldelia.consumer.home.ui.rides.RidesViewModel;
import co.meldelia.consumer.home.ui.rides.RidesViewModel_Factory;
import co.meldelia.consumer.home.ui.search.SearchHomeFragment;
import co.meldelia.consumer.home.ui.search.SearchResultFragment;
import co.meldelia.consumer.home.ui.search.viewModel.SearchViewModel;
import co.meldelia.consumer.home.ui.search.viewModel.SearchViewModel_Factory;
import co.meldelia.consumer.home.ui.ticket.TicketDialogFragment;
import co.meldelia.consumer.home.ui.ticket.TicketViewModel;
import co.meldelia.consumer.home.ui.ticket.TicketViewModel_Factory;
import co.meldelia.consumer.login.di.LoginActivityModule_BindConsentFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindEnterEmailFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindForgotPasswordFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindLoginFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindLoginSelectionFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindOnBoardingFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindRegistrationFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindWebViewFragment;
import co.meldelia.consumer.login.di.LoginBinder_BindLoginActivity$login_zeerideRelease;
import co.meldelia.consumer.login.loginSelection.ui.LoginSelectionFragment;
import co.meldelia.consumer.login.loginSelection.ui.LoginSelectionViewModel;
import co.meldelia.consumer.login.loginSelection.ui.LoginSelectionViewModel_Factory;
import co.meldelia.consumer.login.ui.LoginFragment;
import co.meldelia.consumer.login.ui.LoginViewModel;
import co.meldelia.consumer.login.ui.LoginViewModel_Factory;
import co.meldelia.consumer.login.ui.LoginViewModel_Factory_Impl;
import co.meldelia.consumer.login.ui.enteremail.EnterEmailFragment;
import co.meldelia.consumer.login.ui.enteremail.EnterEmailViewModel;
import co.meldelia.consumer.login.ui.enteremail.EnterEmailViewModel_Factory;
import co.meldelia.consumer.login.ui.forgotpassword.ForgotPasswordFragment;
import co.meldelia.consumer.login.ui.forgotpassword.ForgotPasswordViewModel;
import co.meldelia.consumer.login.ui.forgotpassword.ForgotPasswordViewModel_Factory;
import co.meldelia.consumer.login.ui.forgotpassword.ForgotPasswordViewModel_Factory_Impl;
import co.meldelia.consumer.onboarding.ui.OnboardingFragment;
import co.meldelia.consumer.product.di.ProductActivityBinder_BindProductActivity$product_zeerideRelease;
import co.meldelia.consumer.product.domain.usecase.GetProductsForTagUseCaseImpl_Factory;
import co.meldelia.consumer.product.ui.ProductViewModel;
import co.meldelia.consumer.product.ui.ProductViewModel_Factory;
import co.meldelia.consumer.product.ui.ProductViewModel_Factory_Impl;
import co.meldelia.consumer.registration.PhoneNumberViewHolder_Factory;
import co.meldelia.consumer.registration.ui.RegistrationFragment;
import co.meldelia.consumer.registration.ui.RegistrationViewModel;
import co.meldelia.consumer.registration.ui.RegistrationViewModel_Factory;
import co.meldelia.consumer.registration.ui.RegistrationViewModel_Factory_Impl;
import co.meldelia.consumer.registration.usecase.GetInitialCountryCodeUseCase_Factory;
import co.meldelia.consumer.timetable.TimeTableViewModel;
import co.meldelia.consumer.timetable.TimeTableViewModel_Factory_Impl;
import co.meldelia.consumer.timetable.mapper.LiveTrackingMapper_Factory;
import co.meldelia.consumer.ui.EntryActivityViewModel;
import co.meldelia.consumer.ui.EntryActivityViewModel_Factory;
import co.meldelia.core.data.repository.MarketRepository;
import co.meldelia.core.data.repository.UserRepository;
import co.meldelia.core.di.DispatchersModule_ProvideDefaultDispatcherFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory_Factory;
import co.meldelia.core.domain.mapper.TimeTableMapper_Factory;
import co.meldelia.core.domain.mapper.TimelineMapper_Factory;
import co.meldelia.core.domain.repository.PaymentMethodRepository;
import co.meldelia.core.domain.repository.TimelineDataRepository_Factory;
import co.meldelia.core.domain.usecase.GetLocationFromAddressUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetPassengerTypeNameByIdUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetProductByIdUseCase_Factory;
import co.meldelia.core.domain.usecase.GetTransportMangerInfoUseCase_Factory;
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl;
import co.meldelia.core.domain.usecase.GoogleSocialLoginUseCase_Factory;
import co.meldelia.core.domain.usecase.RemoveFollowerUseCase_Factory;
import co.meldelia.core.domain.usecase.SocialLoginUseCaseImpl_Factory;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.TrackingService;
import co.meldelia.core.util.facebook.FacebookManager;
import co.meldelia.core.util.facebook.FacebookManagerImpl_Factory;
import co.meldelia.core.viewmodel.ViewModelFactory;
import co.meldelia.core.viewmodel.ViewModelFactory_Factory;
import co.meldelia.webview.di.WebViewBinder_BindActivity$webview_zeerideRelease;
import co.meldelia.webview.ui.WebViewFragment;
import com.meldelia.livetracking.di.LiveTrackingActivityBinder_BindLiveTrackingActivity$livetracking_zeerideRelease;
import com.meldelia.livetracking.domain.GetLiveTrackingUseCase_Factory;
import com.meldelia.livetracking.domain.GetTimelineGroupedByLoopIdUseCase_Factory;
import com.meldelia.livetracking.ui.LiveTrackingViewModel;
import com.meldelia.livetracking.ui.LiveTrackingViewModel_Factory;
import com.meldelia.livetracking.ui.LiveTrackingViewModel_Factory_Impl;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapFactory;
import dagger.internal.SingleCheck;

@DaggerGenerated
public final class DaggerAppComponent {
    /**
     * Each call returns a fresh Builder with no app set. seedInstance must run before build, or
     * build throws IllegalStateException from the builder requirement check.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * seedInstance must be called with the MeldeliaApp before build. The app is the one runtime value
     * the graph cannot create on its own.
     */
    public static final class Builder extends AppComponent.Builder {
        /**
         * Holds the seeded app and stays null until seedInstance runs. build refuses to continue
         * while it is null.
         */
        public MeldeliaApp app;

        /**
         * Each call constructs new ApiModule, HttpClientModule and DataModule instances and a new
         * AppComponentImpl. Two build calls therefore yield two independent graphs, with separate
         * scoped singletons such as two HTTP clients and two databases, that share only the app
         * object. The requirement check throws IllegalStateException naming MeldeliaApp if
         * seedInstance was never called.
         */
        @Override
        public final AndroidInjector build() {
            Preconditions.checkBuilderRequirement(this.app, MeldeliaApp.class);
            return new AppComponentImpl(new ApiModule(), new HttpClientModule(), new DataModule(), this.app);
        }

        @Override
        public final void seedInstance(MeldeliaApp instance) {
            // The cast throws ClassCastException for anything that is not a MeldeliaApp.
            // requireNonNull then rejects null before it can reach the graph.
            MeldeliaApp app = (MeldeliaApp) instance;
            Objects.requireNonNull(app);
            // Overwrites any earlier value, so the last non-null app seeded before build is the
            // one the graph wraps.
            this.app = app;
        }
    }

    /**
     * App-wide graph. Each provider field is either wrapped in DoubleCheck, giving one instance
     * per AppComponentImpl created on first get, or left as a bare factory that builds a new
     * object on every get. Activity and fragment subcomponents keep a reference to this object and
     * read these fields directly. Any scoped instance they reach is therefore the same one the
     * rest of the app sees.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * Set by its initializer before the eight injector providers below are created. Those
         * providers pass it to every subcomponent factory they build. It is another name for this.
         */
        public final AppComponentImpl appComponentImpl = this;
        /**
         * Not scoped: each get returns a new LoginActivitySubcomponentFactory holding only this
         * component. DispatchingAndroidInjector calls get and then create when a LoginActivity is
         * injected. Each injected LoginActivity therefore gets its own
         * LoginActivitySubcomponentImpl and its own activity-scoped objects, such as the
         * FacebookManager.
         */
        public final Provider loginActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new LoginActivitySubcomponentFactory(appComponentImpl);
            }
        };
        /**
         * Leads to HomeActivitySubcomponentFactory. Its create checks the activity for null but
         * does not pass it on, so the HomeActivity graph is built from this component alone.
         */
        public final Provider homeActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new HomeActivitySubcomponentFactory(appComponentImpl);
            }
        };
        /**
         * Leads to WebViewActivitySubcomponentImpl, which holds no providers of its own and only
         * reads scoped fields from this component while injecting.
         */
        public final Provider webViewActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new WebViewActivitySubcomponentFactory(appComponentImpl);
            }
        };
        /**
         * Leads to EntryActivitySubcomponentImpl. Every EntryActivity injection builds a new
         * subcomponent and therefore a new scoped EntryActivityViewModel provider.
         */
        public final Provider entryActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new EntryActivitySubcomponentFactory(appComponentImpl);
            }
        };
        /**
         * Leads to PelviRoManagementActivitySubcomponentImpl, which receives the activity instance
         * and uses it for the product binding and the address lookup use case.
         */
        public final Provider pelviRoManagementActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new PelviRoManagementActivitySubcomponentFactory(appComponentImpl);
            }
        };
        /**
         * Leads to ProductActivitySubcomponentImpl, which wraps the activity so its address lookup
         * use case can reach it.
         */
        public final Provider productActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new ProductActivitySubcomponentFactory(appComponentImpl);
            }
        };
        /**
         * Leads to LiveTrackingActivitySubcomponentImpl, which is built without the activity. Its
         * view model inputs come only from this component's service, market repository and shared
         * poller.
         */
        public final Provider liveTrackingActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new LiveTrackingActivitySubcomponentFactory(appComponentImpl);
            }
        };
        /**
         * Leads to BookingActivitySubcomponentImpl, the largest per-activity graph. It receives
         * the activity and derives the booked product from it.
         */
        public final Provider bookingActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new BookingActivitySubcomponentFactory(appComponentImpl);
            }
        };
        /**
         * Initialized at its declaration, so it already exists when the constructor body passes it
         * to retrofit, userRemoteDataSource and createRequestSignUseCase. DoubleCheck keeps one
         * UrlProviderImpl, and inject later gives that same instance to MeldeliaApp. The base URL
         * used by retrofit and the provider the app holds are therefore one object.
         */
        public final Provider urlProvider = DoubleCheck.provider(UrlProviderImpl_Factory.create());
        /**
         * Holds the MeldeliaApp given to the constructor. InstanceFactory.create throws
         * NullPointerException for null, although the builder has already checked it.
         */
        public final InstanceFactory application;
        public final Provider applicationContext;
        public final Provider sharedPreferenceHelper;
        public final Provider userStore;
        public final Provider authInterceptor;
        public final Provider errorStream;
        public final Provider errorInterceptor;
        /**
         * One HTTP client for the whole graph. retrofit is its only consumer here, so every call
         * through meldeliaService uses it.
         */
        public final Provider okClient;
        public final Provider gson;
        public final Provider retrofit;
        /**
         * Created on first get from the scoped retrofit. Most repositories, data sources and use
         * cases in every subcomponent take this provider, so they all call through one service
         * object.
         */
        public final Provider meldeliaService;
        public final Provider userRemoteDataSource;
        public final Provider marketRepository;
        public final Provider segmentTrackingService;
        public final Provider database;
        public final Provider pushTokenRepository;
        public final Provider notificationManagerWrapper;
        public final Provider userRepository;
        public final Provider intercomService;
        public final Provider applicationProvider;
        public final Provider topActivityProvider;
        /**
         * Kept as the concrete factory rather than a scoped Provider, and cast to Provider where a
         * consumer needs one. Every get builds a new GetUserUseCaseImpl over the scoped user
         * repository. The use case is a fresh object each time, while the repository it reads is
         * shared.
         */
        public final GetUserUseCaseImpl_Factory getUserUseCase;
        public final Provider navigator;
        public final Provider createRequestSignUseCase;
        /**
         * Not scoped. Each ForgotPasswordViewModel factory in the login fragment graphs builds
         * fresh request-password use cases over the shared service, signer and market repository.
         */
        public final RequestPasswordUseCaseImpl_Factory requestPasswordUseCase;
        public final Provider loginUseCase;
        public final Provider registerUserUseCase;
        public final Provider registrationStateRepository;
        public final Provider checkForUserUseCase;
        public final Provider placesDataSource;
        public final Provider pelviRoDataSource;
        /**
         * Unscoped. Only the home account view model factory takes it, so each AccountViewModel
         * built gets its own logout use case over the shared user repository.
         */
        public final LogoutUseCaseImpl_Factory logoutUseCase;
        public final Provider getPurchasedBusinessesUseCase;
        public final GetSelectedMarketUseCaseImpl_Factory getSelectedMarketUseCase;
        public final Provider bookingsDataSource;
        public final Provider travelplanDao;
        /**
         * Unscoped repository factory, so each consumer gets a new TravelplanRepositoryImpl. All
         * of them read through the same scoped bookings data source and travel plan DAO.
         */
        public final TravelplanRepositoryImpl_Factory travelplanRepository;
        public final Provider pelviRoInfoDao;
        public final Provider pelviRoRepository;
        public final Provider getRepurchaseOptionsByIdUseCase;
        public final Provider getEligibleJourneysForProductPurchaseUseCase;
        public final Provider productRepository;
        public final GetSelectableMarketsUseCaseImpl_Factory getSelectableMarketsUseCase;
        public final SetSelectedMarketUseCaseImpl_Factory setSelectedMarketUseCase;
        public final Provider aesUtil;
        public final Provider riderDao;
        public final Provider sendFeedbackUseCase;
        public final Provider editBookingUseCase;
        /**
         * Scoped rider repository built through DataModule. The rider list use case, the rider
         * update use case and several pass-management factories read this one instance.
         */
        public final Provider riderRepository;
        public final Provider passengerTypeRepository;
        /**
         * A separate, unscoped binding that constructs RiderRepositoryImpl directly from the same
         * service, user use case and DAOs. Each get returns a new repository, distinct from the
         * scoped riderRepository instance. The rider purchase use case and SelectRiderViewModel
         * take this one.
         */
        public final RiderRepositoryImpl_Factory riderRepositoryImpl;
        public final GetRidersForProductPurchaseUseCaseImpl_Factory getRidersForProductPurchaseUseCase;
        public final Provider paymentMethodDao;
        public final Provider paymentMethodRepository;
        public final GetCreditCardsForUserUseCaseImpl_Factory getCreditCardsForUserUseCase;
        public final Provider followerRepository;
        public final Provider addFollowerUseCase;
        /**
         * Held as a field so the scoped shareManager can wrap it. A direct get on this factory
         * would build a new share manager each time.
         */
        public final ShareManagerImpl_Factory shareManagerFactory;
        public final Provider shareManager;
        /**
         * Unscoped repository factory. It is reached only through the scoped liveTrackingPoller,
         * so in practice one repository backs the single poller.
         */
        public final LiveTrackingDataRepository_Factory liveTrackingDataRepository;
        public final Provider liveTrackingPoller;
        public final GetRiderListUseCaseImpl_Factory getRiderListUseCase;
        /**
         * Scoped wrapper over the rider list factory above. SelectRiderViewModel takes this one,
         * so every SelectRiderViewModel in the app shares a single rider list use case.
         */
        public final Provider getRiderListUseCaseProvider;

        /**
         * Order matters here. Each statement reads only fields assigned earlier, and Java's
         * definite-assignment rule rejects reading a final field before it is set, so a new
         * binding must come after everything it depends on. Nothing is instantiated in this
         * constructor: DoubleCheck wrappers and factories only record their inputs, and the real
         * objects are created on the first get, typically during the first injection.
         */
        public AppComponentImpl(ApiModule apiModule, HttpClientModule httpClientModule, DataModule dataModule, MeldeliaApp app) {
            this.application = (InstanceFactory) InstanceFactory.create(app);
            // applicationContext and applicationProvider both wrap the same instance factory, so
            // both always yield the one MeldeliaApp passed to the builder.
            this.applicationContext = DoubleCheck.provider(this.application);
            // One preferences helper over the app context. userStore, marketRepository and the
            // pass detail view model all read it, so they share the same helper object.
            this.sharedPreferenceHelper = DoubleCheck.provider(new SharedPreferenceHelper_Factory(this.applicationContext));
            // Scoped user store built on the shared preferences helper. The auth interceptor, the
            // direct debit form view model and the checkout view model all receive this one
            // instance.
            this.userStore = DoubleCheck.provider(new UserStore_Factory(this.sharedPreferenceHelper));
            // Built from userStore alone. It must exist before okClient below, which takes it.
            this.authInterceptor = DoubleCheck.provider(new AuthInterceptorImpl_Factory(this.userStore));
            // One error stream shared by the error interceptor and the user repository. Errors
            // raised through either therefore reach the same stream object.
            this.errorStream = DoubleCheck.provider(ErrorStreamImpl_Factory.create());
            // Takes both the app context and the shared error stream. It is assigned before
            // okClient because the client needs it.
            this.errorInterceptor = DoubleCheck.provider(new ErrorInterceptorImpl_Factory(this.applicationContext, this.errorStream));
            // Built after both interceptors and the context because the HTTP client takes all
            // three. Every request through retrofit and meldeliaService therefore goes through the
            // auth and error interceptors.
            this.okClient = DoubleCheck.provider(new HttpClientModule_ProvidesOkClientFactory(httpClientModule, this.applicationContext, this.authInterceptor, this.errorInterceptor));
            // Independent of the client; retrofit below combines the two.
            this.gson = DoubleCheck.provider(new ApiModule_ProvideGsonFactory(apiModule));
            // retrofit is scoped and depends on urlProvider, which is also scoped. The base URL is
            // read through the one UrlProvider instance that inject later hands to MeldeliaApp.
            this.retrofit = DoubleCheck.provider(new ApiModule_ProvideRetrofitFactory(apiModule, this.okClient, this.urlProvider, this.gson));
            // Created from the scoped retrofit, so the service wraps the one client and URL
            // provider chosen above.
            this.meldeliaService = DoubleCheck.provider(new ApiModule_ProvideMeldeliaServiceFactory(apiModule, this.retrofit));
            // Reads the base URL through the shared urlProvider as well as calling the service.
            this.userRemoteDataSource = DoubleCheck.provider(new UserRemoteDataSourceImpl_Factory(this.meldeliaService, this.urlProvider));
            // The IO dispatcher factory is created inline. marketRepository is then read by the
            // tracking service, intercom service, places and pass data sources and many view
            // models, all through this one scoped instance.
            this.marketRepository = DoubleCheck.provider(new MarketRepositoryImpl_Factory(this.meldeliaService, this.sharedPreferenceHelper, DispatchersModule_ProvideIoDispatcherFactory.create()));
            // Depends on the market repository, so marketRepository must be assigned first. Nearly
            // every activity receives this same tracking service as its trackingService field.
            this.segmentTrackingService = DoubleCheck.provider(new SegmentTrackingService_Factory(this.applicationContext, this.marketRepository));
            // One database per graph. The travel plan, pass info, rider and payment method DAOs
            // are all derived from it, so they share one database instance.
            this.database = DoubleCheck.provider(new DataModule_ProvideDatabaseFactory(dataModule, this.applicationContext));
            // Only the user repository takes it.
            this.pushTokenRepository = DoubleCheck.provider(new PushTokenRepositoryImpl_Factory(this.meldeliaService));
            this.notificationManagerWrapper = DoubleCheck.provider(new NotificationManagerWrapper_Factory(this.applicationContext));
            // Combines remote data, the local store, tracking, the error stream, the database,
            // push tokens and notifications. All seven inputs must be assigned above, which is why
            // this binding comes after them.
            this.userRepository = DoubleCheck.provider(new UserRepositoryImpl_Factory(this.userRemoteDataSource, this.userStore, this.segmentTrackingService, this.errorStream, this.database, this.pushTokenRepository, this.notificationManagerWrapper));
            // Reads both the user and market repositories. inject later places this scoped
            // instance on MeldeliaApp.
            this.intercomService = DoubleCheck.provider(new IntercomServiceImpl_Factory(this.userRepository, this.marketRepository));
            // Feeds only topActivityProvider.
            this.applicationProvider = DoubleCheck.provider(this.application);
            // navigator, shareManager and every bookingNavigator take this one instance, and
            // inject hands it to MeldeliaApp too, so all of them read one shared object.
            this.topActivityProvider = DoubleCheck.provider(new TopActivityProviderImpl_Factory(this.applicationProvider));
            this.getUserUseCase = new GetUserUseCaseImpl_Factory(this.userRepository);
            // One navigator per graph. Subcomponents assign this same instance to activities and
            // fragments and pass it to most view models.
            this.navigator = DoubleCheck.provider(new NavigatorImpl_Factory(this.applicationContext, this.topActivityProvider, this.getUserUseCase));
            // Scoped signer that reads the shared urlProvider. Password reset, registration and
            // the user check all sign requests through this one instance.
            this.createRequestSignUseCase = DoubleCheck.provider(new CreateRequestSignUseCaseImpl_Factory(this.urlProvider));
            this.requestPasswordUseCase = new RequestPasswordUseCaseImpl_Factory(this.meldeliaService, this.createRequestSignUseCase, this.marketRepository);
            // Scoped, so every LoginViewModel factory built in the login fragment graphs shares
            // one login use case.
            this.loginUseCase = DoubleCheck.provider(new LoginUseCaseImpl_Factory(this.userRepository));
            // Shares the request signer with checkForUserUseCase and the password reset use case.
            this.registerUserUseCase = DoubleCheck.provider(new RegisterUserUseCaseImpl_Factory(this.userRepository, this.createRequestSignUseCase));
            // The data source factory is created inline and never stored. It is reached only
            // through this scoped repository and is never shared with another binding.
            this.registrationStateRepository = DoubleCheck.provider(new RegistrationStateRepositoryImpl_Factory(new RegistrationStateDataSourceImpl_Factory(this.meldeliaService)));
            // Scoped. The e-mail entry view model, the social login use case and the Google login
            // use case all read this one instance.
            this.checkForUserUseCase = DoubleCheck.provider(new CheckForUserUseCaseImpl_Factory(this.registrationStateRepository, this.createRequestSignUseCase));
            // The places and pass data sources both back SearchViewModel in the home graph.
            this.placesDataSource = DoubleCheck.provider(new PlacesDataSource_Factory(this.meldeliaService, this.marketRepository));
            this.pelviRoDataSource = DoubleCheck.provider(new PelviRoDataSource_Factory(this.meldeliaService, this.marketRepository));
            this.logoutUseCase = new LogoutUseCaseImpl_Factory(this.userRepository);
            // Scoped and read only by the account view model factory.
            this.getPurchasedBusinessesUseCase = DoubleCheck.provider(new GetPurchasedBusinessesUseCaseImpl_Factory(this.meldeliaService));
            this.getSelectedMarketUseCase = new GetSelectedMarketUseCaseImpl_Factory(this.marketRepository);
            // Scoped remote source for bookings, reached through travelplanRepository.
            this.bookingsDataSource = DoubleCheck.provider(new BookingsDataSourceImpl_Factory(this.meldeliaService));
            // DAO taken from the shared database. Besides the travel plan repository, the feedback
            // and comment use cases and the rate journey view model read it directly.
            this.travelplanDao = DoubleCheck.provider(new DataModule_ProvideTravelplanDaoFactory(dataModule, this.database));
            this.travelplanRepository = new TravelplanRepositoryImpl_Factory(this.bookingsDataSource, this.travelplanDao);
            // Shared pass info DAO. The pass repository, both rider repository bindings and the
            // home ticket view model's rider repository all read this same instance.
            this.pelviRoInfoDao = DoubleCheck.provider(new DataModule_ProvidePelviRoInfoDaoFactory(dataModule, this.database));
            // pelviRoInfoDao reaches the repository twice: directly, and through the inline
            // data source. Both come from the same scoped DAO provider, so they share one
            // instance.
            this.pelviRoRepository = DoubleCheck.provider(new PelviRoRepositoryImpl_Factory(this.meldeliaService, new PelviRoInfoDataSourceImpl_Factory(this.meldeliaService, this.pelviRoInfoDao), this.pelviRoInfoDao));
            // Scoped. The home travel passes use case reaches it; the pass-management graph reads
            // the field into a local as well.
            this.getRepurchaseOptionsByIdUseCase = DoubleCheck.provider(new GetRepurchaseOptionsByIdUseCaseImpl_Factory(this.meldeliaService));
            this.getEligibleJourneysForProductPurchaseUseCase = DoubleCheck.provider(new GetEligibleJourneysForProductPurchaseUseCaseImpl_Factory(this.meldeliaService));
            // Scoped product repository. The time table view models and the GetProductById use
            // cases in home and pass management read it.
            this.productRepository = DoubleCheck.provider(new ProductRepositoryImpl_Factory(this.meldeliaService));
            // Unscoped market use cases. Each consumer gets new use cases over the one shared
            // market repository.
            this.getSelectableMarketsUseCase = new GetSelectableMarketsUseCaseImpl_Factory(this.marketRepository);
            this.setSelectedMarketUseCase = new SetSelectedMarketUseCaseImpl_Factory(this.marketRepository);
            // One AES helper per graph, used by both the home ticket and the rider ticket view
            // models.
            this.aesUtil = DoubleCheck.provider(AESUtil_Factory.create());
            this.riderDao = DoubleCheck.provider(new DataModule_ProvideRiderDaoFactory(dataModule, this.database));
            // Scoped. Only RateJourneyViewModel factories read it.
            this.sendFeedbackUseCase = DoubleCheck.provider(new SendFeedbackUseCaseImpl_Factory(this.applicationContext, this.meldeliaService, this.travelplanDao));
            // Scoped edit use case over the shared pass repository. EditPelviRoViewModel and
            // RepeatBookingViewModel share it.
            this.editBookingUseCase = DoubleCheck.provider(new EditBookingUseCaseImpl_Factory(this.pelviRoRepository));
            // The (Provider) casts here and below let the concrete GetUserUseCaseImpl_Factory fill
            // a Provider parameter. That factory is not scoped, so the repository built here
            // receives a fresh use case.
            this.riderRepository = DoubleCheck.provider(new DataModule_ProvideRiderRepositoryFactory(dataModule, this.meldeliaService, (Provider) this.getUserUseCase, this.riderDao, this.pelviRoInfoDao));
            this.passengerTypeRepository = DoubleCheck.provider(new PassengerTypeRepositoryImpl_Factory(this.meldeliaService));
            this.riderRepositoryImpl = new RiderRepositoryImpl_Factory(this.meldeliaService, (Provider) this.getUserUseCase, this.riderDao, this.pelviRoInfoDao);
            // Unscoped, and built on the unscoped riderRepositoryImpl, so each use case instance
            // gets its own RiderRepositoryImpl. The pass and passenger type repositories behind it
            // are shared.
            this.getRidersForProductPurchaseUseCase = new GetRidersForProductPurchaseUseCaseImpl_Factory(this.riderRepositoryImpl, this.pelviRoRepository, this.passengerTypeRepository);
            this.paymentMethodDao = DoubleCheck.provider(new DataModule_ProvidePaymentMethodDaoFactory(dataModule, this.database));
            // Scoped payment method repository. The booking payment repository, the card use cases
            // and both SelectPaymentMethodDialogFragment injectors read this one instance.
            this.paymentMethodRepository = DoubleCheck.provider(new PaymentMethodRepositoryImpl_Factory((Provider) this.getUserUseCase, this.meldeliaService, this.paymentMethodDao));
            // Unscoped. The auto top-up view model factory in pass management takes it.
            this.getCreditCardsForUserUseCase = new GetCreditCardsForUserUseCaseImpl_Factory((Provider) this.getUserUseCase, this.paymentMethodRepository, this.meldeliaService);
            // The IO dispatcher factory is created inline again. One follower repository is shared
            // by the add and remove follower use cases and FollowMyRidesViewModel.
            this.followerRepository = DoubleCheck.provider(new FollowerRepositoryImpl_Factory(this.meldeliaService, DispatchersModule_ProvideIoDispatcherFactory.create()));
            // Scoped. AddFollowerViewModel takes it.
            this.addFollowerUseCase = DoubleCheck.provider(new AddFollowerUseCaseImpl_Factory(this.meldeliaService, this.followerRepository));
            this.shareManagerFactory = new ShareManagerImpl_Factory(this.topActivityProvider);
            // One share manager per graph, read by ProductViewModel.
            this.shareManager = DoubleCheck.provider(this.shareManagerFactory);
            this.liveTrackingDataRepository = new LiveTrackingDataRepository_Factory(this.meldeliaService);
            // One poller per app graph, shared by every LiveTrackingActivity subcomponent.
            // Separate live tracking screens therefore drive the same poller object.
            this.liveTrackingPoller = DoubleCheck.provider(new LiveTrackingDataModule_ProvideLiveTrackingPollerFactory(this.liveTrackingDataRepository, DispatchersModule_ProvideIoDispatcherFactory.create()));
            this.getRiderListUseCase = new GetRiderListUseCaseImpl_Factory(this.riderRepository);
            this.getRiderListUseCaseProvider = DoubleCheck.provider(this.getRiderListUseCase);
        }

        /**
         * Throws ClassCastException if given anything other than MeldeliaApp. The url provider,
         * intercom service and activity tracker assigned here are the scoped instances, so the app shares them with the
         * rest of the graph.
         */
        @Override
        public final void inject(MeldeliaApp instance) {
            MeldeliaApp app = (MeldeliaApp) instance;
            // Builds a new activity-level DispatchingAndroidInjector and stores it on the app. Its
            // map holds only the eight activity classes, so the app's injector cannot inject a
            // fragment.
            DaggerApplication_MembersInjector.injectAndroidInjector(app, activityInjector());
            app.urlProvider = (UrlProvider) this.urlProvider.get();
            app.intercomService = (IntercomService) this.intercomService.get();
            app.topActivityProvider = (TopActivityProvider) this.topActivityProvider.get();
        }

        /**
         * Each call builds a new eight-entry map and a new DispatchingAndroidInjector over the
         * same shared providers. The LiveTracking, Product, Entry and WebView activities receive
         * this injector, which has no fragment entries. Injecting any fragment through it throws
         * IllegalArgumentException because no factory is bound for that class.
         */
        public final DispatchingAndroidInjector activityInjector() {
            // The size hint of 8 matches the puts below. It only presizes the map and does not cap
            // it.
            MapBuilder builder = MapBuilder.newMapBuilder(8);
            // contributions is an alias of builder, so putting through either fills the same map.
            MapBuilder contributions = builder;
            contributions.put(LoginActivity.class, this.loginActivityInjector);
            contributions.put(HomeActivity.class, this.homeActivityInjector);
            contributions.put(WebViewActivity.class, this.webViewActivityInjector);
            contributions.put(EntryActivity.class, this.entryActivityInjector);
            contributions.put(PelviRoManagementActivity.class, this.pelviRoManagementActivityInjector);
            contributions.put(ProductActivity.class, this.productActivityInjector);
            contributions.put(LiveTrackingActivity.class, this.liveTrackingActivityInjector);
            contributions.put(BookingActivity.class, this.bookingActivityInjector);
            // The string-keyed map is empty, so lookups rely only on these class keys, matched on
            // the instance's exact runtime class.
            return DispatchingAndroidInjector_Factory.newInstance(builder.build(), Collections.emptyMap());
        }
    }


    /**
     * Per-activity graph for BookingActivity. It keeps its own provider fields and a reference to
     * the app component whose scoped instances it draws on.
     *
     * Dependency graph for one BookingActivity. Its app-wide repositories, services and navigator
     * come from the AppComponentImpl fields, while the booking use cases and view models are built
     * here.
     *
     * Graph for one BookingActivity. Its providers are fields, so every fragment subcomponent
     * created from this instance pulls from the same providers rather than building its own.
     */
    public static final class BookingActivitySubcomponentImpl
            implements BookingActivityBinder_BindBookingActivity$booking_zeerideRelease.BookingActivitySubcomponent {
        /**
         * Refers to the same object as this.
         */
        public final BookingActivitySubcomponentImpl self = this;

        /**
         * Source of every app-wide binding used below, such as meldeliaService, getUserUseCase,
         * navigator and marketRepository.
         * This is the parent graph, so objects reached through it are shared with the rest of the
         * app rather than rebuilt for each booking activity.
         */
        public final AppComponentImpl appComponent;

        /**
         * Registered under BookingFragment.class in injector(), so this provider supplies the
         * BookingFragment injector factory despite its name.
         */
        public final Provider bookingActivityBinderProvider;

        /**
         * Like the other providers down to alreadyPurchasedFragmentProvider, this one is
         * registered under one fragment or dialog class in injector(). Each takes only this
         * subcomponent, so every fragment injector built from them reads this activity's scoped
         * view models.
         */
        public final Provider consentDialogFragmentProvider;

        public final Provider selectPaymentMethodDialogFragmentProvider;

        public final Provider monthlyPaymentDialogFragmentProvider;

        public final Provider selectorFragmentProvider;

        public final Provider selectorBottomSheetProvider;

        public final Provider selectPassengersDialogProvider;

        public final Provider selectSinglePassengerDialogProvider;

        public final Provider selectStopFragmentProvider;

        public final Provider checkOutFragmentProvider;

        public final Provider verifyPhoneNumberFragmentProvider;

        public final Provider editPhoneNumberFragmentProvider;

        public final Provider addCardFragmentProvider;

        public final Provider singleBookingFragmentProvider;

        public final Provider returnBookingFragmentProvider;

        public final Provider selectRiderFragmentProvider;

        public final Provider pelviRoBookingFragmentProvider;

        public final Provider alreadyPurchasedFragmentProvider;

        /**
         * Wraps the BookingActivity without DoubleCheck. InstanceFactory always returns the same
         * activity, so no memoizing is needed. productFactory, getLocationFromAddressUseCase and
         * authenticatePaymentUseCase read it.
         */
        public final InstanceFactory activityInstanceFactory;

        /**
         * Not scoped. Each consumer's get calls the module's product provision again with the
         * activity rather than caching one product.
         */
        public final BookingActivityModule_ProvideProductFactory productFactory;

        public final GetBookingDataUseCaseImpl_Factory getBookingDataUseCase;

        /**
         * Scoped per activity graph; BookingViewModel takes it.
         */
        public final Provider calculatePriceUseCase;

        public final Provider paymentRepository;

        public final CreatePassReservationUseCase_Factory createPassReservationUseCase;

        public final CreatePelviRoReservationUseCase_Factory createPelviRoReservationUseCase;

        public final Provider calculatePelviRoPriceUseCase;

        public final GetReservationByIdUseCase_Factory getReservationByIdUseCase;

        public final Provider getPassengerTypeNameByIdUseCase;

        /**
         * Scoped, so there is one BookingViewModel per BookingActivity graph. The SelectStop,
         * SingleBooking, SelectRider, PelviRoBooking and ReturnBooking view model factories all
         * take this provider, and it is also in the view-model map. All of them, and any fragment
         * that asks for BookingViewModel, share that one instance.
         */
        public final Provider bookingViewModel;

        /**
         * Fully qualified because the login flow's ConsentViewModel_Factory from
         * consumer.consent.ui is imported under the short name.
         */
        public final co.meldelia.booking.ui.consent.ConsentViewModel_Factory consentViewModel;

        public final Provider getLocationFromAddressUseCase;

        public final SelectStopViewModel_Factory selectStopViewModel;

        public final Provider selectorViewModel;

        public final Provider paymentProviderStripe;

        public final Provider createPaymentMethodUseCase;

        public final Provider bookingNavigator;

        public final Provider addCardViewModel;

        public final ResendVerificationCodeUseCaseImpl_Factory resendVerificationCodeUseCase;

        public final VerifiyPhoneNumberUseCaseImpl_Factory verifiyPhoneNumberUseCase;

        public final Provider verifyPhoneNumberViewModel;

        public final UpdatePhoneNumberUseCaseImpl_Factory updatePhoneNumberUseCase;

        public final Provider editPhoneNumberViewModel;

        public final GetPelviRoInfoByIdImpl_Factory getPelviRoInfoByIdUseCase;

        public final AlreadyPurchasedViewModel_Factory alreadyPurchasedViewModel;

        public final Provider creditCardFormViewModel;

        public final BookingActivityModule_ProvideStripeFactory stripeFactory;

        public final DirectDebitFormViewModel_Factory directDebitFormViewModel;

        public final Provider getReservationUseCase;

        public final Provider confirmationViewModel;

        public final SingleBookingViewModel_Factory singleBookingViewModel;

        public final Provider updateRiderUseCase;

        public final Provider selectRiderViewModel;

        public final PelviRoBookingViewModel_Factory pelviRoBookingViewModel;

        public final ReturnBookingViewModel_Factory returnBookingViewModel;

        /**
         * Fifteen plain view-model providers keyed by class. viewModelFactory and the saved-state
         * factory both read this same map object.
         */
        public final MapProviderFactory viewModelMapFactory;

        /**
         * Scoped ViewModelFactory. The activity and every fragment injected under it receive the
         * same instance.
         */
        public final Provider viewModelFactory;

        public final Provider applyPromoCodeUseCase;

        public final Provider updateReservationUseCase;

        public final Provider paymentUseCase;

        public final Provider directDebitPaymentUseCase;

        public final Provider makeFreeBookingUseCase;

        public final AuthenticatePaymentUseCaseStripe_Factory authenticatePaymentUseCase;

        public final ConfirmPaymentUseCaseStripe_Factory confirmPaymentUseCase;

        public final Provider getPaymentMethodsForUserUseCase;

        public final GetPaymentProviderDataUseCaseImpl_Factory getPaymentProviderDataUseCase;

        public final Provider getPaymentIntentUseCase;

        public final CheckoutViewModel_Factory checkoutViewModel;

        /**
         * Holds the CheckoutViewModel assisted factory. CheckoutViewModel is reachable only
         * through the saved-state factory's assisted map, never through viewModelFactory.
         */
        public final InstanceFactory checkoutViewModelAssistedFactory;

        public final GetEligibleStopsForProductUseCaseImpl_Factory getEligibleStopsForProductUseCase;

        public final GetTimeTableUseCaseImpl_Factory getTimeTableUseCase;

        public final TimeTableViewModel_Factory timeTableViewModel;

        /**
         * Plays the same role for TimeTableViewModel, the second entry in the assisted map.
         */
        public final InstanceFactory timeTableViewModelFactory;

        /**
         * SingleCheck caches the first saved-state factory without DoubleCheck's locking. The
         * activity and CheckOutFragment receive that cached instance.
         */
        public final Provider injectingSavedStateViewModelFactory;

        /**
         * The fragment providers are created first because they capture only this object.
         * Everything after them follows dependency order, combining the activity wrapper with the
         * app component's scoped fields.
         */
        public BookingActivitySubcomponentImpl(
                AppComponentImpl appComponent,
                BookingActivity activity) {

            this.appComponent = appComponent;

            this.bookingActivityBinderProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$1(this);
            this.consentDialogFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$2(this);
            this.selectPaymentMethodDialogFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$3(this);
            this.monthlyPaymentDialogFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$4(this);
            this.selectorFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$5(this);
            this.selectorBottomSheetProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$6(this);
            this.selectPassengersDialogProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$7(this);
            this.selectSinglePassengerDialogProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$8(this);
            this.selectStopFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$9(this);
            this.checkOutFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$10(this);
            this.verifyPhoneNumberFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$11(this);
            this.editPhoneNumberFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$12(this);
            this.addCardFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$13(this);
            this.singleBookingFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$14(this);
            this.returnBookingFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$15(this);
            this.selectRiderFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$16(this);
            this.pelviRoBookingFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$17(this);
            this.alreadyPurchasedFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$18(this);

            // The activity must be non-null, or InstanceFactory.create throws
            // NullPointerException; the factory's create has already checked it.
            this.activityInstanceFactory = (InstanceFactory) InstanceFactory.create(activity);
            this.productFactory = new BookingActivityModule_ProvideProductFactory(activityInstanceFactory);
            // Unscoped. Its only consumer is the scoped BookingViewModel, so one is built per
            // activity graph.
            this.getBookingDataUseCase = new GetBookingDataUseCaseImpl_Factory(
                    appComponent.meldeliaService, appComponent.passengerTypeRepository);
            this.calculatePriceUseCase = DoubleCheck.provider(new CalculatePriceUseCaseImpl_Factory(
                    appComponent.meldeliaService, productFactory));
            // Scoped per activity. The reservation, promo, payment, direct debit, free booking and
            // intent use cases, the confirmation flow and several view models all share this one
            // PaymentRepositoryImpl, which holds the activity's product binding.
            this.paymentRepository = DoubleCheck.provider(new PaymentRepositoryImpl_Factory(
                    appComponent.meldeliaService, productFactory, appComponent.paymentMethodRepository));
            // Unscoped, but both reservation use cases share the activity's payment repository.
            // Their IO dispatcher factories are created inline.
            this.createPassReservationUseCase = new CreatePassReservationUseCase_Factory(paymentRepository,
                    (Provider) appComponent.getUserUseCase, DispatchersModule_ProvideIoDispatcherFactory.create());
            this.createPelviRoReservationUseCase = new CreatePelviRoReservationUseCase_Factory(paymentRepository,
                    (Provider) appComponent.getUserUseCase, DispatchersModule_ProvideIoDispatcherFactory.create());
            this.calculatePelviRoPriceUseCase = DoubleCheck.provider(new CalculatePelviRoPriceUseCaseImpl_Factory(
                    appComponent.meldeliaService, productFactory));
            // Unscoped. BookingViewModel and SelectRiderViewModel each get their own instance.
            this.getReservationByIdUseCase = new GetReservationByIdUseCase_Factory(
                    appComponent.meldeliaService, DispatchersModule_ProvideIoDispatcherFactory.create());
            this.getPassengerTypeNameByIdUseCase = DoubleCheck.provider(new GetPassengerTypeNameByIdUseCaseImpl_Factory(
                    appComponent.passengerTypeRepository));
            // Takes fourteen inputs. Activity-level ones are the product, the booking use cases
            // and the payment repository; app-level ones are the user use case, navigator,
            // tracking, user repository and context. Every activity-level input must be assigned
            // above this point.
            this.bookingViewModel = DoubleCheck.provider(new BookingViewModel_Factory(productFactory, getBookingDataUseCase,
                    calculatePriceUseCase, createPassReservationUseCase, createPelviRoReservationUseCase,
                    calculatePelviRoPriceUseCase, getReservationByIdUseCase, paymentRepository,
                    (Provider) appComponent.getUserUseCase, appComponent.navigator, appComponent.segmentTrackingService,
                    appComponent.userRepository, getPassengerTypeNameByIdUseCase, appComponent.applicationContext));
            this.consentViewModel = new co.meldelia.booking.ui.consent.ConsentViewModel_Factory(appComponent.meldeliaService, (Provider) appComponent.getUserUseCase);
            // Scoped per activity graph and built directly from the activity wrapper.
            // SelectStopViewModel and TimeTableViewModel share it.
            this.getLocationFromAddressUseCase = DoubleCheck.provider(new GetLocationFromAddressUseCaseImpl_Factory(
                    activityInstanceFactory));
            // Unscoped, but each instance holds the scoped BookingViewModel.
            this.selectStopViewModel = new SelectStopViewModel_Factory(getLocationFromAddressUseCase,
                    appComponent.navigator, bookingViewModel);
            // No dependencies. Scoped, so every lookup in this graph returns the same selector
            // view model.
            this.selectorViewModel = DoubleCheck.provider(SelectorViewModel_Factory.create());
            // Scoped. The card creation, payment authentication and payment confirmation use cases
            // share this one instance, which also reads the app's payment method DAO.
            this.paymentProviderStripe = DoubleCheck.provider(new PaymentProviderStripe_Factory(
                    appComponent.applicationContext, appComponent.marketRepository, productFactory,
                    appComponent.paymentMethodDao));
            // Scoped. AddCardViewModel and CreditCardFormViewModel share one card creation use
            // case.
            this.createPaymentMethodUseCase = DoubleCheck.provider(new CreatePaymentMethodUseCaseStripe_Factory(
                    paymentProviderStripe, appComponent.paymentMethodRepository, (Provider) appComponent.getUserUseCase));
            // One booking navigator per activity graph, reading the app's top activity provider.
            // The add card, phone, confirmation and checkout flows all navigate through it.
            this.bookingNavigator = DoubleCheck.provider(new BookingNavigatorImpl_Factory(
                    appComponent.topActivityProvider, (Provider) appComponent.getUserUseCase));
            this.addCardViewModel = DoubleCheck.provider(new AddCardViewModel_Factory(productFactory,
                    createPaymentMethodUseCase, bookingNavigator, appComponent.marketRepository));
            this.resendVerificationCodeUseCase = new ResendVerificationCodeUseCaseImpl_Factory(
                    appComponent.meldeliaService);
            this.verifiyPhoneNumberUseCase = new VerifiyPhoneNumberUseCaseImpl_Factory(appComponent.meldeliaService);
            // Scoped. The two phone use cases it takes are unscoped and are built fresh when it is
            // created.
            this.verifyPhoneNumberViewModel = DoubleCheck.provider(new VerifyPhoneNumberViewModel_Factory(
                    (Provider) appComponent.getUserUseCase, bookingNavigator, resendVerificationCodeUseCase,
                    verifiyPhoneNumberUseCase));
            // getUserUseCase is passed without a cast because this factory's constructor accepts
            // the concrete factory type.
            this.updatePhoneNumberUseCase = new UpdatePhoneNumberUseCaseImpl_Factory(appComponent.meldeliaService,
                    appComponent.getUserUseCase, appComponent.userRepository, DispatchersModule_ProvideIoDispatcherFactory.create());
            this.editPhoneNumberViewModel = DoubleCheck.provider(new EditPhoneNumberViewModel_Factory(
                    (Provider) appComponent.getUserUseCase, updatePhoneNumberUseCase, bookingNavigator));
            // Unscoped. It is cast to Provider where AlreadyPurchasedViewModel and
            // ConfirmationViewModel take it.
            this.getPelviRoInfoByIdUseCase = new GetPelviRoInfoByIdImpl_Factory(appComponent.pelviRoRepository);
            this.alreadyPurchasedViewModel = new AlreadyPurchasedViewModel_Factory(appComponent.navigator, (Provider) getPelviRoInfoByIdUseCase);
            this.creditCardFormViewModel = DoubleCheck.provider(new CreditCardFormViewModel_Factory(productFactory,
                    createPaymentMethodUseCase, appComponent.marketRepository));
            // Built from the app context. DirectDebitFormViewModel and CheckoutViewModel both take
            // this unscoped factory, so each receives its own result.
            this.stripeFactory = new BookingActivityModule_ProvideStripeFactory(
                    appComponent.applicationContext);
            // Unscoped; reads the app's user store.
            this.directDebitFormViewModel = new DirectDebitFormViewModel_Factory(appComponent.userStore, stripeFactory);
            // Reads reservations through the shared payment repository provider rather than
            // through meldeliaService.
            this.getReservationUseCase = DoubleCheck.provider(new GetReservationUseCaseImpl_Factory(paymentRepository));
            // Scoped. It takes the app urlProvider as well as both the app navigator and the
            // booking navigator.
            this.confirmationViewModel = DoubleCheck.provider(new ConfirmationViewModel_Factory((Provider) getPelviRoInfoByIdUseCase,
                    getReservationUseCase, appComponent.navigator, bookingNavigator,
                    appComponent.segmentTrackingService, appComponent.urlProvider));
            // Unscoped wrapper over the product binding and the shared BookingViewModel.
            this.singleBookingViewModel = new SingleBookingViewModel_Factory(productFactory, bookingViewModel);
            // Scoped, over the app's scoped rider repository.
            this.updateRiderUseCase = DoubleCheck.provider(new UpdateRiderUseCaseImpl_Factory(appComponent.riderRepository));
            // Scoped. It takes both rider repository bindings: the unscoped riderRepositoryImpl
            // directly, and the scoped one through the app's rider list use case.
            this.selectRiderViewModel = DoubleCheck.provider(new SelectRiderViewModel_Factory(bookingViewModel, appComponent.riderRepositoryImpl,
                    createPassReservationUseCase, createPelviRoReservationUseCase, calculatePelviRoPriceUseCase,
                    getReservationByIdUseCase, (Provider) appComponent.getUserUseCase, appComponent.getRiderListUseCaseProvider,
                    updateRiderUseCase, productFactory, paymentRepository));
            // Unscoped. It shares the activity's PelviRo price use case with BookingViewModel and
            // SelectRiderViewModel.
            this.pelviRoBookingViewModel = new PelviRoBookingViewModel_Factory(appComponent.applicationContext,
                    productFactory, bookingViewModel, calculatePelviRoPriceUseCase);
            this.returnBookingViewModel = new ReturnBookingViewModel_Factory(productFactory, bookingViewModel);
            // The map both view-model factories receive. Entries wrapped in DoubleCheck return one
            // instance per activity graph; the others build a new one on every get.
            this.viewModelMapFactory = MapProviderFactory.builder(15)
                    .put(BookingViewModel.class, bookingViewModel)
                    .put(co.meldelia.booking.ui.consent.ConsentViewModel.class, consentViewModel)
                    .put(SelectStopViewModel.class, selectStopViewModel)
                    .put(SelectorViewModel.class, selectorViewModel)
                    .put(AddCardViewModel.class, addCardViewModel)
                    .put(VerifyPhoneNumberViewModel.class, verifyPhoneNumberViewModel)
                    .put(EditPhoneNumberViewModel.class, editPhoneNumberViewModel)
                    .put(AlreadyPurchasedViewModel.class, alreadyPurchasedViewModel)
                    .put(CreditCardFormViewModel.class, creditCardFormViewModel)
                    .put(DirectDebitFormViewModel.class, directDebitFormViewModel)
                    .put(ConfirmationViewModel.class, confirmationViewModel)
                    .put(SingleBookingViewModel.class, singleBookingViewModel)
                    .put(SelectRiderViewModel.class, selectRiderViewModel)
                    .put(PelviRoBookingViewModel.class, pelviRoBookingViewModel)
                    .put(ReturnBookingViewModel.class, returnBookingViewModel)
                    .build();
            // Scoped over the map, so the activity and its fragments share the instance.
            this.viewModelFactory = DoubleCheck.provider(new ViewModelFactory_Factory(viewModelMapFactory));
            // The use cases from here down feed only CheckoutViewModel, so they are built after
            // the view-model map.
            this.applyPromoCodeUseCase = DoubleCheck.provider(new ApplyPromoCodeUseCaseImpl_Factory(paymentRepository,
                    appComponent.segmentTrackingService));
            this.updateReservationUseCase = DoubleCheck.provider(new UpdateReservationUseCaseImpl_Factory(paymentRepository));
            // Scoped. The payment and free booking use cases take the same five inputs.
            this.paymentUseCase = DoubleCheck.provider(new PaymentUseCaseImpl_Factory(appComponent.applicationContext,
                    productFactory, paymentRepository, appComponent.marketRepository, appComponent.segmentTrackingService));
            this.directDebitPaymentUseCase = DoubleCheck.provider(new DirectDebitPaymentUseCase_Factory(
                    paymentRepository));
            this.makeFreeBookingUseCase = DoubleCheck.provider(new MakeFreeBookingUseCaseImpl_Factory(appComponent.applicationContext,
                    productFactory, paymentRepository, appComponent.marketRepository, appComponent.segmentTrackingService));
            // Unscoped and built from the activity wrapper. It is cast to Provider when given to
            // CheckoutViewModel_Factory.
            this.authenticatePaymentUseCase = new AuthenticatePaymentUseCaseStripe_Factory(activityInstanceFactory,
                    paymentProviderStripe, paymentRepository);
            // Unscoped. It combines the product, the service, the shared payment provider and the
            // payment method repository.
            this.confirmPaymentUseCase = new ConfirmPaymentUseCaseStripe_Factory(productFactory,
                    appComponent.meldeliaService, paymentProviderStripe, appComponent.paymentMethodRepository);
            this.getPaymentMethodsForUserUseCase = DoubleCheck.provider(new GetPaymentMethodsForUserUseCaseImpl_Factory(
                    appComponent.paymentMethodRepository));
            this.getPaymentProviderDataUseCase = new GetPaymentProviderDataUseCaseImpl_Factory(appComponent.marketRepository);
            this.getPaymentIntentUseCase = DoubleCheck.provider(new GetPaymentIntentUseCase_Factory(paymentRepository));
            // Takes eighteen inputs. The bare factories among them are unscoped, so each view
            // model built gets its own instances: the Bacs setup, authentication, confirmation and
            // provider data use cases. The scoped inputs are shared with the rest of the activity
            // graph.
            this.checkoutViewModel = new CheckoutViewModel_Factory(applyPromoCodeUseCase, updateReservationUseCase,
                    GetConfirmBacsDebitSetupUseCase_Factory.create(), paymentUseCase, directDebitPaymentUseCase,
                    makeFreeBookingUseCase, (Provider) authenticatePaymentUseCase, confirmPaymentUseCase, getPaymentMethodsForUserUseCase,
                    (Provider) getPaymentProviderDataUseCase, getPaymentIntentUseCase, appComponent.paymentMethodRepository,
                    paymentRepository, bookingNavigator, appComponent.segmentTrackingService,
                    appComponent.marketRepository, appComponent.userStore, stripeFactory);
            // Wraps the checkout factory as an assisted factory object. InstanceFactory returns
            // that one wrapper on every get.
            this.checkoutViewModelAssistedFactory = (InstanceFactory) InstanceFactory.create(new CheckoutViewModel_Factory_Impl(checkoutViewModel));
            // The time table inputs are built here for this graph. The address lookup passed below
            // is the activity-scoped one from above.
            this.getEligibleStopsForProductUseCase = new GetEligibleStopsForProductUseCaseImpl_Factory(appComponent.meldeliaService);
            this.getTimeTableUseCase = new GetTimeTableUseCaseImpl_Factory(appComponent.meldeliaService,
                    TimeTableMapper_Factory.create());
            this.timeTableViewModel = new TimeTableViewModel_Factory(getEligibleStopsForProductUseCase, getTimeTableUseCase,
                    getLocationFromAddressUseCase, appComponent.navigator, appComponent.productRepository,
                    LiveTrackingMapper_Factory.create(), appComponent.segmentTrackingService);
            // Same wrapping as the checkout factory, for TimeTableViewModel.
            this.timeTableViewModelFactory = (InstanceFactory) InstanceFactory.create(new TimeTableViewModel_Factory_Impl(timeTableViewModel));
            Provider emptyMapFactory = MapFactory.emptyMapProvider();
            // The assisted map has two entries keyed by class. The plain map is
            // viewModelMapFactory, so a scoped view model obtained through this factory is the
            // same instance viewModelFactory returns. MapFactory resolves entry values on get, and
            // here those values are the prebuilt assisted wrappers.
            this.injectingSavedStateViewModelFactory = SingleCheck.provider(new InjectingSavedStateViewModelFactory_Factory(
                    (MapFactory) MapFactory.builder(2)
                            .put(CheckoutViewModel.class, checkoutViewModelAssistedFactory)
                            .put(TimeTableViewModel.class, timeTableViewModelFactory)
                            .build(),
                    viewModelMapFactory));
        }

        /**
         * Assigns four fields: a new booking-level injector, the app tracking service, and the two
         * scoped view-model factories. The injector map includes the booking fragment entries, so
         * fragments hosted by this activity resolve through this subcomponent.
         */
        @Override
        public final void inject(BookingActivity o) {
            BookingActivity activity = (BookingActivity) o;
            // Every injection call builds a fresh injector map. The providers inside are the same
            // fields, so nothing scoped is rebuilt.
            activity.androidInjector = injector();
            activity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
            activity.viewModelFactory = (ViewModelFactory) viewModelFactory.get();
            activity.injectingSavedStateVmFactory = (InjectingSavedStateViewModelFactory) injectingSavedStateViewModelFactory.get();
        }


    // Activity injectors from the app component plus the fragment injectors of the booking flow.
    public final DispatchingAndroidInjector injector() {
      // Twenty-six entries: the eight activity injectors from the app component plus eighteen
      // booking fragment and dialog injectors. Keep the size hint in step when adding or removing
      // a binding.
      MapBuilder builder = MapBuilder.newMapBuilder(26);
      AppComponentImpl appComponent = this.appComponent;
      // loginProvider is a local alias for the app's LoginActivity injector.
      Provider loginProvider = appComponent.loginActivityInjector;
      MapBuilder contributions = builder;
      contributions.put(LoginActivity.class, loginProvider);
      contributions.put(HomeActivity.class, appComponent.homeActivityInjector);
      contributions.put(WebViewActivity.class, appComponent.webViewActivityInjector);
      contributions.put(EntryActivity.class, appComponent.entryActivityInjector);
      contributions.put(PelviRoManagementActivity.class, appComponent.pelviRoManagementActivityInjector);
      contributions.put(ProductActivity.class, appComponent.productActivityInjector);
      contributions.put(LiveTrackingActivity.class, appComponent.liveTrackingActivityInjector);
      contributions.put(BookingActivity.class, appComponent.bookingActivityInjector);
      // Keyed by BookingFragment, although the provider field is named after the activity binder.
      contributions.put(BookingFragment.class, bookingActivityBinderProvider);
      contributions.put(ConsentDialogFragment.class, consentDialogFragmentProvider);
      contributions.put(SelectPaymentMethodDialogFragment.class, selectPaymentMethodDialogFragmentProvider);
      contributions.put(MonthlyPaymentDialogFragment.class, monthlyPaymentDialogFragmentProvider);
      contributions.put(SelectorFragment.class, selectorFragmentProvider);
      contributions.put(SelectorBottomSheet.class, selectorBottomSheetProvider);
      contributions.put(SelectPassengersDialog.class, selectPassengersDialogProvider);
      contributions.put(SelectSinglePassengerDialog.class, selectSinglePassengerDialogProvider);
      contributions.put(SelectStopFragment.class, selectStopFragmentProvider);
      contributions.put(CheckOutFragment.class, checkOutFragmentProvider);
      contributions.put(VerifyPhoneNumberFragment.class, verifyPhoneNumberFragmentProvider);
      contributions.put(EditPhoneNumberFragment.class, editPhoneNumberFragmentProvider);
      contributions.put(AddCardFragment.class, this.addCardFragmentProvider);
      contributions.put(SingleBookingFragment.class, singleBookingFragmentProvider);
      contributions.put(ReturnBookingFragment.class, returnBookingFragmentProvider);
      contributions.put(SelectRiderFragment.class, selectRiderFragmentProvider);
      contributions.put(PelviRoBookingFragment.class, pelviRoBookingFragmentProvider);
      contributions.put(AlreadyPurchasedFragment.class, alreadyPurchasedFragmentProvider);
      // The class-keyed map passed to the dispatcher. A fragment whose exact class is not among
      // these keys throws IllegalArgumentException when injected through this injector.
      Map injectorFactories = builder.build();
      Map injectorFactoriesWithStringKeys = Collections.emptyMap();
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, injectorFactoriesWithStringKeys);
    }
    }



  /**
   * Injects AlreadyPurchasedFragment from the parent booking graph alone: a fresh fragment-level
   * injector and the activity's scoped ViewModelFactory. Its view models therefore come from the
   * same map and scoped instances as the activity's.
   */
  public static final class AlreadyPurchasedFragmentSubcomponentImpl implements BookingActivityModule_BindAlreadyPurchasedFragment$booking_zeerideRelease.AlreadyPurchasedFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public AlreadyPurchasedFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(AlreadyPurchasedFragment instance) {
      AlreadyPurchasedFragment fragment = (AlreadyPurchasedFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      // injector() builds a new DispatchingAndroidInjector on each call. Each injected fragment
      // holds its own injector object over the same shared provider fields.
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      // Scoped provider, so this is the same ViewModelFactory instance the BookingActivity
      // received.
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
    }
  }

  /**
   * Injects PelviRoBookingFragment with the same two fields as AlreadyPurchasedFragment.
   */
  public static final class PelviRoBookingFragmentSubcomponentImpl implements BookingActivityModule_BindPelviRoBookingFragment$booking_zeerideRelease.PelviRoBookingFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public PelviRoBookingFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(PelviRoBookingFragment instance) {
      PelviRoBookingFragment fragment = (PelviRoBookingFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      // Through this factory the fragment can reach PelviRoBookingViewModel, whose factory holds
      // the activity's shared BookingViewModel and PelviRo price use case.
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
    }
  }

  /**
   * Injects SelectRiderFragment. Through the activity's ViewModelFactory it reaches the scoped
   * SelectRiderViewModel, which holds both rider repository bindings and the shared
   * BookingViewModel.
   */
  public static final class SelectRiderFragmentSubcomponentImpl implements BookingActivityModule_BindSelectRiderFragment$booking_zeerideRelease.SelectRiderFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectRiderFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(SelectRiderFragment instance) {
      SelectRiderFragment fragment = (SelectRiderFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
    }
  }

  /**
   * Injects ReturnBookingFragment with the activity-level injector and factory.
   * ReturnBookingViewModel in that map is unscoped but wraps the shared BookingViewModel.
   */
  public static final class ReturnBookingFragmentSubcomponentImpl implements BookingActivityModule_BindReturnBookingFragment$booking_zeerideRelease.ReturnBookingFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public ReturnBookingFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(ReturnBookingFragment instance) {
      ReturnBookingFragment fragment = (ReturnBookingFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
    }
  }

  /**
   * Injects SingleBookingFragment. SingleBookingViewModel is unscoped and is built over the
   * product binding and the shared BookingViewModel.
   */
  public static final class SingleBookingFragmentSubcomponentImpl implements BookingActivityModule_BindSingleBookingFragment$booking_zeerideRelease.SingleBookingFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SingleBookingFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(SingleBookingFragment instance) {
      SingleBookingFragment fragment = (SingleBookingFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
    }
  }

  /**
   * Injects AddCardFragment. The scoped AddCardViewModel it can reach shares the card creation use
   * case with CreditCardFormViewModel.
   */
  public static final class AddCardFragmentSubcomponentImpl implements BookingActivityModule_BindAddCardFragment$booking_zeerideRelease.AddCardFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public AddCardFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(AddCardFragment instance) {
      AddCardFragment fragment = (AddCardFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
    }
  }

  /**
   * Injects EditPhoneNumberFragment. EditPhoneNumberViewModel in the activity map is scoped per
   * activity graph, so repeated lookups return one instance.
   */
  public static final class EditPhoneNumberFragmentSubcomponentImpl implements BookingActivityModule_BindEditPhoneNumberFragment$booking_zeerideRelease.EditPhoneNumberFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public EditPhoneNumberFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(EditPhoneNumberFragment instance) {
      EditPhoneNumberFragment fragment = (EditPhoneNumberFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
    }
  }

  /**
   * Injects VerifyPhoneNumberFragment. VerifyPhoneNumberViewModel is scoped and navigates through
   * the activity's booking navigator.
   */
  public static final class VerifyPhoneNumberFragmentSubcomponentImpl implements BookingActivityModule_BindVerifyPhoneNumberFragment$booking_zeerideRelease.VerifyPhoneNumberFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public VerifyPhoneNumberFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(VerifyPhoneNumberFragment instance) {
      VerifyPhoneNumberFragment fragment = (VerifyPhoneNumberFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
    }
  }

  /**
   * Injects CheckOutFragment. Unlike its siblings it also needs the saved-state factory, because
   * CheckoutViewModel and TimeTableViewModel are bound only in that factory's assisted map.
   */
  public static final class CheckOutFragmentSubcomponentImpl implements BookingActivityModule_BindCheckOutFragment$booking_zeerideRelease.CheckOutFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public CheckOutFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(CheckOutFragment instance) {
      CheckOutFragment fragment = (CheckOutFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
      // SingleCheck provider, so this is the same saved-state factory the BookingActivity holds.
      fragment.savedStateViewModelFactory = (InjectingSavedStateViewModelFactory) bookingActivitySubcomponentImpl.injectingSavedStateViewModelFactory.get();
    }
  }

  /**
   * Injects SelectStopFragment. SelectStopViewModel uses the activity-scoped address lookup and
   * the shared BookingViewModel.
   */
  public static final class SelectStopFragmentSubcomponentImpl implements BookingActivityModule_BindSelectStopFragment$booking_zeerideRelease.SelectStopFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectStopFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(SelectStopFragment instance) {
      SelectStopFragment fragment = (SelectStopFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
    }
  }

  /**
   * Injects SelectSinglePassengerDialog, bound by the module method spelled
   * BingSelectSinglePassengerDialog.
   */
  public static final class SelectSinglePassengerDialogSubcomponentImpl implements BookingActivityModule_BingSelectSinglePassengerDialog$booking_zeerideRelease.SelectSinglePassengerDialogSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectSinglePassengerDialogSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(SelectSinglePassengerDialog instance) {
      SelectSinglePassengerDialog dialog = (SelectSinglePassengerDialog) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      dialog.androidInjector = bookingActivitySubcomponentImpl.injector();
      dialog.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
    }
  }

  /**
   * Injects SelectPassengersDialog, which the module binds through BindConcessionSelectorDialog
   * rather than a method named after the dialog.
   */
  public static final class SelectPassengersDialogSubcomponentImpl implements BookingActivityModule_BindConcessionSelectorDialog$booking_zeerideRelease.SelectPassengersDialogSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectPassengersDialogSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(SelectPassengersDialog instance) {
      SelectPassengersDialog dialog = (SelectPassengersDialog) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      dialog.androidInjector = bookingActivitySubcomponentImpl.injector();
      dialog.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
    }
  }

  /**
   * Injects SelectorBottomSheet from the booking graph, with the same two fields as
   * SelectorFragment.
   */
  public static final class SelectorBottomSheetSubcomponentImpl implements BookingActivityModule_BindSelectorBottomSheet$booking_zeerideRelease.SelectorBottomSheetSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectorBottomSheetSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(SelectorBottomSheet instance) {
      SelectorBottomSheet sheet = (SelectorBottomSheet) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      // Assigned before androidInjector, unlike the siblings. The two assignments are independent
      // reads, so their order has no effect.
      sheet.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
      sheet.androidInjector = bookingActivitySubcomponentImpl.injector();
    }
  }

  /**
   * Injects SelectorFragment. The scoped SelectorViewModel in the activity map gives every lookup
   * in this graph the same instance.
   */
  public static final class SelectorFragmentSubcomponentImpl implements BookingActivityModule_BindSelectorFragment$booking_zeerideRelease.SelectorFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectorFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(SelectorFragment instance) {
      SelectorFragment fragment = (SelectorFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
    }
  }

  /**
   * Injects MonthlyPaymentDialogFragment with its injector only. It receives no view-model factory
   * from the graph.
   */
  public static final class MonthlyPaymentDialogFragmentSubcomponentImpl implements BookingActivityModule_BindMonthlyPaymentDialogFragment$booking_zeerideRelease.MonthlyPaymentDialogFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public MonthlyPaymentDialogFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(MonthlyPaymentDialogFragment instance) {
      ((MonthlyPaymentDialogFragment) instance).androidInjector = bookingActivitySubcomponentImpl.injector();
    }
  }

  /**
   * Injects SelectPaymentMethodDialogFragment, a base.ui dialog, under the booking activity. It
   * keeps the app component because its only other field comes from there.
   */
  public static final class SelectPaymentMethodDialogFragmentSubcomponentImpl implements BookingActivityModule_BindSelectPaymentMethodDialogFragment$booking_zeerideRelease.SelectPaymentMethodDialogFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectPaymentMethodDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(SelectPaymentMethodDialogFragment instance) {
      SelectPaymentMethodDialogFragment fragment = (SelectPaymentMethodDialogFragment) instance;
      // Uses the library's DaggerDialogFragment members injector to set the injector field,
      // passing the booking-level map.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, bookingActivitySubcomponentImpl.injector());
      // App-scoped, so the dialog shares one payment method repository with the booking payment
      // repository and the card use cases.
      fragment.paymentMethodRepository = (PaymentMethodRepository) appComponent.paymentMethodRepository.get();
    }
  }

  /**
   * Injects ConsentDialogFragment. The booking ConsentViewModel in the activity map is unscoped
   * and reads the service and user use case.
   */
  public static final class ConsentDialogFragmentSubcomponentImpl implements BookingActivityModule_BindConsentDialogFramgment$booking_zeerideRelease.ConsentDialogFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public ConsentDialogFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(ConsentDialogFragment instance) {
      ConsentDialogFragment fragment = (ConsentDialogFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
    }
  }

  /**
   * Injects BookingFragment. It holds the app component as well, because the fragment also needs
   * urlProvider.
   */
  public static final class BookingFragmentSubcomponentImpl implements BookingActivityModule_BindBookingFragment$booking_zeerideRelease.BookingFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public BookingFragmentSubcomponentImpl(AppComponentImpl appComponent, BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(BookingFragment instance) {
      BookingFragment fragment = (BookingFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.viewModelFactory.get();
      // The app-scoped URL provider, the same instance that retrofit and MeldeliaApp use.
      fragment.urlProvider = (UrlProvider) appComponent.urlProvider.get();
    }
  }

  /**
   * LiveTrackingActivity graph. It receives no activity instance, and its only bound view model is
   * LiveTrackingViewModel, created through an assisted factory held by the saved-state factory.
   */
  public static final class LiveTrackingActivitySubcomponentImpl implements LiveTrackingActivityBinder_BindLiveTrackingActivity$livetracking_zeerideRelease.LiveTrackingActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public final InstanceFactory liveTrackingViewModelFactoryProvider;

    public final Provider savedStateViewModelFactoryProvider;

    public LiveTrackingActivitySubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      // The mapper, timeline repository, dispatcher and use case factories are locals, not fields,
      // and none is scoped. Each view model built gets new instances of them.
      TimelineMapper_Factory timelineMapperFactory = TimelineMapper_Factory.create();
      Provider apiServiceProvider = appComponent.meldeliaService;
      Provider marketRepositoryProvider = appComponent.marketRepository;
      // Timeline data is read through the shared service and market repository.
      TimelineDataRepository_Factory timelineDataRepositoryFactory = new TimelineDataRepository_Factory(timelineMapperFactory, apiServiceProvider, marketRepositoryProvider);
      DispatchersModule_ProvideDefaultDispatcherFactory defaultDispatcherFactory = DispatchersModule_ProvideDefaultDispatcherFactory.create();
      // Uses the default dispatcher factory rather than the IO one used by most of the other
      // bindings in this document.
      GetTimelineGroupedByLoopIdUseCase_Factory timelineGroupedFactory = new GetTimelineGroupedByLoopIdUseCase_Factory(timelineDataRepositoryFactory,
          defaultDispatcherFactory);
      Provider liveTrackingPollerProvider = appComponent.liveTrackingPoller;
      // The poller is app-scoped, so every live tracking use case built anywhere reads the same
      // poller.
      GetLiveTrackingUseCase_Factory liveTrackingUseCaseFactory = new GetLiveTrackingUseCase_Factory(liveTrackingPollerProvider);
      LiveTrackingViewModel_Factory liveTrackingViewModelFactory = new LiveTrackingViewModel_Factory(timelineGroupedFactory, liveTrackingUseCaseFactory);
      // The assisted wrapper is stored in an InstanceFactory so the map below returns the same
      // wrapper every time.
      this.liveTrackingViewModelFactoryProvider = (InstanceFactory) InstanceFactory.create(new LiveTrackingViewModel_Factory_Impl(liveTrackingViewModelFactory));
      Provider emptyMap = MapFactory.emptyMapProvider();
      MapFactory.Builder builder = MapFactory.builder(1);
      builder.put(LiveTrackingViewModel.class, this.liveTrackingViewModelFactoryProvider);
      MapFactory assistedFactories = builder.build();
      Provider emptyViewModelMap = MapFactory.emptyMapProvider();
      // The plain map is empty, so LiveTrackingViewModel can come only from the assisted map.
      // SingleCheck keeps one saved-state factory per subcomponent.
      savedStateViewModelFactoryProvider = SingleCheck.provider(new InjectingSavedStateViewModelFactory_Factory(assistedFactories, emptyViewModelMap));
    }

    /**
     * Uses the app-level activity injector, so no fragment injector factories are bound for
     * fragments hosted by this activity. The tracking service and abstractFactory are assigned
     * alongside it.
     */
    @Override
    public final void inject(LiveTrackingActivity instance) {
      LiveTrackingActivity activity = (LiveTrackingActivity) instance;
      AppComponentImpl appComponent = this.appComponent;
      activity.androidInjector = appComponent.activityInjector();
      activity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
      activity.abstractFactory = (InjectingSavedStateViewModelFactory) savedStateViewModelFactoryProvider.get();
    }
  }

/*
 * Generated dependency-injection component. Wires the subcomponents for the product,
 * travel pass management and rider ticket screens, and provides their injectors and
 * view model factories.
 */

    public static final class ProductActivitySubcomponentImpl
            implements ProductActivityBinder_BindProductActivity$product_zeerideRelease.ProductActivitySubcomponent {
        /**
         * The parent graph whose scoped service, repositories, navigator and tracking feed both
         * view model factories here.
         */
        public final AppComponentImpl appComponent;
        /**
         * Kept as a field because both the ProductViewModel and TimeTableViewModel factories take
         * it. It is unscoped, so each view model gets its own use case.
         */
        public final GetEligibleStopsForProductUseCaseImpl_Factory getEligibleStopsForProductUseCaseFactory;
        /**
         * Assisted ProductViewModel factory, the first entry of the assisted map.
         */
        public final InstanceFactory productViewModelFactoryProvider;
        public final GetTimeTableUseCaseImpl_Factory getTimeTableUseCaseFactory;
        /**
         * A DoubleCheck over an InstanceFactory. The activity is already a single object, so the
         * wrapper only supplies the Provider that address lookup is built from.
         */
        public final Provider activityProvider;
        public final Provider getLocationFromAddressUseCaseImplProvider;
        public final InstanceFactory timeTableViewModelFactoryProvider;
        public final MapFactory assistedViewModelFactories;
        public final Provider injectingSavedStateViewModelFactoryProvider;

        /**
         * Builds both assisted factories, then a saved-state factory over them with an empty plain
         * map.
         */
        public ProductActivitySubcomponentImpl(AppComponentImpl appComponent, ProductActivity activity) {
            this.appComponent = appComponent;
            Provider meldeliaService = appComponent.meldeliaService;
            // The product-for-tag and transport manager use cases are locals used only by
            // ProductViewModel_Factory.
            GetProductsForTagUseCaseImpl_Factory getProductsForTagUseCaseFactory =
                    new GetProductsForTagUseCaseImpl_Factory(meldeliaService);
            GetTransportMangerInfoUseCase_Factory getTransportMangerInfoUseCaseFactory =
                    new GetTransportMangerInfoUseCase_Factory(meldeliaService);
            this.getEligibleStopsForProductUseCaseFactory = new GetEligibleStopsForProductUseCaseImpl_Factory(meldeliaService);
            Provider shareManager = appComponent.shareManager;
            Provider marketRepository = appComponent.marketRepository;
            Provider navigator = appComponent.navigator;
            Provider intercomService = appComponent.intercomService;
            Provider trackingService = appComponent.segmentTrackingService;
            // Nine inputs. The app-level ones are scoped, so product screens share the share
            // manager, market repository, navigator, intercom service and tracking with the rest
            // of the app.
            ProductViewModel_Factory productViewModelFactory = new ProductViewModel_Factory(shareManager,
                    marketRepository, navigator, intercomService, meldeliaService, trackingService,
                    getProductsForTagUseCaseFactory, getTransportMangerInfoUseCaseFactory,
                    this.getEligibleStopsForProductUseCaseFactory);
            productViewModelFactoryProvider = (InstanceFactory) InstanceFactory.create(new ProductViewModel_Factory_Impl(productViewModelFactory));
            // Reads the same service field again under another local name. The time table use case
            // still calls through the one shared service.
            Provider timeTableMeldeliaService = appComponent.meldeliaService;
            TimeTableMapper_Factory timeTableMapperFactory = TimeTableMapper_Factory.create();
            getTimeTableUseCaseFactory = new GetTimeTableUseCaseImpl_Factory(timeTableMeldeliaService, timeTableMapperFactory);
            activityProvider = DoubleCheck.provider(InstanceFactory.create(activity));
            // Scoped per ProductActivity graph. TimeTableViewModel is its only consumer here.
            getLocationFromAddressUseCaseImplProvider =
                    DoubleCheck.provider(new GetLocationFromAddressUseCaseImpl_Factory(activityProvider));
            Provider timeTableNavigator = appComponent.navigator;
            Provider productRepository = appComponent.productRepository;
            LiveTrackingMapper_Factory liveTrackingMapperFactory = LiveTrackingMapper_Factory.create();
            Provider timeTableTrackingService = appComponent.segmentTrackingService;
            TimeTableViewModel_Factory timeTableViewModelFactory = new TimeTableViewModel_Factory(
                    this.getEligibleStopsForProductUseCaseFactory, getTimeTableUseCaseFactory,
                    getLocationFromAddressUseCaseImplProvider, timeTableNavigator, productRepository,
                    liveTrackingMapperFactory, timeTableTrackingService);
            timeTableViewModelFactoryProvider = (InstanceFactory) InstanceFactory.create(new TimeTableViewModel_Factory_Impl(timeTableViewModelFactory));
            // Two entries, matching the two puts.
            MapFactory.Builder builder = MapFactory.builder(2);
            builder.put(ProductViewModel.class, productViewModelFactoryProvider);
            builder.put(TimeTableViewModel.class, timeTableViewModelFactoryProvider);
            assistedViewModelFactories = builder.build();
            // No non-assisted view model is bound for this activity.
            Provider savedStateViewModelProviders = MapFactory.emptyMapProvider();
            // SingleCheck caches one saved-state factory per subcomponent, and inject hands out
            // that cached instance.
            injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(
                    new InjectingSavedStateViewModelFactory_Factory(assistedViewModelFactories, savedStateViewModelProviders));
        }

        /**
         * Sets three fields. The injector is the app-level one, which has activity entries only.
         */
        @Override
        public final void inject(ProductActivity activity) {
            AppComponentImpl appComponent = this.appComponent;
            activity.androidInjector = appComponent.activityInjector();
            activity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
            activity.abstractFactory =
                    (InjectingSavedStateViewModelFactory) injectingSavedStateViewModelFactoryProvider.get();
        }
    }

    /**
     * Per-activity graph for PelviRoManagementActivity. It is also the parent that every
     * fragment subcomponent below reads its bindings from. A new instance is built per injected
     * activity, so its scoped view models and use cases are shared only within one activity.
     */
    public static final class PelviRoManagementActivitySubcomponentImpl
            implements PelviRoBinder_BindPelviRoActivity$travelpasses_zeerideRelease.PelviRoManagementActivitySubcomponent {
        /**
         * Alias of this, captured by the anonymous fragment providers in the constructor.
         */
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponentImpl = this;
        /**
         * Parent graph. Every binding here that is not built locally is read from its fields, so
         * those instances are shared app-wide.
         */
        public final AppComponentImpl appComponent;
        /**
         * First of the twelve fragment injector providers, each keyed in createAndroidInjector.
         * Each get returns a new factory holding this subcomponent.
         */
        public final Provider pelviRoDetailFragmentInjector;
        public final Provider selectPaymentMethodFragmentInjector;
        public final Provider pelviRoInfoFragmentInjector;
        public final Provider editPelviRoFragmentInjector;
        public final Provider autoTopUpFragmentInjector;
        public final Provider followMyRidesFragmentInjector;
        public final Provider addFollowerFragmentInjector;
        public final Provider addCreditCardFragmentInjector;
        public final Provider repeatBookingFragmentInjector;
        public final Provider editRiderFragmentInjector;
        public final Provider pelviroItemListFragmentInjector;
        public final Provider riderTicketDialogFragmentInjector;
        /**
         * Assisted EditPelviRoViewModel factory. Only the saved-state factory's assisted map holds
         * it.
         */
        public final InstanceFactory editPelviRoViewModelFactoryProvider;
        public final GetEligibleStopsForProductUseCaseImpl_Factory getEligibleStopsForProductUseCaseFactory;
        public final GetTimeTableUseCaseImpl_Factory getTimeTableUseCaseFactory;
        /**
         * The activity wrapped without DoubleCheck. The product binding reads it directly.
         */
        public final InstanceFactory activityInstance;
        /**
         * DoubleCheck wrapper over the same activity, used for address lookup.
         */
        public final Provider activityProvider;
        public final Provider getLocationFromAddressUseCaseImplProvider;
        public final InstanceFactory timeTableViewModelFactoryProvider;
        /**
         * Two assisted factories: EditPelviRoViewModel and TimeTableViewModel.
         */
        public final MapFactory assistedViewModelFactories;
        public final Provider getPelviRoInfoByIdProvider;
        public final Provider getPelviRoItemsUseCaseProvider;
        public final Provider getPassengerTypeNameByIdUseCaseProvider;
        public final Provider getRidesLeftForPelviRoUseCaseProvider;
        public final PelviRoModule_ProvideProductFactory productFactory;
        public final Provider pelviRoDetailViewModelProvider;
        public final CancelAutoTopUpUseCaseImpl_Factory cancelAutoTopUpUseCaseFactory;
        public final Provider updateAutoTopUpCardUseCaseProvider;
        public final AutoTopUpViewModel_Factory autoTopUpViewModelFactory;
        public final Provider createPaymentMethodUseCaseProvider;
        public final AddCreditCardViewModel_Factory addCreditCardViewModelFactory;
        public final RemoveFollowerUseCase_Factory removeFollowerUseCaseFactory;
        public final FollowMyRidesViewModel_Factory followMyRidesViewModelFactory;
        public final AddFollowerViewModel_Factory addFollowerViewModelFactory;
        public final RepeatBookingViewModel_Factory repeatBookingViewModelFactory;
        public final PelviRoInfoViewModel_Factory pelviRoInfoViewModelFactory;
        public final EditRiderViewModel_Factory editRiderViewModelFactory;
        public final Provider riderTicketViewModelProvider;
        /**
         * Ten plain view-model providers, shared by the saved-state factory and the plain
         * ViewModelFactory.
         */
        public final MapProviderFactory viewModelProviders;
        public final Provider injectingSavedStateViewModelFactoryProvider;
        public final Provider viewModelFactoryProvider;

        /**
         * Construction order: fragment providers first, then the assisted factories, then the
         * detail view model, then the view models that take the detail view model, and finally the
         * two factories over the maps.
         */
        public PelviRoManagementActivitySubcomponentImpl(AppComponentImpl appComponent, PelviRoManagementActivity activity) {
            this.appComponent = appComponent;
            // Fragment subcomponent factories, created when a fragment is injected.
            pelviRoDetailFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new PelviRoDetailFragmentSubcomponentFactory(appComponent, pelviRoManagementActivitySubcomponentImpl);
                }
            };
            selectPaymentMethodFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new TPM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentFactory(appComponent, pelviRoManagementActivitySubcomponentImpl);
                }
            };
            pelviRoInfoFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new PelviRoInfoFragmentSubcomponentFactory(appComponent, pelviRoManagementActivitySubcomponentImpl);
                }
            };
            editPelviRoFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new EditPelviRoFragmentSubcomponentFactory(appComponent, pelviRoManagementActivitySubcomponentImpl);
                }
            };
            autoTopUpFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new AutoTopUpFragmentSubcomponentFactory(appComponent, pelviRoManagementActivitySubcomponentImpl);
                }
            };
            followMyRidesFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new FollowMyRidesFragmentSubcomponentFactory(appComponent, pelviRoManagementActivitySubcomponentImpl);
                }
            };
            addFollowerFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new AddFollowerFragmentSubcomponentFactory(appComponent, pelviRoManagementActivitySubcomponentImpl);
                }
            };
            addCreditCardFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new AddCreditCardFragmentSubcomponentFactory(appComponent, pelviRoManagementActivitySubcomponentImpl);
                }
            };
            repeatBookingFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new RepeatBookingFragmentSubcomponentFactory(appComponent, pelviRoManagementActivitySubcomponentImpl);
                }
            };
            this.editRiderFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new EditRiderFragmentSubcomponentFactory(appComponent, pelviRoManagementActivitySubcomponentImpl);
                }
            };
            this.pelviroItemListFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new PelviRoItemListFragmentSubcomponentFactory(appComponent, pelviRoManagementActivitySubcomponentImpl);
                }
            };
            riderTicketDialogFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new RiderTicketDialogFragmentSubcomponentFactory(appComponent, pelviRoManagementActivitySubcomponentImpl);
                }
            };
            // Local aliases of app fields. They hold no state of their own and only shorten the
            // factory calls.
            Provider applicationContext = appComponent.applicationContext;
            Provider editBookingUseCase = appComponent.editBookingUseCase;
            Provider trackingService = appComponent.segmentTrackingService;
            // EditPelviRoViewModel shares the app-scoped edit booking use case with
            // RepeatBookingViewModel.
            EditPelviRoViewModel_Factory editPelviRoViewModelFactory =
                    new EditPelviRoViewModel_Factory(applicationContext, editBookingUseCase, trackingService);
            editPelviRoViewModelFactoryProvider =
                    (InstanceFactory) InstanceFactory.create(new EditPelviRoViewModel_Factory_Impl(editPelviRoViewModelFactory));
            Provider meldeliaService = appComponent.meldeliaService;
            // Unscoped and kept as a field. The time table view model factory takes it.
            getEligibleStopsForProductUseCaseFactory = new GetEligibleStopsForProductUseCaseImpl_Factory(meldeliaService);
            TimeTableMapper_Factory timeTableMapperFactory = TimeTableMapper_Factory.create();
            getTimeTableUseCaseFactory = new GetTimeTableUseCaseImpl_Factory(meldeliaService, timeTableMapperFactory);
            // Cast to InstanceFactory so the field keeps that type. productFactory reads this
            // wrapper directly.
            activityInstance = (InstanceFactory) InstanceFactory.create(activity);
            activityProvider = DoubleCheck.provider(activityInstance);
            // Scoped per activity graph, reading the DoubleCheck activity wrapper.
            getLocationFromAddressUseCaseImplProvider =
                    DoubleCheck.provider(new GetLocationFromAddressUseCaseImpl_Factory(activityProvider));
            Provider navigator = appComponent.navigator;
            Provider productRepository = appComponent.productRepository;
            LiveTrackingMapper_Factory liveTrackingMapperFactory = LiveTrackingMapper_Factory.create();
            Provider timeTableTrackingService = appComponent.segmentTrackingService;
            TimeTableViewModel_Factory timeTableViewModelFactory = new TimeTableViewModel_Factory(
                    getEligibleStopsForProductUseCaseFactory, getTimeTableUseCaseFactory,
                    getLocationFromAddressUseCaseImplProvider, navigator, productRepository, liveTrackingMapperFactory,
                    timeTableTrackingService);
            this.timeTableViewModelFactoryProvider =
                    (InstanceFactory) InstanceFactory.create(new TimeTableViewModel_Factory_Impl(timeTableViewModelFactory));
            // Two entries, matching the puts.
            MapFactory.Builder builder = MapFactory.builder(2);
            builder.put(EditPelviRoViewModel.class, editPelviRoViewModelFactoryProvider);
            builder.put(TimeTableViewModel.class, this.timeTableViewModelFactoryProvider);
            assistedViewModelFactories = builder.build();
            Provider pelviRoRepository = appComponent.pelviRoRepository;
            Provider getRepurchaseOptionsByIdUseCase = appComponent.getRepurchaseOptionsByIdUseCase;
            // Scoped, so the detail view model and any later consumer in this activity share one
            // GetPelviRoInfoById instance.
            this.getPelviRoInfoByIdProvider = DoubleCheck.provider(
                    new GetPelviRoInfoByIdImpl_Factory(pelviRoRepository));
            Provider pelviRoItemsRepository = appComponent.pelviRoRepository;
            Provider riderRepository = appComponent.riderRepository;
            // Scoped. Only the detail view model takes it; it combines the pass and rider
            // repositories.
            this.getPelviRoItemsUseCaseProvider = DoubleCheck.provider(
                    new GetPelviRoItemsUseCaseImpl_Factory(pelviRoItemsRepository, riderRepository));
            Provider passengerTypeRepository = appComponent.passengerTypeRepository;
            // Scoped per activity graph. Only the detail view model takes it.
            getPassengerTypeNameByIdUseCaseProvider =
                    DoubleCheck.provider(new GetPassengerTypeNameByIdUseCaseImpl_Factory(passengerTypeRepository));
            Provider ridesLeftMeldeliaService = appComponent.meldeliaService;
            // Scoped. Only the detail view model takes it; it calls the service.
            getRidesLeftForPelviRoUseCaseProvider =
                    DoubleCheck.provider(new GetRidesLeftForPelviRoUseCaseImpl_Factory(ridesLeftMeldeliaService));
            Provider productByIdRepository = appComponent.productRepository;
            DispatchersModule_ProvideIoDispatcherFactory ioDispatcherFactory = DispatchersModule_ProvideIoDispatcherFactory.create();
            // Unscoped use case over the app product repository, with an IO dispatcher.
            GetProductByIdUseCase_Factory getProductByIdUseCaseFactory =
                    new GetProductByIdUseCase_Factory(productByIdRepository, ioDispatcherFactory);
            // Unscoped product binding. Each consumer's get calls the module again with the
            // activity. The detail, info and edit rider view models take it.
            productFactory = new PelviRoModule_ProvideProductFactory(activityInstance);
            Provider transportManagerMeldeliaService = appComponent.meldeliaService;
            GetTransportMangerInfoUseCase_Factory getTransportMangerInfoUseCaseFactory =
                    new GetTransportMangerInfoUseCase_Factory(transportManagerMeldeliaService);
            Provider detailNavigator = appComponent.navigator;
            Provider detailTrackingService = appComponent.segmentTrackingService;
            Provider intercomService = appComponent.intercomService;
            // The app component's unscoped rider purchase factory, passed as is. Because the
            // detail view model is scoped, one use case and one RiderRepositoryImpl are built for
            // it per activity graph.
            GetRidersForProductPurchaseUseCaseImpl_Factory getRidersForProductPurchaseUseCase =
                    appComponent.getRidersForProductPurchaseUseCase;
            Provider sharedPreferenceHelper = appComponent.sharedPreferenceHelper;
            Provider detailApplicationContext = appComponent.applicationContext;
            // Scoped with DoubleCheck, so there is exactly one PelviRoDetailViewModel per
            // activity graph. This provider is also passed to the FollowMyRides, PelviRoInfo
            // and EditRider factories and registered in the view model map. All of them therefore
            // share that single instance, and it must exist before those factories are built.
            pelviRoDetailViewModelProvider = DoubleCheck.provider(new PelviRoDetailViewModel_Factory(
                    this.getPelviRoInfoByIdProvider, this.getPelviRoItemsUseCaseProvider,
                    getPassengerTypeNameByIdUseCaseProvider, getRidesLeftForPelviRoUseCaseProvider, detailNavigator,
                    detailTrackingService, intercomService, getRidersForProductPurchaseUseCase,
                    getProductByIdUseCaseFactory, productFactory, sharedPreferenceHelper,
                    getTransportMangerInfoUseCaseFactory, detailApplicationContext));
            Provider autoTopUpMeldeliaService = appComponent.meldeliaService;
            // Unscoped, and cast to Provider when given to AutoTopUpViewModel_Factory.
            cancelAutoTopUpUseCaseFactory = new CancelAutoTopUpUseCaseImpl_Factory(autoTopUpMeldeliaService);
            // Scoped, so every AutoTopUpViewModel in this graph shares one update use case.
            updateAutoTopUpCardUseCaseProvider =
                    DoubleCheck.provider(new UpdateAutoTopUpCardUseCaseImpl_Factory(autoTopUpMeldeliaService));
            GetCreditCardsForUserUseCaseImpl_Factory getCreditCardsForUserUseCase = appComponent.getCreditCardsForUserUseCase;
            Provider autoTopUpPelviRoRepository = appComponent.pelviRoRepository;
            Provider marketRepository = appComponent.marketRepository;
            // AutoTopUpViewModel is unscoped. Each one gets a new cancel use case and a new credit
            // card use case, but shares the scoped update use case and the app repositories.
            autoTopUpViewModelFactory = new AutoTopUpViewModel_Factory((Provider) cancelAutoTopUpUseCaseFactory,
                    getCreditCardsForUserUseCase, updateAutoTopUpCardUseCaseProvider, autoTopUpPelviRoRepository,
                    marketRepository);
            Provider paymentApplicationContext = appComponent.applicationContext;
            Provider paymentMeldeliaService = appComponent.meldeliaService;
            Provider paymentMethodDao = appComponent.paymentMethodDao;
            GetUserUseCaseImpl_Factory getUserUseCaseFactory = appComponent.getUserUseCase;
            // Scoped per activity graph. It reuses the market and pass repository locals defined
            // for auto top-up, which are the same app-scoped providers.
            createPaymentMethodUseCaseProvider = DoubleCheck.provider(new CreatePaymentMethodUseCaseImpl_Factory(
                    paymentApplicationContext, marketRepository, autoTopUpPelviRoRepository, paymentMeldeliaService,
                    paymentMethodDao, getUserUseCaseFactory));
            Provider creditCardMarketRepository = appComponent.marketRepository;
            Provider creditCardPelviRoRepository = appComponent.pelviRoRepository;
            // Unscoped. It shares the scoped card creation use case and the app repositories.
            addCreditCardViewModelFactory = new AddCreditCardViewModel_Factory(createPaymentMethodUseCaseProvider,
                    creditCardMarketRepository, creditCardPelviRoRepository);
            Provider followerRepository = appComponent.followerRepository;
            // Unscoped; FollowMyRidesViewModel takes it.
            removeFollowerUseCaseFactory = new RemoveFollowerUseCase_Factory(followerRepository);
            Provider followMyRidesFollowerRepository = appComponent.followerRepository;
            GetUserUseCaseImpl_Factory followMyRidesGetUserUseCaseFactory = appComponent.getUserUseCase;
            // FollowMyRidesViewModel is unscoped but holds the scoped detail view model, so it
            // reads the same detail instance as the other pass screens.
            followMyRidesViewModelFactory = new FollowMyRidesViewModel_Factory(followMyRidesFollowerRepository,
                    removeFollowerUseCaseFactory, followMyRidesGetUserUseCaseFactory, pelviRoDetailViewModelProvider);
            Provider addFollowerUseCase = appComponent.addFollowerUseCase;
            // AddFollowerViewModel wraps the app-scoped add follower use case.
            addFollowerViewModelFactory = new AddFollowerViewModel_Factory(addFollowerUseCase);
            Provider repeatBookingApplicationContext = appComponent.applicationContext;
            Provider repeatBookingEditBookingUseCase = appComponent.editBookingUseCase;
            Provider repeatBookingTrackingService = appComponent.segmentTrackingService;
            Provider repeatBookingPelviRoRepository = appComponent.pelviRoRepository;
            // Unscoped. It takes the shared edit booking use case and pass repository.
            repeatBookingViewModelFactory = new RepeatBookingViewModel_Factory(repeatBookingApplicationContext,
                    repeatBookingEditBookingUseCase, repeatBookingTrackingService, repeatBookingPelviRoRepository);
            Provider infoPelviRoRepository = appComponent.pelviRoRepository;
            Provider infoNavigator = appComponent.navigator;
            // Unscoped. It takes the product binding, the shared detail view model and the
            // navigator.
            pelviRoInfoViewModelFactory = new PelviRoInfoViewModel_Factory(infoPelviRoRepository, productFactory,
                    pelviRoDetailViewModelProvider, infoNavigator);
            Provider editRiderRiderRepository = appComponent.riderRepository;
            Provider editRiderPelviRoRepository = appComponent.pelviRoRepository;
            GetUserUseCaseImpl_Factory editRiderGetUserUseCaseFactory = appComponent.getUserUseCase;
            // Unscoped. It reads the scoped rider repository, not the unscoped
            // riderRepositoryImpl, together with the shared detail view model.
            editRiderViewModelFactory = new EditRiderViewModel_Factory(editRiderRiderRepository, productFactory,
                    pelviRoDetailViewModelProvider, editRiderPelviRoRepository, editRiderGetUserUseCaseFactory);
            Provider aesUtil = appComponent.aesUtil;
            Provider riderTicketNavigator = appComponent.navigator;
            Provider riderTicketMeldeliaService = appComponent.meldeliaService;
            // Scoped, so there is one rider ticket view model per activity graph, built from the
            // app AES helper, navigator and service.
            riderTicketViewModelProvider = DoubleCheck.provider(
                    new RiderTicketViewModel_Factory(aesUtil, riderTicketNavigator, riderTicketMeldeliaService));
            // The size hint of 10 matches the ten puts.
            MapProviderFactory.Builder viewModelBuilder = MapProviderFactory.builder(10);
            viewModelBuilder.put(PelviRoDetailViewModel.class, pelviRoDetailViewModelProvider);
            viewModelBuilder.put(AutoTopUpViewModel.class, autoTopUpViewModelFactory);
            viewModelBuilder.put(AddCreditCardViewModel.class, addCreditCardViewModelFactory);
            viewModelBuilder.put(FollowMyRidesViewModel.class, followMyRidesViewModelFactory);
            viewModelBuilder.put(AddFollowerViewModel.class, addFollowerViewModelFactory);
            viewModelBuilder.put(RepeatBookingViewModel.class, repeatBookingViewModelFactory);
            viewModelBuilder.put(PelviRoInfoViewModel.class, pelviRoInfoViewModelFactory);
            viewModelBuilder.put(EditRiderViewModel.class, editRiderViewModelFactory);
            // PelviRoItemListViewModel has no dependencies, so its factory comes from the static
            // create.
            viewModelBuilder.put(PelviRoItemListViewModel.class, PelviRoItemListViewModel_Factory.create());
            viewModelBuilder.put(RiderTicketViewModel.class, riderTicketViewModelProvider);
            viewModelProviders = viewModelBuilder.build();
            // The saved-state factory gets both maps, so it can produce any of the twelve view
            // models bound here. SingleCheck gives one such factory per subcomponent.
            injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(
                    new InjectingSavedStateViewModelFactory_Factory(assistedViewModelFactories, viewModelProviders));
            // Plain factory (RepeatBookingFragment's; the other pass fragments take the saved-state
            // one above). It is given only the plain provider map; the assisted
            // EditPelviRo and TimeTable factories are not passed to it. DoubleCheck keeps one
            // instance per activity graph.
            viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory_Factory(viewModelProviders));
        }

        /**
         * Sets four fields. The activity's viewModelFactory field receives the saved-state
         * factory, not the plain one.
         */
        @Override
        public final void inject(PelviRoManagementActivity activity) {
            // A new twenty-entry injector is built for each injection.
            activity.androidInjector = createAndroidInjector();
            AppComponentImpl appComponent = this.appComponent;
            activity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
            activity.navigator = (Navigator) appComponent.navigator.get();
            activity.viewModelFactory =
                    (InjectingSavedStateViewModelFactory) injectingSavedStateViewModelFactoryProvider.get();
        }

        /**
         * Builds a new map on each call: the eight app activity injectors plus the twelve
         * pass-management fragment injectors. Every fragment subcomponent below calls this for its
         * own androidInjector, so each injected fragment gets a separate dispatcher over the same
         * providers.
         */
        public final DispatchingAndroidInjector createAndroidInjector() {
            // Size hint 20: eight activity entries plus twelve fragment entries. Keep it equal to
            // the number of puts.
            MapBuilder builder = MapBuilder.newMapBuilder(20);
            AppComponentImpl appComponent = this.appComponent;
            Provider loginActivityInjector = appComponent.loginActivityInjector;
            MapBuilder contributions = builder;
            contributions.put(LoginActivity.class, loginActivityInjector);
            contributions.put(HomeActivity.class, appComponent.homeActivityInjector);
            contributions.put(WebViewActivity.class, appComponent.webViewActivityInjector);
            contributions.put(EntryActivity.class, appComponent.entryActivityInjector);
            contributions.put(PelviRoManagementActivity.class, appComponent.pelviRoManagementActivityInjector);
            contributions.put(ProductActivity.class, appComponent.productActivityInjector);
            contributions.put(LiveTrackingActivity.class, appComponent.liveTrackingActivityInjector);
            contributions.put(BookingActivity.class, appComponent.bookingActivityInjector);
            contributions.put(PelviRoDetailFragment.class, pelviRoDetailFragmentInjector);
            contributions.put(SelectPaymentMethodDialogFragment.class, selectPaymentMethodFragmentInjector);
            contributions.put(PelviRoInfoFragment.class, pelviRoInfoFragmentInjector);
            contributions.put(EditPelviRoFragment.class, editPelviRoFragmentInjector);
            contributions.put(AutoTopUpFragment.class, autoTopUpFragmentInjector);
            contributions.put(FollowMyRidesFragment.class, followMyRidesFragmentInjector);
            contributions.put(AddFollowerFragment.class, addFollowerFragmentInjector);
            contributions.put(AddCreditCardFragment.class, addCreditCardFragmentInjector);
            contributions.put(RepeatBookingFragment.class, repeatBookingFragmentInjector);
            contributions.put(EditRiderFragment.class, editRiderFragmentInjector);
            contributions.put(PelviRoItemListFragment.class, pelviroItemListFragmentInjector);
            contributions.put(RiderTicketDialogFragment.class, riderTicketDialogFragmentInjector);
            Map map = builder.build();
            Map emptyMap = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(map, emptyMap);
        }
    }

    /**
     * Injects RiderTicketDialogFragment. It holds only the activity subcomponent.
     */
    public static final class RiderTicketDialogFragmentSubcomponentImpl
            implements PelviRoModule_BindRiderTicketDialogFragment$travelpasses_zeerideRelease.RiderTicketDialogFragmentSubcomponent {
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponentImpl;

        public RiderTicketDialogFragmentSubcomponentImpl(
                PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponentImpl) {
            this.pelviRoManagementActivitySubcomponentImpl = pelviRoManagementActivitySubcomponentImpl;
        }

        @Override
        public final void inject(RiderTicketDialogFragment fragment) {
            PelviRoManagementActivitySubcomponentImpl subcomponent = this.pelviRoManagementActivitySubcomponentImpl;
            // Built from the parent, so the dialog can inject its own children with the same
            // activity and fragment injectors.
            // The dialog hosts no injected children, so it has no androidInjector to set. Its
            // field is the saved-state factory (it sees the plain provider map too); behind it, the
            // scoped provider returns one cached RiderTicketViewModel per activity graph.
            fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) subcomponent.injectingSavedStateViewModelFactoryProvider.get();
        }
    }


  /**
   * This fragment subcomponent holds only its parent activity subcomponent, and takes both its
   * injector and its view model factory from there.
   *
   * Holds only its parent activity subcomponent, so any bindings it uses resolve against that
   * activity's graph.
   */
  public static final class PelviRoItemListFragmentSubcomponentImpl
      implements PelviRoModule_BindPelviroItemListFragment$travelpasses_zeerideRelease.PelviRoItemListFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public PelviRoItemListFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(PelviRoItemListFragment fragment) {
      // A fresh injector map is built for each injection.
      fragment.androidInjector = pelviRoManagementComponent.createAndroidInjector();
      // The same SingleCheck saved-state factory instance that the activity holds.
      fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) pelviRoManagementComponent.injectingSavedStateViewModelFactoryProvider.get();
    }
  }

  /**
   * Injects EditRiderFragment. EditRiderViewModel, reachable through the saved-state factory,
   * holds the scoped detail view model.
   */
  public static final class EditRiderFragmentSubcomponentImpl
      implements PelviRoModule_BindEditRiderFragment$travelpasses_zeerideRelease.EditRiderFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public EditRiderFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(EditRiderFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.createAndroidInjector();
      fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) pelviRoManagementComponent.injectingSavedStateViewModelFactoryProvider.get();
    }
  }

  /**
   * Injects RepeatBookingFragment. Its field type is the plain ViewModelFactory, so the cast below
   * would throw ClassCastException if the provider returned anything else.
   */
  public static final class RepeatBookingFragmentSubcomponentImpl
      implements PelviRoModule_BindRepeatBookingFragment$travelpasses_zeerideRelease.RepeatBookingFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public RepeatBookingFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(RepeatBookingFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.createAndroidInjector();
      fragment.viewModelFactory = (ViewModelFactory) pelviRoManagementComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Injects AddCreditCardFragment. AddCreditCardViewModel behind the saved-state factory shares
   * the activity-scoped card creation use case.
   */
  public static final class AddCreditCardFragmentSubcomponentImpl
      implements PelviRoModule_BindAddCreditCardFragment$travelpasses_zeerideRelease.AddCreditCardFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public AddCreditCardFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(AddCreditCardFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.createAndroidInjector();
      fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) pelviRoManagementComponent.injectingSavedStateViewModelFactoryProvider.get();
    }
  }

  /**
   * Injects AddFollowerFragment. AddFollowerViewModel is unscoped but reads the app-scoped add
   * follower use case.
   */
  public static final class AddFollowerFragmentSubcomponentImpl
      implements PelviRoModule_BinAddFollowerFragment$travelpasses_zeerideRelease.AddFollowerFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public AddFollowerFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(AddFollowerFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.createAndroidInjector();
      fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) pelviRoManagementComponent.injectingSavedStateViewModelFactoryProvider.get();
    }
  }

  /**
   * Injects FollowMyRidesFragment. FollowMyRidesViewModel holds the same scoped detail view model
   * as the detail screen.
   */
  public static final class FollowMyRidesFragmentSubcomponentImpl
      implements PelviRoModule_BindFollowMyRidesFragment$travelpasses_zeerideRelease.FollowMyRidesFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public FollowMyRidesFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(FollowMyRidesFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.createAndroidInjector();
      fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) pelviRoManagementComponent.injectingSavedStateViewModelFactoryProvider.get();
    }
  }

  /**
   * Injects AutoTopUpFragment. AutoTopUpViewModel is unscoped, so each provider get builds a new
   * one.
   */
  public static final class AutoTopUpFragmentSubcomponentImpl
      implements PelviRoModule_BinAutoTopUpFragment$travelpasses_zeerideRelease.AutoTopUpFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public AutoTopUpFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(AutoTopUpFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.createAndroidInjector();
      fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) pelviRoManagementComponent.injectingSavedStateViewModelFactoryProvider.get();
    }
  }

  /**
   * Injects EditPelviRoFragment. EditPelviRoViewModel exists only in the assisted map, so this
   * fragment needs the saved-state factory.
   */
  public static final class EditPelviRoFragmentSubcomponentImpl
      implements PelviRoModule_BindEditPelviRoDetailFragment$travelpasses_zeerideRelease.EditPelviRoFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public EditPelviRoFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(EditPelviRoFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.createAndroidInjector();
      // Like most of its siblings, this fragment receives the saved-state factory, the only one
      // that holds the assisted EditPelviRo factory. Changing the fragment's field needs a
      // matching change here.
      fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) pelviRoManagementComponent.injectingSavedStateViewModelFactoryProvider.get();
    }
  }

  /**
   * Injects PelviRoInfoFragment. PelviRoInfoViewModel reads the shared detail view model and the
   * product binding.
   */
  public static final class PelviRoInfoFragmentSubcomponentImpl
      implements PelviRoModule_BindPelviRoInfoFragment$travelpasses_zeerideRelease.PelviRoInfoFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public PelviRoInfoFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(PelviRoInfoFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.createAndroidInjector();
      fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) pelviRoManagementComponent.injectingSavedStateViewModelFactoryProvider.get();
    }
  }

  /**
   * Injects the pass-management copy of SelectPaymentMethodDialogFragment. It keeps the app
   * component because the dialog's repository field comes from there.
   */
  public static final class TPM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentImpl
      implements PelviRoModule_BindSelectPaymentMethodDialogFragment$travelpasses_zeerideRelease.SelectPaymentMethodDialogFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public TPM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.appComponent = appComponent;
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(SelectPaymentMethodDialogFragment fragment) {
      // The library's dialog members injector sets the injector field, with the twenty-entry pass
      // map.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, pelviRoManagementComponent.createAndroidInjector());
      // App-scoped, so it is the same payment method repository the booking dialog receives.
      fragment.paymentMethodRepository = (PaymentMethodRepository) appComponent.paymentMethodRepository.get();
    }
  }

  /**
   * Injects PelviRoDetailFragment. The scoped PelviRoDetailViewModel it reaches is the one the
   * other pass view models hold.
   */
  public static final class PelviRoDetailFragmentSubcomponentImpl
      implements PelviRoModule_BindPelviRoDetailFragment$travelpasses_zeerideRelease.PelviRoDetailFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public PelviRoDetailFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(PelviRoDetailFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.createAndroidInjector();
      fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) pelviRoManagementComponent.injectingSavedStateViewModelFactoryProvider.get();
    }
  }

  /**
   * EntryActivity graph: a single scoped EntryActivityViewModel offered through both a plain
   * factory and a saved-state factory.
   */
  public static final class EntryActivitySubcomponentImpl
      implements EntryActivityBinder_BindEntryActivity$app_zeerideRelease.EntryActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public final Provider entryActivityViewModelProvider;

    public final MapProviderFactory viewModelProviderMapProvider;

    public final Provider viewModelFactoryProvider;

    public final Provider savedStateViewModelFactoryProvider;

    public EntryActivitySubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      Provider marketRepository = appComponent.marketRepository;
      GetUserUseCaseImpl_Factory getUserUseCase = appComponent.getUserUseCase;
      // Scoped. The getUserUseCase factory is passed directly without a cast.
      this.entryActivityViewModelProvider = DoubleCheck.provider(new EntryActivityViewModel_Factory(marketRepository, getUserUseCase));
      MapProviderFactory.Builder builder = MapProviderFactory.builder(1);
      builder.put(EntryActivityViewModel.class, this.entryActivityViewModelProvider);
      viewModelProviderMapProvider = builder.build();
      // Plain factory over the one-entry map.
      viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory_Factory(viewModelProviderMapProvider));
      // No assisted view model factories are bound for this activity.
      Provider emptyAssistedFactories = MapFactory.emptyMapProvider();
      savedStateViewModelFactoryProvider = SingleCheck.provider(new InjectingSavedStateViewModelFactory_Factory(emptyAssistedFactories, viewModelProviderMapProvider));
    }

    /**
     * Sets five fields. Both factories share one map, so EntryActivityViewModel obtained through
     * either is the same scoped instance.
     */
    @Override
    public final void inject(EntryActivity activity) {
      // App-level injector with no fragment entries.
      activity.androidInjector = appComponent.activityInjector();
      activity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
      activity.viewModelFactory = (ViewModelFactory) viewModelFactoryProvider.get();
      activity.navigator = (Navigator) appComponent.navigator.get();
      activity.savedStateViewModelFactory = (InjectingSavedStateViewModelFactory) savedStateViewModelFactoryProvider.get();
    }
  }

  /**
   * WebViewActivity graph. It has no fields beyond the app component, and injection reads only
   * app-scoped objects.
   */
  public static final class WebViewActivitySubcomponentImpl
      implements WebViewBinder_BindActivity$webview_zeerideRelease.WebViewActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public WebViewActivitySubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(WebViewActivity activity) {
      activity.androidInjector = appComponent.activityInjector();
      activity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
      activity.navigator = (Navigator) appComponent.navigator.get();
      // Builds a GetUserUseCaseImpl by hand over the scoped user repository, which is what the
      // app's unscoped factory would return. Each injection gets a new use case.
      activity.getUserUseCase = new GetUserUseCaseImpl((UserRepository) appComponent.userRepository.get());
      activity.marketRepository = (MarketRepository) appComponent.marketRepository.get();
      activity.urlProvider = (UrlProvider) appComponent.urlProvider.get();
    }
  }

  /**
   * Fragment factories, view model factories and use case factories are all wired in the
   * constructor. Only the two DoubleCheck-wrapped view models and the ViewModelFactory are
   * memoized.
   *
   * Per-HomeActivity graph. Its fragment builder providers are the ones injector() registers, so
   * only fragments keyed there can be injected under HomeActivity.
   */
  public static final class HomeActivitySubcomponentImpl
      implements HomeBinder_BindHomeActivity$home_zeerideRelease.HomeActivitySubcomponent {
    /**
     * Alias captured by the anonymous fragment providers in the constructor.
     */
    public final HomeActivitySubcomponentImpl self = this;

    /**
     * Parent graph. The home view models take its scoped sources, repositories, navigator and
     * tracking service.
     */
    public final AppComponentImpl appComponent;

        /**
         * First of twelve fragment injector providers, each keyed by fragment class in injector().
         */
        public final Provider ticketDialogFragmentSubcomponentBuilderProvider;
        public final Provider completedRidesFragmentSubcomponentBuilderProvider;
        public final Provider upcomingRidesFragmentSubcomponentBuilderProvider;
        public final Provider myRidesFragmentSubcomponentBuilderProvider;
        public final Provider ridesFragmentSubcomponentBuilderProvider;
        public final Provider rateJourneyFragmentSubcomponentBuilderProvider;
        public final Provider accountFragmentSubcomponentBuilderProvider;
        public final Provider selectMarketFragmentSubcomponentBuilderProvider;
        public final Provider registerInterestFragmentSubcomponentBuilderProvider;
        public final Provider webViewFragmentSubcomponentBuilderProvider;
        public final Provider searchResultFragmentSubcomponentBuilderProvider;
        public final Provider searchHomeFragmentSubcomponentBuilderProvider;

    /**
     * Scoped per HomeActivity graph.
     */
    public final Provider searchViewModelProvider;

    /**
     * The view model factories from here to selectMarketViewModelFactory are unscoped, so each get
     * builds a new view model.
     */
    public final AccountViewModel_Factory accountViewModelFactory;

    public final GetNextRidesUseCaseImpl_Factory getNextRidesUseCaseFactory;

    public final GetTravelPassesUseCaseImpl_Factory getTravelPassesUseCaseFactory;

    public final TravelPlanActionManagerImpl_Factory travelPlanActionManagerFactory;

    public final GetTravelPlanForRatingUseCaseImpl_Factory getTravelPlanForRatingUseCaseFactory;

    public final RidesViewModel_Factory ridesViewModelFactory;

    public final MyRidesViewModel_Factory myRidesViewModelFactory;

    public final SelectMarketViewModel_Factory selectMarketViewModelFactory;

    /**
     * Scoped per HomeActivity graph, so the ticket view model is built once per graph.
     */
    public final Provider ticketViewModelProvider;

    /**
     * Six plain providers keyed by view-model class.
     */
    public final MapProviderFactory viewModelProviderMapProvider;

    public final Provider viewModelFactoryProvider;

    /**
     * Read by each RateJourneyFragment subcomponent. It is assigned once the constructor finishes,
     * which happens before any fragment injection.
     */
    public final AddCommentUseCaseImpl_Factory addCommentUseCaseFactory;

    /**
     * Fragment providers come first because they capture only self. The view models follow in
     * dependency order, and the comment use case comes last because only the rate journey
     * subcomponents read it.
     */
    public HomeActivitySubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      // Fragment injector factories, created lazily when the activity's injector asks for them.
      ridesFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return new RidesFragmentSubcomponentFactory(appComponent, self);
        }
      };
      myRidesFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return new MyRidesFragmentSubcomponentFactory(appComponent, self);
        }
      };
      upcomingRidesFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return new UpcomingRidesFragmentSubcomponentFactory(appComponent, self);
        }
      };
      completedRidesFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return new CompletedRidesFragmentSubcomponentFactory(appComponent, self);
        }
      };
      searchHomeFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return new SearchHomeFragmentSubcomponentFactory(appComponent, self);
        }
      };
      accountFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return new AccountFragmentSubcomponentFactory(appComponent, self);
        }
      };
      selectMarketFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return new SelectMarketFragmentSubcomponentFactory(appComponent, self);
        }
      };
      registerInterestFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return new RegisterInterestFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.ticketDialogFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return new TicketDialogFragmentSubcomponentFactory(appComponent, self);
        }
      };
      searchResultFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return new SearchResultFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.rateJourneyFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return new RateJourneyFragmentSubcomponentFactory(appComponent, self);
        }
      };
      webViewFragmentSubcomponentBuilderProvider = new Provider() {
        @Override
        public Object get() {
          return new HAM_BWVF_WebViewFragmentSubcomponentFactory(appComponent, self);
        }
      };
      Provider searchPrimarySource = appComponent.placesDataSource;
      Provider searchSecondarySource = appComponent.pelviRoDataSource;
      Provider searchNavigator = appComponent.navigator;
      Provider searchTrackingService = appComponent.segmentTrackingService;
      // Every input is app-scoped, and DoubleCheck keeps one SearchViewModel per HomeActivity.
      searchViewModelProvider = DoubleCheck.provider(new SearchViewModel_Factory(searchPrimarySource, searchSecondarySource, searchNavigator, searchTrackingService, appComponent.meldeliaService));
      Provider navigator = appComponent.navigator;
      GetUserUseCaseImpl_Factory getUserUseCase = appComponent.getUserUseCase;
      LogoutUseCaseImpl_Factory logoutUseCase = appComponent.logoutUseCase;
      Provider trackingService = appComponent.segmentTrackingService;
      Provider intercomService = appComponent.intercomService;
      Provider getPurchasedBusinessesUseCase = appComponent.getPurchasedBusinessesUseCase;
      GetSelectedMarketUseCaseImpl_Factory getSelectedMarketUseCase = appComponent.getSelectedMarketUseCase;
      Provider applicationContext = appComponent.applicationContext;
      // The casts let concrete use case factories fill Provider parameters. AccountViewModel stays
      // unscoped.
      accountViewModelFactory = new AccountViewModel_Factory(navigator, (Provider) getUserUseCase, (Provider) logoutUseCase, trackingService, intercomService, getPurchasedBusinessesUseCase, (Provider) getSelectedMarketUseCase, applicationContext);
      TravelplanRepositoryImpl_Factory travelplanRepository = appComponent.travelplanRepository;
      // Kept as a field because both the rides and my-rides view models take it.
      this.getNextRidesUseCaseFactory = new GetNextRidesUseCaseImpl_Factory((Provider) travelplanRepository, (Provider) getUserUseCase);
      Provider pelviRoRepository = appComponent.pelviRoRepository;
      Provider getRepurchaseOptionsByIdUseCase = appComponent.getRepurchaseOptionsByIdUseCase;
      // The passes use case reads the pass repository, the repurchase options and the user use
      // case.
      getTravelPassesUseCaseFactory = new GetTravelPassesUseCaseImpl_Factory(pelviRoRepository, getRepurchaseOptionsByIdUseCase, (Provider) getUserUseCase);
      Provider marketRepository = appComponent.marketRepository;
      Provider getEligibleJourneysForProductPurchaseUseCase = appComponent.getEligibleJourneysForProductPurchaseUseCase;
      // Unscoped. The rides and my-rides view models each get their own action manager.
      this.travelPlanActionManagerFactory = new TravelPlanActionManagerImpl_Factory(navigator, trackingService, marketRepository, getEligibleJourneysForProductPurchaseUseCase);
      Provider apiService = appComponent.meldeliaService;
      getTravelPlanForRatingUseCaseFactory = new GetTravelPlanForRatingUseCaseImpl_Factory(apiService, (Provider) getUserUseCase);
      Provider productSource = appComponent.productRepository;
      DispatchersModule_ProvideIoDispatcherFactory ioDispatcherFactory = DispatchersModule_ProvideIoDispatcherFactory.create();
      // Looks up products through the app product repository on an IO dispatcher; only
      // RidesViewModel takes it.
      GetProductByIdUseCase_Factory getProductByIdUseCaseFactory = new GetProductByIdUseCase_Factory(productSource, ioDispatcherFactory);
      GetNextRidesUseCaseImpl_Factory getNextRidesUseCase = this.getNextRidesUseCaseFactory;
      GetUserUseCaseImpl_Factory userUseCase = appComponent.getUserUseCase;
      TravelPlanActionManagerImpl_Factory travelPlanActionManager = this.travelPlanActionManagerFactory;
      Provider ridesNavigator = appComponent.navigator;
      Provider ridesApplicationContext = appComponent.applicationContext;
      // RidesViewModel takes eight inputs; every use case among them is unscoped and built fresh
      // for each view model.
      ridesViewModelFactory = new RidesViewModel_Factory((Provider) getNextRidesUseCase, (Provider) getTravelPassesUseCaseFactory, (Provider) userUseCase, (Provider) travelPlanActionManager, (Provider) getTravelPlanForRatingUseCaseFactory, getProductByIdUseCaseFactory, ridesNavigator, ridesApplicationContext);
      TravelplanRepositoryImpl_Factory pastTravelplanRepository = appComponent.travelplanRepository;
      // Shares the travel plan repository factory with next rides. Each get still builds a new
      // TravelplanRepositoryImpl over the shared DAO and data source.
      GetPastBookingsUseCaseImpl_Factory getPastBookingsUseCaseFactory = new GetPastBookingsUseCaseImpl_Factory((Provider) pastTravelplanRepository, (Provider) userUseCase);
      this.myRidesViewModelFactory = new MyRidesViewModel_Factory((Provider) getNextRidesUseCase, (Provider) getPastBookingsUseCaseFactory, (Provider) travelPlanActionManager);
      GetSelectableMarketsUseCaseImpl_Factory getSelectableMarketsUseCase = appComponent.getSelectableMarketsUseCase;
      SetSelectedMarketUseCaseImpl_Factory setSelectedMarketUseCase = appComponent.setSelectedMarketUseCase;
      GetSelectedMarketUseCaseImpl_Factory selectedMarketUseCase = appComponent.getSelectedMarketUseCase;
      Provider marketTrackingService = appComponent.segmentTrackingService;
      // Takes the three market use cases and tracking.
      selectMarketViewModelFactory = new SelectMarketViewModel_Factory((Provider) getSelectableMarketsUseCase, (Provider) setSelectedMarketUseCase, (Provider) selectedMarketUseCase, marketTrackingService);
      Provider riderApiService = appComponent.meldeliaService;
      Provider riderDao = appComponent.riderDao;
      Provider pelviRoInfoDao = appComponent.pelviRoInfoDao;
      // Another unscoped RiderRepositoryImpl factory built inline, distinct from the app
      // component's two rider repository bindings. It is reached only through the scoped ticket
      // view model below.
      RiderRepositoryImpl_Factory riderRepositoryFactory = new RiderRepositoryImpl_Factory(riderApiService, (Provider) userUseCase, riderDao, pelviRoInfoDao);
      Provider aesUtil = appComponent.aesUtil;
      Provider urlProvider = appComponent.urlProvider;
      // Scoped. ridesNavigator here is the app navigator.
      this.ticketViewModelProvider = DoubleCheck.provider(new TicketViewModel_Factory(aesUtil, ridesNavigator, urlProvider, (Provider) riderRepositoryFactory));
      // Six entries, matching the puts.
      MapProviderFactory.Builder builder = MapProviderFactory.builder(6);
      builder.put(SearchViewModel.class, searchViewModelProvider);
      builder.put(AccountViewModel.class, accountViewModelFactory);
      builder.put(RidesViewModel.class, ridesViewModelFactory);
      builder.put(MyRidesViewModel.class, this.myRidesViewModelFactory);
      builder.put(SelectMarketViewModel.class, selectMarketViewModelFactory);
      builder.put(TicketViewModel.class, this.ticketViewModelProvider);
      this.viewModelProviderMapProvider = builder.build();
      // Scoped ViewModelFactory shared by every home fragment that takes one.
      viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory_Factory(this.viewModelProviderMapProvider));
      Provider commentApplicationContext = appComponent.applicationContext;
      Provider commentApiService = appComponent.meldeliaService;
      Provider commentSource = appComponent.travelplanDao;
      // Stored for the rate journey subcomponents. The home view-model map does not include it.
      addCommentUseCaseFactory = new AddCommentUseCaseImpl_Factory(commentApplicationContext, commentApiService, commentSource);
    }

    /**
     * Sets three fields. HomeActivity gets no view-model factory here; only its fragments do.
     */
    @Override
    public final void inject(HomeActivity activity) {
      activity.androidInjector = injector();
      activity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
      activity.navigator = (Navigator) appComponent.navigator.get();
    }

        /**
         * Every home fragment subcomponent calls this for its own androidInjector, so each gets a
         * separate dispatcher over the same provider fields.
         */
        public final DispatchingAndroidInjector<Object> injector() {
            // The size hint is 20: 8 app-level activity entries plus 12 HomeActivity fragment
            // entries. Keep it equal to the number of put calls below when adding or removing a
            // binding.
            MapBuilder builder = MapBuilder.newMapBuilder(20);
            AppComponentImpl appComponent = this.appComponent;
            builder.put(LoginActivity.class, appComponent.loginActivityInjector);
            builder.put(HomeActivity.class, appComponent.homeActivityInjector);
            builder.put(WebViewActivity.class, appComponent.webViewActivityInjector);
            builder.put(EntryActivity.class, appComponent.entryActivityInjector);
            builder.put(PelviRoManagementActivity.class, appComponent.pelviRoManagementActivityInjector);
            builder.put(ProductActivity.class, appComponent.productActivityInjector);
            builder.put(LiveTrackingActivity.class, appComponent.liveTrackingActivityInjector);
            builder.put(BookingActivity.class, appComponent.bookingActivityInjector);
            builder.put(RidesFragment.class, ridesFragmentSubcomponentBuilderProvider);
            builder.put(RateJourneyFragment.class, rateJourneyFragmentSubcomponentBuilderProvider);
            builder.put(SearchResultFragment.class, searchResultFragmentSubcomponentBuilderProvider);
            builder.put(SearchHomeFragment.class, searchHomeFragmentSubcomponentBuilderProvider);
            builder.put(AccountFragment.class, accountFragmentSubcomponentBuilderProvider);
            builder.put(SelectMarketFragment.class, selectMarketFragmentSubcomponentBuilderProvider);
            builder.put(RegisterInterestFragment.class, registerInterestFragmentSubcomponentBuilderProvider);
            builder.put(WebViewFragment.class, webViewFragmentSubcomponentBuilderProvider);
            builder.put(MyRidesFragment.class, myRidesFragmentSubcomponentBuilderProvider);
            builder.put(UpcomingRidesFragment.class, upcomingRidesFragmentSubcomponentBuilderProvider);
            builder.put(CompletedRidesFragment.class, completedRidesFragmentSubcomponentBuilderProvider);
            builder.put(TicketDialogFragment.class, ticketDialogFragmentSubcomponentBuilderProvider);
            Map injectorFactories = builder.build();
            Map emptyMap = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
        }
  }


    /**
     * Injects TicketDialogFragment with the home injector and the scoped home ViewModelFactory.
     */
    public static final class TicketDialogFragmentSubcomponentImpl
            implements HomeActivityModule_BindTicketFragment$home_zeerideRelease.TicketDialogFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public TicketDialogFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(TicketDialogFragment obj) {
            TicketDialogFragment ticketDialogFragment = (TicketDialogFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            // The library's dialog members injector sets the injector field.
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(ticketDialogFragment, homeActivityComponent.injector());
            // The cast matches the field's declared type. The object is the same scoped
            // ViewModelFactory.
            ticketDialogFragment.viewModelFactory = (ViewModelProvider.Factory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injects MyRidesFragment with its injector only; no view-model factory is assigned.
     */
    public static final class MyRidesFragmentSubcomponentImpl
            implements HomeActivityModule_BindMyRidesFragment$home_zeerideRelease.MyRidesFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public MyRidesFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(MyRidesFragment obj) {
            // The library's fragment members injector sets the field with a new home map.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((MyRidesFragment) obj, homeActivitySubcomponentImpl.injector());
        }
    }

    /**
     * Injects CompletedRidesFragment with the home injector and the shared home ViewModelFactory.
     */
    public static final class CompletedRidesFragmentSubcomponentImpl
            implements HomeActivityModule_BindCompletedRidesFragment$home_zeerideRelease.CompletedRidesFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public CompletedRidesFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(CompletedRidesFragment obj) {
            CompletedRidesFragment completedRidesFragment = (CompletedRidesFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(completedRidesFragment, homeActivityComponent.injector());
            completedRidesFragment.viewModelFactory = (ViewModelFactory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injects UpcomingRidesFragment the same way as CompletedRidesFragment.
     */
    public static final class UpcomingRidesFragmentSubcomponentImpl
            implements HomeActivityModule_BindUpcomingRidesFragemnt$home_zeerideRelease.UpcomingRidesFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public UpcomingRidesFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(UpcomingRidesFragment obj) {
            UpcomingRidesFragment upcomingRidesFragment = (UpcomingRidesFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(upcomingRidesFragment, homeActivityComponent.injector());
            upcomingRidesFragment.viewModelFactory = (ViewModelFactory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injects WebViewFragment under HomeActivity. It keeps the app component because the navigator
     * and user repository come from there.
     */
    public static final class HAM_BWVF_WebViewFragmentSubcomponentImpl
            implements HomeActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public HAM_BWVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(WebViewFragment obj) {
            WebViewFragment webViewFragment = (WebViewFragment) obj;
            // The home injector, so the fragment resolves through the home map.
            webViewFragment.androidInjector = homeActivitySubcomponentImpl.injector();
            AppComponentImpl appComponent = this.appComponentImpl;
            webViewFragment.navigator = (Navigator) appComponent.navigator.get();
            // A new GetUserUseCaseImpl per injection, over the scoped user repository.
            webViewFragment.getUserUseCase = new GetUserUseCaseImpl((UserRepository) appComponent.userRepository.get());
        }
    }

    /**
     * Injects SearchHomeFragment. Through the home factory it reaches the scoped SearchViewModel.
     */
    public static final class SearchHomeFragmentSubcomponentImpl
            implements HomeActivityModule_BindSearchHomeFragment$home_zeerideRelease.SearchHomeFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public SearchHomeFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(SearchHomeFragment obj) {
            SearchHomeFragment searchHomeFragment = (SearchHomeFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(searchHomeFragment, homeActivityComponent.injector());
            searchHomeFragment.viewModelFactory = (ViewModelProvider.Factory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injects SearchResultFragment. It receives the same scoped ViewModelFactory as
     * SearchHomeFragment, so both reach one SearchViewModel.
     */
    public static final class SearchResultFragmentSubcomponentImpl
            implements HomeActivityModule_BindSearchResultFragment$home_zeerideRelease.SearchResultFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public SearchResultFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(SearchResultFragment obj) {
            SearchResultFragment searchResultFragment = (SearchResultFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(searchResultFragment, homeActivityComponent.injector());
            searchResultFragment.viewModelFactory = (ViewModelProvider.Factory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injects SelectMarketFragment. SelectMarketViewModel is unscoped.
     */
    public static final class SelectMarketFragmentSubcomponentImpl
            implements HomeActivityModule_BindSelectMarketFragment$home_zeerideRelease.SelectMarketFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public SelectMarketFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(SelectMarketFragment obj) {
            SelectMarketFragment selectMarketFragment = (SelectMarketFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(selectMarketFragment, homeActivityComponent.injector());
            selectMarketFragment.viewModelFactory = (ViewModelFactory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injects AccountFragment. AccountViewModel is unscoped.
     */
    public static final class AccountFragmentSubcomponentImpl
            implements HomeActivityModule_BindAccountFragment$home_zeerideRelease.AccountFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public AccountFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(AccountFragment obj) {
            AccountFragment accountFragment = (AccountFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(accountFragment, homeActivityComponent.injector());
            accountFragment.viewModelFactory = (ViewModelFactory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injects RidesFragment, bound by the module method named BindHomeFragment.
     */
    public static final class RidesFragmentSubcomponentImpl
            implements HomeActivityModule_BindHomeFragment$home_zeerideRelease.RidesFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public RidesFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(RidesFragment obj) {
            RidesFragment ridesFragment = (RidesFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(ridesFragment, homeActivityComponent.injector());
            ridesFragment.viewModelFactory = (ViewModelProvider.Factory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injects RateJourneyFragment through a saved-state factory this subcomponent builds itself.
     * RateJourneyViewModel is assisted and is not in the home map.
     */
    public static final class RateJourneyFragmentSubcomponentImpl
            implements HomeActivityModule_BindRateJourneyFragment$home_zeerideRelease.RateJourneyFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
        /**
         * Assisted RateJourneyViewModel factory, built once per subcomponent.
         */
        public final InstanceFactory viewModelFactoryProvider;
        /**
         * SingleCheck cache, local to this subcomponent.
         */
        public final Provider savedStateViewModelFactoryProvider;

        /**
         * A new subcomponent is created for every RateJourneyFragment injection, so each fragment
         * gets its own saved-state factory.
         */
        public RateJourneyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
            Provider provider = appComponentImpl.sendFeedbackUseCase;
            AddCommentUseCaseImpl_Factory addCommentUseCaseImpl_Factory = homeActivitySubcomponentImpl.addCommentUseCaseFactory;
            Provider provider2 = appComponentImpl.travelplanDao;
            // Takes the app feedback use case, the home comment use case and the travel plan DAO.
            RateJourneyViewModel_Factory rateJourneyViewModel_Factory = new RateJourneyViewModel_Factory(provider, (Provider) addCommentUseCaseImpl_Factory, provider2);
            this.viewModelFactoryProvider = (InstanceFactory) InstanceFactory.create(new RateJourneyViewModel_Factory_Impl(rateJourneyViewModel_Factory));
            MapFactory.Builder builder = MapFactory.builder(1);
            builder.put(RateJourneyViewModel.class, this.viewModelFactoryProvider);
            MapFactory assistedFactories = builder.build();
            MapProviderFactory viewModelProviderMap = homeActivitySubcomponentImpl.viewModelProviderMapProvider;
            // Combines the one assisted entry with the home plain map. Scoped home view models
            // reached through it are shared with the activity's factory.
            this.savedStateViewModelFactoryProvider = SingleCheck.provider(new InjectingSavedStateViewModelFactory_Factory(assistedFactories, viewModelProviderMap));
        }

        /**
         * Assigns the home injector and this subcomponent's saved-state factory.
         */
        @Override
        public final void inject(RateJourneyFragment obj) {
            RateJourneyFragment rateJourneyFragment = (RateJourneyFragment) obj;
            rateJourneyFragment.androidInjector = homeActivitySubcomponentImpl.injector();
            rateJourneyFragment.viewModelFactory = (InjectingSavedStateViewModelFactory) this.savedStateViewModelFactoryProvider.get();
        }
    }

    /**
     * LoginActivity graph. It holds the eight login fragment injector providers, the
     * activity-scoped FacebookManager and social login use case, and a plain ViewModelFactory.
     */
    public static final class LoginActivitySubcomponentImpl
            implements LoginBinder_BindLoginActivity$login_zeerideRelease.LoginActivitySubcomponent {
        public final AppComponentImpl appComponentImpl;
        /**
         * The activity is wrapped in a DoubleCheck so the FacebookManager can take it as a
         * Provider.
         */
        public final Provider activityProvider;
        public final Provider enterEmailFragmentSubcomponentBuilderProvider;
        public final EnterEmailViewModel_Factory enterEmailViewModelProvider;
        /**
         * Scoped per LoginActivity graph. The activity and LoginSelectionFragment receive the same
         * instance.
         */
        public final Provider facebookManagerProvider;
        public final Provider forgotPasswordFragmentSubcomponentBuilderProvider;
        public final Provider loginFragmentSubcomponentBuilderProvider;
        public final Provider loginSelectionFragmentSubcomponentBuilderProvider;
        public final LoginSelectionViewModel_Factory loginSelectionViewModelProvider;
        public final Provider onboardingFragmentSubcomponentBuilderProvider;
        public final Provider registrationFragmentSubcomponentBuilderProvider;
        public final Provider consentFragmentSubcomponentBuilderProvider;
        /**
         * Scoped. LoginSelectionViewModel in both this graph and LoginFragment's graph takes it,
         * so they share one social login use case.
         */
        public final Provider socialLoginUseCaseImplProvider;
        public final LoginActivitySubcomponentImpl self = this;
        public final Provider webViewFragmentSubcomponentBuilderProvider;
        public final Provider viewModelFactoryProvider;
        /**
         * Two plain providers. The consent, registration and forgot password subcomponents reuse
         * this map as their plain map.
         */
        public final MapProviderFactory viewModelProviderMapProvider;

        /**
         * Fragment providers first, then the activity wrapper, FacebookManager, social login use
         * case and the two view model factories.
         */
        public LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity loginActivity) {
            this.appComponentImpl = appComponentImpl;
            this.loginFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new LoginFragmentSubcomponentFactory(appComponentImpl, LoginActivitySubcomponentImpl.this);
                }
            };
            this.onboardingFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new OnboardingFragmentSubcomponentFactory(appComponentImpl, LoginActivitySubcomponentImpl.this);
                }
            };
            this.loginSelectionFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new LoginSelectionFragmentSubcomponentFactory(appComponentImpl, LoginActivitySubcomponentImpl.this);
                }
            };
            this.enterEmailFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new EnterEmailFragmentSubcomponentFactory(appComponentImpl, LoginActivitySubcomponentImpl.this);
                }
            };
            this.forgotPasswordFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new ForgotPasswordFragmentSubcomponentFactory(appComponentImpl, LoginActivitySubcomponentImpl.this);
                }
            };
            this.registrationFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new RegistrationFragmentSubcomponentFactory(appComponentImpl, LoginActivitySubcomponentImpl.this);
                }
            };
            this.consentFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new ConsentFragmentSubcomponentFactory(appComponentImpl, LoginActivitySubcomponentImpl.this);
                }
            };
            this.webViewFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    // Reads appComponentImpl through the outer instance; it holds the same
                    // component as the constructor parameter.
                    return new LAM_BWVF_WebViewFragmentSubcomponentFactory(LoginActivitySubcomponentImpl.this.appComponentImpl, LoginActivitySubcomponentImpl.this);
                }
            };
            this.activityProvider = DoubleCheck.provider(InstanceFactory.create(loginActivity));
            // Built from the activity wrapper, so it must follow activityProvider.
            this.facebookManagerProvider = DoubleCheck.provider(new FacebookManagerImpl_Factory(this.activityProvider));
            Provider userRepositoryProvider = appComponentImpl.userRepository;
            Provider checkForUserUseCaseImplProvider = appComponentImpl.checkForUserUseCase;
            // Must follow facebookManagerProvider, its third input.
            this.socialLoginUseCaseImplProvider = DoubleCheck.provider(new SocialLoginUseCaseImpl_Factory(userRepositoryProvider, checkForUserUseCaseImplProvider, this.facebookManagerProvider));
            Provider checkForUserProvider = appComponentImpl.checkForUserUseCase;
            // Unscoped. It shares the app-scoped user check.
            this.enterEmailViewModelProvider = new EnterEmailViewModel_Factory(checkForUserProvider);
            Provider userRepository = appComponentImpl.userRepository;
            DispatchersModule_ProvideIoDispatcherFactory ioDispatcherFactory = DispatchersModule_ProvideIoDispatcherFactory.create();
            Provider trackingServiceProvider = appComponentImpl.segmentTrackingService;
            // Unscoped. It shares the app user repository, user check and tracking, and is given
            // an IO dispatcher.
            GoogleSocialLoginUseCase_Factory googleSocialLoginUseCase_Factory = new GoogleSocialLoginUseCase_Factory(userRepository, checkForUserProvider,
                    ioDispatcherFactory, trackingServiceProvider);
            Provider navigatorProvider = appComponentImpl.navigator;
            // Unscoped. It shares the scoped social login use case.
            this.loginSelectionViewModelProvider = new LoginSelectionViewModel_Factory(this.socialLoginUseCaseImplProvider, googleSocialLoginUseCase_Factory, trackingServiceProvider, navigatorProvider);
            MapProviderFactory.Builder builder = MapProviderFactory.builder(2);
            builder.put(EnterEmailViewModel.class, this.enterEmailViewModelProvider);
            builder.put(LoginSelectionViewModel.class, this.loginSelectionViewModelProvider);
            this.viewModelProviderMapProvider = builder.build();
            // Scoped over the two-entry map. EnterEmailFragment and LoginSelectionFragment receive
            // this instance.
            this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory_Factory(this.viewModelProviderMapProvider));
        }

        /**
         * Sets four fields. The FacebookManager is the activity-scoped one the selection fragment
         * also receives.
         */
        @Override
        public final void inject(LoginActivity obj) {
            LoginActivity loginActivity = (LoginActivity) obj;
            loginActivity.androidInjector = injector();
            AppComponentImpl appComponent = this.appComponentImpl;
            loginActivity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
            loginActivity.facebookManager = (FacebookManager) this.facebookManagerProvider.get();
            loginActivity.navigator = (Navigator) appComponent.navigator.get();
        }

        /**
         * Builds a new sixteen-entry map on each call: eight activity injectors and eight login
         * fragment injectors.
         */
        public final DispatchingAndroidInjector<Object> injector() {
            // Size hint 16: eight activity entries plus eight fragment entries. It matches the
            // puts below.
            MapBuilder builder = MapBuilder.newMapBuilder(16);
            AppComponentImpl appComponent = this.appComponentImpl;
            builder.put(LoginActivity.class, appComponent.loginActivityInjector);
            builder.put(HomeActivity.class, appComponent.homeActivityInjector);
            builder.put(WebViewActivity.class, appComponent.webViewActivityInjector);
            builder.put(EntryActivity.class, appComponent.entryActivityInjector);
            builder.put(PelviRoManagementActivity.class, appComponent.pelviRoManagementActivityInjector);
            builder.put(ProductActivity.class, appComponent.productActivityInjector);
            builder.put(LiveTrackingActivity.class, appComponent.liveTrackingActivityInjector);
            builder.put(BookingActivity.class, appComponent.bookingActivityInjector);
            builder.put(LoginFragment.class, this.loginFragmentSubcomponentBuilderProvider);
            builder.put(OnboardingFragment.class, this.onboardingFragmentSubcomponentBuilderProvider);
            builder.put(LoginSelectionFragment.class, this.loginSelectionFragmentSubcomponentBuilderProvider);
            builder.put(EnterEmailFragment.class, this.enterEmailFragmentSubcomponentBuilderProvider);
            builder.put(ForgotPasswordFragment.class, this.forgotPasswordFragmentSubcomponentBuilderProvider);
            builder.put(RegistrationFragment.class, this.registrationFragmentSubcomponentBuilderProvider);
            builder.put(ConsentFragment.class, this.consentFragmentSubcomponentBuilderProvider);
            builder.put(WebViewFragment.class, this.webViewFragmentSubcomponentBuilderProvider);
            Map injectorFactories = builder.build();
            Map emptyMap = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
        }
    }

    /**
     * Injects WebViewFragment under LoginActivity. It works like the home version but uses the
     * login injector.
     */
    public static final class LAM_BWVF_WebViewFragmentSubcomponentImpl
            implements LoginActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        public LAM_BWVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        }

        @Override
        public final void inject(WebViewFragment obj) {
            WebViewFragment webViewFragment = (WebViewFragment) obj;
            // The login injector, so the fragment resolves through the login map.
            webViewFragment.androidInjector = loginActivitySubcomponentImpl.injector();
            AppComponentImpl appComponent = this.appComponentImpl;
            webViewFragment.navigator = (Navigator) appComponent.navigator.get();
            // A new GetUserUseCaseImpl per injection, over the scoped user repository.
            webViewFragment.getUserUseCase = new GetUserUseCaseImpl((UserRepository) appComponent.userRepository.get());
        }
    }


    /**
     * Injector for ConsentFragment. Its constructor builds a fresh graph of view model factories,
     * so every instance of this subcomponent has its own saved-state factory and shares no
     * factories with sibling fragments.
     *
     * ConsentFragment graph under LoginActivity. It holds a phone number view holder factory, a
     * country code use case, and consent and registration view model providers, all combined into
     * one saved-state view-model factory.
     */
    public static final class ConsentFragmentSubcomponentImpl
            implements LoginActivityModule_BindConsentFragment$login_zeerideRelease.ConsentFragmentSubcomponent {
        /**
         * The parent login graph. It supplies the injector and the plain view-model map.
         */
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;
        /**
         * The four assisted factories are rebuilt in each ConsentFragment subcomponent. A new
         * subcomponent is created per injection, so nothing here is shared between fragment
         * instances.
         */
        public final InstanceFactory forgotPasswordViewModelFactory;
        public final InstanceFactory loginViewModelFactory;
        /**
         * Unscoped country code use case over the app context.
         */
        public final GetInitialCountryCodeUseCase_Factory getInitialCountryCodeUseCaseProvider;
        /**
         * Unscoped. Each registration or consent view model built gets its own phone number
         * holder.
         */
        public final PhoneNumberViewHolder_Factory phoneNumberViewHolderProvider;
        public final InstanceFactory registrationViewModelFactory;
        public final InstanceFactory consentViewModelFactory;
        public final Provider injectingSavedStateViewModelFactoryProvider;

        /**
         * Builds the assisted factories in dependency order, then one saved-state factory over
         * them and the activity's plain map.
         */
        public ConsentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
            // Takes the app component's unscoped request-password factory.
            ForgotPasswordViewModel_Factory forgotPasswordFactory =
                    new ForgotPasswordViewModel_Factory(appComponentImpl.requestPasswordUseCase);
            forgotPasswordViewModelFactory = (InstanceFactory) InstanceFactory.create(new ForgotPasswordViewModel_Factory_Impl(forgotPasswordFactory));
            // Shares the app-scoped login use case, navigator and tracking.
            LoginViewModel_Factory loginFactory = new LoginViewModel_Factory(appComponentImpl.loginUseCase,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService);
            loginViewModelFactory = (InstanceFactory) InstanceFactory.create(new LoginViewModel_Factory_Impl(loginFactory));
            getInitialCountryCodeUseCaseProvider = new GetInitialCountryCodeUseCase_Factory(appComponentImpl.applicationContext);
            // Unscoped phone update use case with its own IO dispatcher. It is reached only
            // through the phone number holder.
            UpdatePhoneNumberUseCaseImpl_Factory updatePhoneNumberFactory = new UpdatePhoneNumberUseCaseImpl_Factory(
                    appComponentImpl.meldeliaService, appComponentImpl.getUserUseCase, appComponentImpl.userRepository,
                    DispatchersModule_ProvideIoDispatcherFactory.create());
            // Unscoped. It is reached only through the phone number holder.
            AddNewUserUseCase_Factory addNewUserFactory = new AddNewUserUseCase_Factory(appComponentImpl.meldeliaService,
                    appComponentImpl.userRepository);
            // Needs the country code, phone update and new user factories above, so it is built
            // after them.
            phoneNumberViewHolderProvider = new PhoneNumberViewHolder_Factory(appComponentImpl.applicationContext,
                    getInitialCountryCodeUseCaseProvider, updatePhoneNumberFactory, addNewUserFactory);
            // Takes the app-scoped registration use case and the unscoped phone holder.
            RegistrationViewModel_Factory registrationFactory = new RegistrationViewModel_Factory(
                    appComponentImpl.registerUserUseCase, appComponentImpl.navigator,
                    appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider);
            registrationViewModelFactory = (InstanceFactory) InstanceFactory.create(new RegistrationViewModel_Factory_Impl(registrationFactory));
            // Needs the phone holder as well, so it is built after it.
            ConsentViewModel_Factory consentFactory = new ConsentViewModel_Factory(appComponentImpl.userRepository,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider,
                    appComponentImpl.getUserUseCase);
            consentViewModelFactory = (InstanceFactory) InstanceFactory.create(new ConsentViewModel_Factory_Impl(consentFactory));
            // Assisted view model factories, keyed by view model class
            MapFactory.Builder viewModels = MapFactory.builder(4);
            viewModels.put(ForgotPasswordViewModel.class, forgotPasswordViewModelFactory);
            viewModels.put(LoginViewModel.class, loginViewModelFactory);
            viewModels.put(RegistrationViewModel.class, registrationViewModelFactory);
            viewModels.put(ConsentViewModel.class, consentViewModelFactory);
            MapFactory viewModelMap = viewModels.build();
            // SingleCheck caches one saved-state factory for this subcomponent. The plain map is
            // the login activity's, so EnterEmail and LoginSelection view models come from the
            // same factories the activity uses.
            injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(
                    new InjectingSavedStateViewModelFactory_Factory(viewModelMap, loginActivitySubcomponentImpl.viewModelProviderMapProvider));
        }

        /**
         * Sets the login injector and this subcomponent's saved-state factory.
         */
        @Override
        public final void inject(ConsentFragment fragment) {
            fragment.androidInjector = loginActivitySubcomponentImpl.injector();
            fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) injectingSavedStateViewModelFactoryProvider.get();
        }
    }

    /**
     * Injects RegistrationFragment. It builds the same four assisted factories as ConsentFragment,
     * plus the URL provider field.
     */
    public static final class RegistrationFragmentSubcomponentImpl
            implements LoginActivityModule_BindRegistrationFragment$login_zeerideRelease.RegistrationFragmentSubcomponent {
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;
        public final InstanceFactory forgotPasswordViewModelFactory;
        public final InstanceFactory loginViewModelFactory;
        public final GetInitialCountryCodeUseCase_Factory getInitialCountryCodeUseCaseProvider;
        public final PhoneNumberViewHolder_Factory phoneNumberViewHolderProvider;
        public final InstanceFactory registrationViewModelFactory;
        public final InstanceFactory consentViewModelFactory;
        public final Provider injectingSavedStateViewModelFactoryProvider;

        /**
         * The assisted factories are rebuilt in this subcomponent in the same order as in the
         * consent graph.
         */
        public RegistrationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
            ForgotPasswordViewModel_Factory forgotPasswordFactory =
                    new ForgotPasswordViewModel_Factory(appComponentImpl.requestPasswordUseCase);
            forgotPasswordViewModelFactory = (InstanceFactory) InstanceFactory.create(new ForgotPasswordViewModel_Factory_Impl(forgotPasswordFactory));
            LoginViewModel_Factory loginFactory = new LoginViewModel_Factory(appComponentImpl.loginUseCase,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService);
            loginViewModelFactory = (InstanceFactory) InstanceFactory.create(new LoginViewModel_Factory_Impl(loginFactory));
            getInitialCountryCodeUseCaseProvider = new GetInitialCountryCodeUseCase_Factory(appComponentImpl.applicationContext);
            UpdatePhoneNumberUseCaseImpl_Factory updatePhoneNumberFactory = new UpdatePhoneNumberUseCaseImpl_Factory(
                    appComponentImpl.meldeliaService, appComponentImpl.getUserUseCase, appComponentImpl.userRepository,
                    DispatchersModule_ProvideIoDispatcherFactory.create());
            AddNewUserUseCase_Factory addNewUserFactory = new AddNewUserUseCase_Factory(appComponentImpl.meldeliaService,
                    appComponentImpl.userRepository);
            phoneNumberViewHolderProvider = new PhoneNumberViewHolder_Factory(appComponentImpl.applicationContext,
                    getInitialCountryCodeUseCaseProvider, updatePhoneNumberFactory, addNewUserFactory);
            RegistrationViewModel_Factory registrationFactory = new RegistrationViewModel_Factory(
                    appComponentImpl.registerUserUseCase, appComponentImpl.navigator,
                    appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider);
            registrationViewModelFactory = (InstanceFactory) InstanceFactory.create(new RegistrationViewModel_Factory_Impl(registrationFactory));
            ConsentViewModel_Factory consentFactory = new ConsentViewModel_Factory(appComponentImpl.userRepository,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider,
                    appComponentImpl.getUserUseCase);
            consentViewModelFactory = (InstanceFactory) InstanceFactory.create(new ConsentViewModel_Factory_Impl(consentFactory));
            // Assisted view model factories, keyed by view model class
            MapFactory.Builder viewModels = MapFactory.builder(4);
            viewModels.put(ForgotPasswordViewModel.class, forgotPasswordViewModelFactory);
            viewModels.put(LoginViewModel.class, loginViewModelFactory);
            viewModels.put(RegistrationViewModel.class, registrationViewModelFactory);
            viewModels.put(ConsentViewModel.class, consentViewModelFactory);
            MapFactory viewModelMap = viewModels.build();
            // One saved-state factory per subcomponent, over the four assisted factories and the
            // login activity's plain map.
            injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(
                    new InjectingSavedStateViewModelFactory_Factory(viewModelMap, loginActivitySubcomponentImpl.viewModelProviderMapProvider));
        }

        /**
         * Sets three fields, including the app URL provider.
         */
        @Override
        public final void inject(RegistrationFragment fragment) {
            fragment.androidInjector = loginActivitySubcomponentImpl.injector();
            fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) injectingSavedStateViewModelFactoryProvider.get();
            // The app-scoped URL provider, reached through the login activity's stored app
            // component.
            fragment.urlProvider = (UrlProvider) loginActivitySubcomponentImpl.appComponentImpl.urlProvider.get();
        }
    }

    /**
     * Injects ForgotPasswordFragment. It builds the same four assisted factories as the consent
     * and registration graphs.
     */
    public static final class ForgotPasswordFragmentSubcomponentImpl
            implements LoginActivityModule_BindForgotPasswordFragment$login_zeerideRelease.ForgotPasswordFragmentSubcomponent {
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;
        public final InstanceFactory forgotPasswordViewModelFactory;
        public final InstanceFactory loginViewModelFactory;
        public final GetInitialCountryCodeUseCase_Factory getInitialCountryCodeUseCaseProvider;
        public final PhoneNumberViewHolder_Factory phoneNumberViewHolderProvider;
        public final InstanceFactory registrationViewModelFactory;
        public final InstanceFactory consentViewModelFactory;
        public final Provider injectingSavedStateViewModelFactoryProvider;

        /**
         * Assembles the same assisted set as ConsentFragmentSubcomponentImpl, with each factory
         * owned by this subcomponent.
         */
        public ForgotPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
            ForgotPasswordViewModel_Factory forgotPasswordFactory =
                    new ForgotPasswordViewModel_Factory(appComponentImpl.requestPasswordUseCase);
            forgotPasswordViewModelFactory = (InstanceFactory) InstanceFactory.create(new ForgotPasswordViewModel_Factory_Impl(forgotPasswordFactory));
            LoginViewModel_Factory loginFactory = new LoginViewModel_Factory(appComponentImpl.loginUseCase,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService);
            loginViewModelFactory = (InstanceFactory) InstanceFactory.create(new LoginViewModel_Factory_Impl(loginFactory));
            getInitialCountryCodeUseCaseProvider = new GetInitialCountryCodeUseCase_Factory(appComponentImpl.applicationContext);
            UpdatePhoneNumberUseCaseImpl_Factory updatePhoneNumberFactory = new UpdatePhoneNumberUseCaseImpl_Factory(
                    appComponentImpl.meldeliaService, appComponentImpl.getUserUseCase, appComponentImpl.userRepository,
                    DispatchersModule_ProvideIoDispatcherFactory.create());
            AddNewUserUseCase_Factory addNewUserFactory = new AddNewUserUseCase_Factory(appComponentImpl.meldeliaService,
                    appComponentImpl.userRepository);
            phoneNumberViewHolderProvider = new PhoneNumberViewHolder_Factory(appComponentImpl.applicationContext,
                    getInitialCountryCodeUseCaseProvider, updatePhoneNumberFactory, addNewUserFactory);
            RegistrationViewModel_Factory registrationFactory = new RegistrationViewModel_Factory(
                    appComponentImpl.registerUserUseCase, appComponentImpl.navigator,
                    appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider);
            registrationViewModelFactory = (InstanceFactory) InstanceFactory.create(new RegistrationViewModel_Factory_Impl(registrationFactory));
            ConsentViewModel_Factory consentFactory = new ConsentViewModel_Factory(appComponentImpl.userRepository,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider,
                    appComponentImpl.getUserUseCase);
            consentViewModelFactory = (InstanceFactory) InstanceFactory.create(new ConsentViewModel_Factory_Impl(consentFactory));
            // Assisted view model factories, keyed by view model class
            MapFactory.Builder viewModels = MapFactory.builder(4);
            viewModels.put(ForgotPasswordViewModel.class, forgotPasswordViewModelFactory);
            viewModels.put(LoginViewModel.class, loginViewModelFactory);
            viewModels.put(RegistrationViewModel.class, registrationViewModelFactory);
            viewModels.put(ConsentViewModel.class, consentViewModelFactory);
            MapFactory viewModelMap = viewModels.build();
            injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(
                    new InjectingSavedStateViewModelFactory_Factory(viewModelMap, loginActivitySubcomponentImpl.viewModelProviderMapProvider));
        }

        /**
         * Sets the login injector and this subcomponent's saved-state factory.
         */
        @Override
        public final void inject(ForgotPasswordFragment fragment) {
            fragment.androidInjector = loginActivitySubcomponentImpl.injector();
            fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) injectingSavedStateViewModelFactoryProvider.get();
        }
    }

    /**
     * Injects EnterEmailFragment with the login activity's plain ViewModelFactory.
     */
    public static final class EnterEmailFragmentSubcomponentImpl
            implements LoginActivityModule_BindEnterEmailFragment$login_zeerideRelease.EnterEmailFragmentSubcomponent {
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        public EnterEmailFragmentSubcomponentImpl(LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        }

        @Override
        public final void inject(EnterEmailFragment fragment) {
            LoginActivitySubcomponentImpl loginActivity = this.loginActivitySubcomponentImpl;
            fragment.androidInjector = loginActivity.injector();
            // The activity-scoped factory, so the instance matches the one LoginSelectionFragment
            // receives.
            fragment.viewModelFactory = (ViewModelFactory) loginActivity.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injects LoginSelectionFragment. It keeps the app component for the URL provider.
     */
    public static final class LoginSelectionFragmentSubcomponentImpl
            implements LoginActivityModule_BindLoginSelectionFragment$login_zeerideRelease.LoginSelectionFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        public LoginSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        }

        @Override
        public final void inject(LoginSelectionFragment fragment) {
            LoginActivitySubcomponentImpl loginActivity = this.loginActivitySubcomponentImpl;
            fragment.androidInjector = loginActivity.injector();
            // The activity-scoped FacebookManager, the same instance LoginActivity holds.
            fragment.facebookManager = (FacebookManager) loginActivity.facebookManagerProvider.get();
            fragment.viewModelFactory = (ViewModelFactory) loginActivity.viewModelFactoryProvider.get();
            // App-scoped URL provider.
            fragment.urlProvider = (UrlProvider) appComponentImpl.urlProvider.get();
        }
    }

    /**
     * Injects OnboardingFragment with the login injector and the app navigator; it gets no
     * view-model factory.
     */
    public static final class OnboardingFragmentSubcomponentImpl
            implements LoginActivityModule_BindOnBoardingFragment$login_zeerideRelease.OnboardingFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        public OnboardingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        }

        @Override
        public final void inject(OnboardingFragment fragment) {
            fragment.androidInjector = loginActivitySubcomponentImpl.injector();
            // App-scoped navigator, the same instance every other screen receives.
            fragment.navigator = (Navigator) appComponentImpl.navigator.get();
        }
    }

    /**
     * Injects LoginFragment through a saved-state factory whose plain map is built here, not taken
     * from the login activity.
     */
    public static final class LoginFragmentSubcomponentImpl
            implements LoginActivityModule_BindLoginFragment$login_zeerideRelease.LoginFragmentSubcomponent {
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;
        public final InstanceFactory forgotPasswordViewModelFactory;
        public final InstanceFactory loginViewModelFactory;
        public final GetInitialCountryCodeUseCase_Factory getInitialCountryCodeUseCaseProvider;
        public final PhoneNumberViewHolder_Factory phoneNumberViewHolderProvider;
        public final InstanceFactory registrationViewModelFactory;
        public final InstanceFactory consentViewModelFactory;
        /**
         * The four assisted factories, in the same set as the consent graph.
         */
        public final MapFactory viewModelFactoryMap;
        public final EnterEmailViewModel_Factory enterEmailViewModelFactory;
        public final LoginSelectionViewModel_Factory loginSelectionViewModelFactory;
        public final Provider savedStateViewModelFactoryProvider;

        /**
         * Builds the assisted factories, then new EnterEmail and LoginSelection factories for its
         * own plain map.
         */
        public LoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
            ForgotPasswordViewModel_Factory forgotPasswordFactory =
                    new ForgotPasswordViewModel_Factory(appComponentImpl.requestPasswordUseCase);
            forgotPasswordViewModelFactory = (InstanceFactory) InstanceFactory.create(new ForgotPasswordViewModel_Factory_Impl(forgotPasswordFactory));
            LoginViewModel_Factory loginFactory = new LoginViewModel_Factory(appComponentImpl.loginUseCase,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService);
            loginViewModelFactory = (InstanceFactory) InstanceFactory.create(new LoginViewModel_Factory_Impl(loginFactory));
            getInitialCountryCodeUseCaseProvider = new GetInitialCountryCodeUseCase_Factory(appComponentImpl.applicationContext);
            UpdatePhoneNumberUseCaseImpl_Factory updatePhoneNumberFactory = new UpdatePhoneNumberUseCaseImpl_Factory(
                    appComponentImpl.meldeliaService, appComponentImpl.getUserUseCase, appComponentImpl.userRepository,
                    DispatchersModule_ProvideIoDispatcherFactory.create());
            AddNewUserUseCase_Factory addNewUserFactory = new AddNewUserUseCase_Factory(appComponentImpl.meldeliaService,
                    appComponentImpl.userRepository);
            phoneNumberViewHolderProvider = new PhoneNumberViewHolder_Factory(appComponentImpl.applicationContext,
                    getInitialCountryCodeUseCaseProvider, updatePhoneNumberFactory, addNewUserFactory);
            RegistrationViewModel_Factory registrationFactory = new RegistrationViewModel_Factory(
                    appComponentImpl.registerUserUseCase, appComponentImpl.navigator,
                    appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider);
            registrationViewModelFactory = (InstanceFactory) InstanceFactory.create(new RegistrationViewModel_Factory_Impl(registrationFactory));
            ConsentViewModel_Factory consentFactory = new ConsentViewModel_Factory(appComponentImpl.userRepository,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider,
                    appComponentImpl.getUserUseCase);
            consentViewModelFactory = (InstanceFactory) InstanceFactory.create(new ConsentViewModel_Factory_Impl(consentFactory));
            // Assisted view model factories, keyed by view model class
            MapFactory.Builder viewModels = MapFactory.builder(4);
            viewModels.put(ForgotPasswordViewModel.class, forgotPasswordViewModelFactory);
            viewModels.put(LoginViewModel.class, loginViewModelFactory);
            viewModels.put(RegistrationViewModel.class, registrationViewModelFactory);
            viewModels.put(ConsentViewModel.class, consentViewModelFactory);
            // Stored as a field, whereas the sibling graphs keep the assisted map in a local.
            viewModelFactoryMap = viewModels.build();
            Provider checkForUserUseCase = appComponentImpl.checkForUserUseCase;
            // Unscoped. It shares the app-scoped user check.
            enterEmailViewModelFactory = new EnterEmailViewModel_Factory(checkForUserUseCase);
            Provider segmentTrackingService = appComponentImpl.segmentTrackingService;
            // A new Google login use case factory with its own IO dispatcher.
            GoogleSocialLoginUseCase_Factory googleSocialLoginFactory = new GoogleSocialLoginUseCase_Factory(
                    appComponentImpl.userRepository, checkForUserUseCase,
                    DispatchersModule_ProvideIoDispatcherFactory.create(), segmentTrackingService);
            // Reuses the login activity's scoped social login use case, so it shares that
            // instance.
            loginSelectionViewModelFactory = new LoginSelectionViewModel_Factory(
                    loginActivitySubcomponentImpl.socialLoginUseCaseImplProvider, googleSocialLoginFactory,
                    segmentTrackingService, appComponentImpl.navigator);
            // Plain view model providers, keyed by view model class
            MapProviderFactory.Builder viewModelProviders = MapProviderFactory.builder(2);
            viewModelProviders.put(EnterEmailViewModel.class, enterEmailViewModelFactory);
            viewModelProviders.put(LoginSelectionViewModel.class, loginSelectionViewModelFactory);
            MapProviderFactory viewModelProviderMap = viewModelProviders.build();
            // SingleCheck caches one saved-state factory per subcomponent, over the assisted map
            // and this graph's two-entry plain map.
            savedStateViewModelFactoryProvider = SingleCheck.provider(
                    new InjectingSavedStateViewModelFactory_Factory(viewModelFactoryMap, viewModelProviderMap));
        }

        /**
         * Sets the login injector and this subcomponent's saved-state factory.
         */
        @Override
        public final void inject(LoginFragment fragment) {
            fragment.androidInjector = loginActivitySubcomponentImpl.injector();
            fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) savedStateViewModelFactoryProvider.get();
        }
    }

    /**
     * Creates AlreadyPurchasedFragment injectors under one booking activity graph. The app
     * component argument is accepted but not kept.
     */
    public static final class AlreadyPurchasedFragmentSubcomponentFactory
            implements BookingActivityModule_BindAlreadyPurchasedFragment$booking_zeerideRelease.AlreadyPurchasedFragmentSubcomponent.Factory {
        public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

        /**
         * Only the booking subcomponent is stored. The fragment injectors read the app component
         * through it.
         */
        public AlreadyPurchasedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
            this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
        }

        /**
         * The fragment itself is not passed on. The caller applies the returned injector to it
         * with inject.
         */
        @Override
        public final AndroidInjector create(AlreadyPurchasedFragment fragment) {
            // Fails fast when no fragment is given
            fragment.getClass();
            return new AlreadyPurchasedFragmentSubcomponentImpl(bookingActivitySubcomponentImpl);
        }
    }

// Factories that create the injector subcomponents for the booking, live tracking,
// product and travel pass screens.
  /**
   * Builds the injector for a PelviRoBookingFragment inside an existing booking activity
   * subcomponent. Every injector it returns shares that one activity's bindings, so two fragments
   * in the same booking activity see the same activity-level objects.
   *
   * Factory slot for PelviRoBookingFragment injectors under the booking activity.
   */
  public static final class PelviRoBookingFragmentSubcomponentFactory implements BookingActivityModule_BindPelviRoBookingFragment$booking_zeerideRelease.PelviRoBookingFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    /**
     * The app component argument is accepted but not kept.
     */
    public PelviRoBookingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<PelviRoBookingFragment> create(
        PelviRoBookingFragment instance) {
      // Throws NullPointerException for a null fragment before any injector is built.
      Preconditions.checkNotNull(instance);
      return new PelviRoBookingFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Creates SelectRiderFragment injectors from the booking subcomponent alone.
   */
  public static final class SelectRiderFragmentSubcomponentFactory implements BookingActivityModule_BindSelectRiderFragment$booking_zeerideRelease.SelectRiderFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public SelectRiderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectRiderFragment> create(SelectRiderFragment instance) {
      // Null check only; the fragment is not stored.
      Preconditions.checkNotNull(instance);
      return new SelectRiderFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Creates ReturnBookingFragment injectors from the booking subcomponent alone.
   */
  public static final class ReturnBookingFragmentSubcomponentFactory implements BookingActivityModule_BindReturnBookingFragment$booking_zeerideRelease.ReturnBookingFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public ReturnBookingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<ReturnBookingFragment> create(
        ReturnBookingFragment instance) {
      // Null check, then a new subcomponent over the shared activity graph.
      Preconditions.checkNotNull(instance);
      return new ReturnBookingFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Builds SingleBookingFragment injectors. Like PelviRoBookingFragment, it draws only on the
   * booking activity subcomponent and not on the app component directly.
   */
  public static final class SingleBookingFragmentSubcomponentFactory implements BookingActivityModule_BindSingleBookingFragment$booking_zeerideRelease.SingleBookingFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    /**
     * The app component argument is ignored.
     */
    public SingleBookingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SingleBookingFragment> create(
        SingleBookingFragment instance) {
      // Null check only.
      Preconditions.checkNotNull(instance);
      return new SingleBookingFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Creates AddCardFragment injectors from the booking subcomponent alone.
   */
  public static final class AddCardFragmentSubcomponentFactory implements BookingActivityModule_BindAddCardFragment$booking_zeerideRelease.AddCardFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public AddCardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<AddCardFragment> create(AddCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddCardFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Creates EditPhoneNumberFragment injectors from the booking subcomponent alone.
   */
  public static final class EditPhoneNumberFragmentSubcomponentFactory implements BookingActivityModule_BindEditPhoneNumberFragment$booking_zeerideRelease.EditPhoneNumberFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public EditPhoneNumberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<EditPhoneNumberFragment> create(
        EditPhoneNumberFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditPhoneNumberFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Creates VerifyPhoneNumberFragment injectors from the booking subcomponent alone.
   */
  public static final class VerifyPhoneNumberFragmentSubcomponentFactory implements BookingActivityModule_BindVerifyPhoneNumberFragment$booking_zeerideRelease.VerifyPhoneNumberFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public VerifyPhoneNumberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<VerifyPhoneNumberFragment> create(
        VerifyPhoneNumberFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VerifyPhoneNumberFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Creates CheckOutFragment injectors. The resulting subcomponent reads both factories from the
   * booking graph.
   */
  public static final class CheckOutFragmentSubcomponentFactory implements BookingActivityModule_BindCheckOutFragment$booking_zeerideRelease.CheckOutFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public CheckOutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<CheckOutFragment> create(CheckOutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CheckOutFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Creates SelectStopFragment injectors from the booking subcomponent alone.
   */
  public static final class SelectStopFragmentSubcomponentFactory implements BookingActivityModule_BindSelectStopFragment$booking_zeerideRelease.SelectStopFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public SelectStopFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectStopFragment> create(SelectStopFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectStopFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Creates SelectSinglePassengerDialog injectors from the booking subcomponent alone.
   */
  public static final class SelectSinglePassengerDialogSubcomponentFactory implements BookingActivityModule_BingSelectSinglePassengerDialog$booking_zeerideRelease.SelectSinglePassengerDialogSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public SelectSinglePassengerDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectSinglePassengerDialog> create(
        SelectSinglePassengerDialog instance) {
      Preconditions.checkNotNull(instance);
      return new SelectSinglePassengerDialogSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Creates SelectPassengersDialog injectors from the booking subcomponent alone.
   */
  public static final class SelectPassengersDialogSubcomponentFactory implements BookingActivityModule_BindConcessionSelectorDialog$booking_zeerideRelease.SelectPassengersDialogSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public SelectPassengersDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectPassengersDialog> create(
        SelectPassengersDialog instance) {
      Preconditions.checkNotNull(instance);
      return new SelectPassengersDialogSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Creates SelectorBottomSheet injectors from the booking subcomponent alone.
   */
  public static final class SelectorBottomSheetSubcomponentFactory implements BookingActivityModule_BindSelectorBottomSheet$booking_zeerideRelease.SelectorBottomSheetSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public SelectorBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectorBottomSheet> create(SelectorBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new SelectorBottomSheetSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Creates SelectorFragment injectors from the booking subcomponent alone.
   */
  public static final class SelectorFragmentSubcomponentFactory implements BookingActivityModule_BindSelectorFragment$booking_zeerideRelease.SelectorFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public SelectorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectorFragment> create(SelectorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectorFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Creates MonthlyPaymentDialogFragment injectors, whose inject sets only the injector field.
   */
  public static final class MonthlyPaymentDialogFragmentSubcomponentFactory implements BookingActivityModule_BindMonthlyPaymentDialogFragment$booking_zeerideRelease.MonthlyPaymentDialogFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public MonthlyPaymentDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<MonthlyPaymentDialogFragment> create(
        MonthlyPaymentDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MonthlyPaymentDialogFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * SelectPaymentMethodDialogFragment comes from co.meldelia.base.ui but is bound from the booking
   * module. Unlike most fragment factories here, this one keeps the app component too, because its
   * injector is constructed from both the app component and the booking activity subcomponent.
   */
  public static final class BAM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentFactory implements BookingActivityModule_BindSelectPaymentMethodDialogFragment$booking_zeerideRelease.SelectPaymentMethodDialogFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public BAM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponent,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.appComponent = appComponent;
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectPaymentMethodDialogFragment> create(
        SelectPaymentMethodDialogFragment instance) {
      // Null check, then a subcomponent holding both the app component and the booking graph.
      Preconditions.checkNotNull(instance);
      return new SelectPaymentMethodDialogFragmentSubcomponentImpl(appComponent, bookingActivitySubcomponent);
    }
  }

  /**
   * Creates ConsentDialogFragment injectors from the booking subcomponent alone.
   */
  public static final class ConsentDialogFragmentSubcomponentFactory implements BookingActivityModule_BindConsentDialogFramgment$booking_zeerideRelease.ConsentDialogFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public ConsentDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<ConsentDialogFragment> create(
        ConsentDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConsentDialogFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Creates BookingFragment injectors. It keeps the app component because the fragment's URL
   * provider is read from it.
   */
  public static final class BookingFragmentSubcomponentFactory implements BookingActivityModule_BindBookingFragment$booking_zeerideRelease.BookingFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public BookingFragmentSubcomponentFactory(AppComponentImpl appComponent,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.appComponent = appComponent;
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<BookingFragment> create(BookingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BookingFragmentSubcomponentImpl(appComponent, bookingActivitySubcomponent);
    }
  }

  /**
   * Creates a BookingActivity graph. A new subcomponent, with new activity-scoped instances, is
   * built for every injected activity.
   */
  public static final class BookingActivitySubcomponentFactory implements BookingActivityBinder_BindBookingActivity$booking_zeerideRelease.BookingActivitySubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public BookingActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Passes the activity into the subcomponent, where it backs the product and address lookup
     * bindings.
     */
    @Override
    public final AndroidInjector<BookingActivity> create(BookingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BookingActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Creates LiveTrackingActivity graphs.
   */
  public static final class LiveTrackingActivitySubcomponentFactory implements LiveTrackingActivityBinder_BindLiveTrackingActivity$livetracking_zeerideRelease.LiveTrackingActivitySubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public LiveTrackingActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The activity is checked for null but not passed to the subcomponent.
     */
    @Override
    public final AndroidInjector<LiveTrackingActivity> create(LiveTrackingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LiveTrackingActivitySubcomponentImpl(appComponent);
    }
  }

  /**
   * Creates ProductActivity graphs. A new one is built per injected activity.
   */
  public static final class ProductActivitySubcomponentFactory implements ProductActivityBinder_BindProductActivity$product_zeerideRelease.ProductActivitySubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public ProductActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Passes the activity, which the subcomponent wraps for address lookup.
     */
    @Override
    public final AndroidInjector<ProductActivity> create(ProductActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProductActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * The travel pass factories hang off PelviRoManagementActivitySubcomponentImpl rather than
   * the booking activity. A rider ticket dialog therefore sees that activity's bindings, not the
   * booking flow's.
   */
  public static final class RiderTicketDialogFragmentSubcomponentFactory implements PelviRoModule_BindRiderTicketDialogFragment$travelpasses_zeerideRelease.RiderTicketDialogFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public RiderTicketDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<RiderTicketDialogFragment> create(
        RiderTicketDialogFragment instance) {
      // Null check only; the dialog is not stored.
      Preconditions.checkNotNull(instance);
      return new RiderTicketDialogFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }

  /**
   * Builds PelviRoItemListFragment injectors within the travel pass management activity
   * subcomponent.
   */
  public static final class PelviRoItemListFragmentSubcomponentFactory implements PelviRoModule_BindPelviroItemListFragment$travelpasses_zeerideRelease.PelviRoItemListFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public PelviRoItemListFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<PelviRoItemListFragment> create(
        PelviRoItemListFragment instance) {
      // Null check, then a new subcomponent over the shared pass graph.
      Preconditions.checkNotNull(instance);
      return new PelviRoItemListFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }

  /**
   * Creates EditRiderFragment injectors from the pass subcomponent alone.
   */
  public static final class EditRiderFragmentSubcomponentFactory implements PelviRoModule_BindEditRiderFragment$travelpasses_zeerideRelease.EditRiderFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public EditRiderFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<EditRiderFragment> create(EditRiderFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditRiderFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }

  /**
   * Creates RepeatBookingFragment injectors from the pass subcomponent alone.
   */
  public static final class RepeatBookingFragmentSubcomponentFactory implements PelviRoModule_BindRepeatBookingFragment$travelpasses_zeerideRelease.RepeatBookingFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public RepeatBookingFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<RepeatBookingFragment> create(
        RepeatBookingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RepeatBookingFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }

  /**
   * Creates AddCreditCardFragment injectors from the pass subcomponent alone.
   */
  public static final class AddCreditCardFragmentSubcomponentFactory implements PelviRoModule_BindAddCreditCardFragment$travelpasses_zeerideRelease.AddCreditCardFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public AddCreditCardFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<AddCreditCardFragment> create(
        AddCreditCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddCreditCardFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }

  /**
   * Creates AddFollowerFragment injectors from the pass subcomponent alone.
   */
  public static final class AddFollowerFragmentSubcomponentFactory implements PelviRoModule_BinAddFollowerFragment$travelpasses_zeerideRelease.AddFollowerFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public AddFollowerFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<AddFollowerFragment> create(AddFollowerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddFollowerFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }

  /**
   * Creates FollowMyRidesFragment injectors from the pass subcomponent alone.
   */
  public static final class FollowMyRidesFragmentSubcomponentFactory implements PelviRoModule_BindFollowMyRidesFragment$travelpasses_zeerideRelease.FollowMyRidesFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public FollowMyRidesFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<FollowMyRidesFragment> create(
        FollowMyRidesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FollowMyRidesFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }


    /**
     * Builds injectors for AutoTopUpFragment as a child of the travel pass management activity
     * subcomponent.
     *
     * AutoTopUpFragment is bound by the module method BinAutoTopUpFragment. Like its siblings, it
     * keeps the travel pass management subcomponent and ignores the app component argument.
     */
    public static final class AutoTopUpFragmentSubcomponentFactory
            implements PelviRoModule_BinAutoTopUpFragment$travelpasses_zeerideRelease.AutoTopUpFragmentSubcomponent.Factory {
        /**
         * This field is named pelviRoManagementActivity, while the sibling factories use
         * pelviRoManagementActivitySubcomponent. Search by both names when following references.
         */
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity;

        /**
         * The app component argument is ignored.
         */
        public AutoTopUpFragmentSubcomponentFactory(AppComponentImpl appComponent, PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity) {
            this.pelviRoManagementActivity = pelviRoManagementActivity;
        }

        /**
         * Calling getClass on the target throws NullPointerException for null, the same guard that
         * Preconditions.checkNotNull gives the booking factories.
         */
        @Override
        public final AndroidInjector create(AutoTopUpFragment target) {
            ((AutoTopUpFragment) target).getClass();
            return new AutoTopUpFragmentSubcomponentImpl(pelviRoManagementActivity);
        }
    }

    /**
     * Builds EditPelviRoFragment injectors under the travel pass management activity; the app
     * component is again accepted but not kept.
     */
    public static final class EditPelviRoFragmentSubcomponentFactory
            implements PelviRoModule_BindEditPelviRoDetailFragment$travelpasses_zeerideRelease.EditPelviRoFragmentSubcomponent.Factory {
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity;

        /**
         * The app component argument is ignored.
         */
        public EditPelviRoFragmentSubcomponentFactory(AppComponentImpl appComponent, PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity) {
            this.pelviRoManagementActivity = pelviRoManagementActivity;
        }

        /**
         * Same type and null check as the other create methods: only an EditPelviRoFragment
         * gets past the cast.
         */
        @Override
        public final AndroidInjector create(EditPelviRoFragment target) {
            ((EditPelviRoFragment) target).getClass();
            return new EditPelviRoFragmentSubcomponentImpl(pelviRoManagementActivity);
        }
    }

    /**
     * Builds PelviRoInfoFragment injectors under the travel pass management activity, from the
     * activity subcomponent alone.
     */
    public static final class PelviRoInfoFragmentSubcomponentFactory
            implements PelviRoModule_BindPelviRoInfoFragment$travelpasses_zeerideRelease.PelviRoInfoFragmentSubcomponent.Factory {
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity;

        /**
         * The app component argument is ignored.
         */
        public PelviRoInfoFragmentSubcomponentFactory(AppComponentImpl appComponent, PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity) {
            this.pelviRoManagementActivity = pelviRoManagementActivity;
        }

        /**
         * getClass serves as the null check.
         */
        @Override
        public final AndroidInjector create(PelviRoInfoFragment target) {
            ((PelviRoInfoFragment) target).getClass();
            return new PelviRoInfoFragmentSubcomponentImpl(pelviRoManagementActivity);
        }
    }

    /**
     * Creates the pass-management SelectPaymentMethodDialogFragment injectors. It keeps both
     * components because the dialog's repository comes from the app.
     */
    public static final class TPM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentFactory
            implements PelviRoModule_BindSelectPaymentMethodDialogFragment$travelpasses_zeerideRelease.SelectPaymentMethodDialogFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity;

        public TPM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentFactory(AppComponentImpl appComponent, PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity) {
            this.appComponent = appComponent;
            this.pelviRoManagementActivity = pelviRoManagementActivity;
        }

        /**
         * getClass serves as the null check. The subcomponent receives both components.
         */
        @Override
        public final AndroidInjector create(SelectPaymentMethodDialogFragment target) {
            ((SelectPaymentMethodDialogFragment) target).getClass();
            return new TPM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentImpl(appComponent, pelviRoManagementActivity);
        }
    }

    /**
     * Builds PelviRoDetailFragment injectors under the travel pass management activity; only
     * the activity subcomponent is passed on.
     */
    public static final class PelviRoDetailFragmentSubcomponentFactory
            implements PelviRoModule_BindPelviRoDetailFragment$travelpasses_zeerideRelease.PelviRoDetailFragmentSubcomponent.Factory {
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity;

        /**
         * The app component argument is ignored.
         */
        public PelviRoDetailFragmentSubcomponentFactory(AppComponentImpl appComponent, PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity) {
            this.pelviRoManagementActivity = pelviRoManagementActivity;
        }

        /**
         * getClass serves as the null check.
         */
        @Override
        public final AndroidInjector create(PelviRoDetailFragment target) {
            ((PelviRoDetailFragment) target).getClass();
            return new PelviRoDetailFragmentSubcomponentImpl(pelviRoManagementActivity);
        }
    }

    /**
     * Creates PelviRoManagementActivity graphs. A new subcomponent is built per injected activity,
     * so pass view models are scoped to one activity.
     */
    public static final class PelviRoManagementActivitySubcomponentFactory
            implements PelviRoBinder_BindPelviRoActivity$travelpasses_zeerideRelease.PelviRoManagementActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public PelviRoManagementActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Casts, checks for null, then passes the activity into the subcomponent.
         */
        @Override
        public final AndroidInjector create(PelviRoManagementActivity target) {
            PelviRoManagementActivity activity = (PelviRoManagementActivity) target;
            // getClass throws NullPointerException if the activity is null.
            activity.getClass();
            return new PelviRoManagementActivitySubcomponentImpl(appComponent, activity);
        }
    }

    /**
     * Creates EntryActivity graphs.
     */
    public static final class EntryActivitySubcomponentFactory
            implements EntryActivityBinder_BindEntryActivity$app_zeerideRelease.EntryActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public EntryActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * getClass serves as the null check. The activity is not passed on.
         */
        @Override
        public final AndroidInjector create(EntryActivity target) {
            ((EntryActivity) target).getClass();
            return new EntryActivitySubcomponentImpl(appComponent);
        }
    }

    /**
     * Creates WebViewActivity graphs, which hold nothing but the app component.
     */
    public static final class WebViewActivitySubcomponentFactory
            implements WebViewBinder_BindActivity$webview_zeerideRelease.WebViewActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public WebViewActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * getClass serves as the null check. The activity is not passed on.
         */
        @Override
        public final AndroidInjector create(WebViewActivity target) {
            ((WebViewActivity) target).getClass();
            return new WebViewActivitySubcomponentImpl(appComponent);
        }
    }

    /**
     * Creates TicketDialogFragment injectors from the home subcomponent alone.
     */
    public static final class TicketDialogFragmentSubcomponentFactory
            implements HomeActivityModule_BindTicketFragment$home_zeerideRelease.TicketDialogFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public TicketDialogFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        /**
         * getClass serves as the null check.
         */
        @Override
        public final AndroidInjector create(TicketDialogFragment target) {
            ((TicketDialogFragment) target).getClass();
            return new TicketDialogFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Creates CompletedRidesFragment injectors from the home subcomponent alone.
     */
    public static final class CompletedRidesFragmentSubcomponentFactory
            implements HomeActivityModule_BindCompletedRidesFragment$home_zeerideRelease.CompletedRidesFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public CompletedRidesFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(CompletedRidesFragment target) {
            ((CompletedRidesFragment) target).getClass();
            return new CompletedRidesFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Creates UpcomingRidesFragment injectors from the home subcomponent alone.
     */
    public static final class UpcomingRidesFragmentSubcomponentFactory
            implements HomeActivityModule_BindUpcomingRidesFragemnt$home_zeerideRelease.UpcomingRidesFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public UpcomingRidesFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(UpcomingRidesFragment target) {
            ((UpcomingRidesFragment) target).getClass();
            return new UpcomingRidesFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Creates MyRidesFragment injectors from the home subcomponent alone.
     */
    public static final class MyRidesFragmentSubcomponentFactory
            implements HomeActivityModule_BindMyRidesFragment$home_zeerideRelease.MyRidesFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public MyRidesFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(MyRidesFragment target) {
            ((MyRidesFragment) target).getClass();
            return new MyRidesFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Creates home WebViewFragment injectors, keeping the app component for the navigator and user
     * repository.
     */
    public static final class HAM_BWVF_WebViewFragmentSubcomponentFactory
            implements HomeActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final HomeActivitySubcomponentImpl homeActivity;

        public HAM_BWVF_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.appComponent = appComponent;
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(WebViewFragment target) {
            ((WebViewFragment) target).getClass();
            return new HAM_BWVF_WebViewFragmentSubcomponentImpl(appComponent, homeActivity);
        }
    }

    /**
     * Injects RegisterInterestFragment with the HomeActivity injector and view-model factory (it
     * sends its form through the search tab's SearchViewModel).
     */
    public static final class RegisterInterestFragmentSubcomponentImpl
            implements HomeActivityModule_BindRegisterInterestFragment$home_zeerideRelease.RegisterInterestFragmentSubcomponent {
        /**
         * The parent home graph. Both the injector and the view-model factory are read from it.
         */
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public RegisterInterestFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(RegisterInterestFragment obj) {
            RegisterInterestFragment registerInterestFragment = (RegisterInterestFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            // The library's fragment members injector sets the field with a new home map.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(registerInterestFragment, homeActivityComponent.injector());
            registerInterestFragment.viewModelFactory = (ViewModelProvider.Factory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Builds RegisterInterestFragment injectors under the home activity.
     */
    public static final class RegisterInterestFragmentSubcomponentFactory
            implements HomeActivityModule_BindRegisterInterestFragment$home_zeerideRelease.RegisterInterestFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        /**
         * The app component argument is ignored.
         */
        public RegisterInterestFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        /**
         * getClass serves as the null check.
         */
        @Override
        public final AndroidInjector create(RegisterInterestFragment target) {
            ((RegisterInterestFragment) target).getClass();
            return new RegisterInterestFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Creates SelectMarketFragment injectors from the home subcomponent alone.
     */
    public static final class SelectMarketFragmentSubcomponentFactory
            implements HomeActivityModule_BindSelectMarketFragment$home_zeerideRelease.SelectMarketFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public SelectMarketFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(SelectMarketFragment target) {
            ((SelectMarketFragment) target).getClass();
            return new SelectMarketFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Creates AccountFragment injectors from the home subcomponent alone.
     */
    public static final class AccountFragmentSubcomponentFactory
            implements HomeActivityModule_BindAccountFragment$home_zeerideRelease.AccountFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public AccountFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(AccountFragment target) {
            ((AccountFragment) target).getClass();
            return new AccountFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Creates SearchHomeFragment injectors from the home subcomponent alone.
     */
    public static final class SearchHomeFragmentSubcomponentFactory
            implements HomeActivityModule_BindSearchHomeFragment$home_zeerideRelease.SearchHomeFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public SearchHomeFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(SearchHomeFragment target) {
            ((SearchHomeFragment) target).getClass();
            return new SearchHomeFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Creates SearchResultFragment injectors from the home subcomponent alone.
     */
    public static final class SearchResultFragmentSubcomponentFactory
            implements HomeActivityModule_BindSearchResultFragment$home_zeerideRelease.SearchResultFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public SearchResultFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(SearchResultFragment target) {
            ((SearchResultFragment) target).getClass();
            return new SearchResultFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Creates RateJourneyFragment injectors. It keeps the app component because the subcomponent
     * reads the feedback use case and the travel plan DAO from it.
     */
    public static final class RateJourneyFragmentSubcomponentFactory
            implements HomeActivityModule_BindRateJourneyFragment$home_zeerideRelease.RateJourneyFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final HomeActivitySubcomponentImpl homeActivity;

        public RateJourneyFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.appComponent = appComponent;
            this.homeActivity = homeActivity;
        }

        /**
         * A new subcomponent, and therefore a new saved-state factory, for every call.
         */
        @Override
        public final AndroidInjector create(RateJourneyFragment target) {
            ((RateJourneyFragment) target).getClass();
            return new RateJourneyFragmentSubcomponentImpl(appComponent, homeActivity);
        }
    }

    /**
     * Creates RidesFragment injectors from the home subcomponent alone.
     */
    public static final class RidesFragmentSubcomponentFactory
            implements HomeActivityModule_BindHomeFragment$home_zeerideRelease.RidesFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public RidesFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(RidesFragment target) {
            ((RidesFragment) target).getClass();
            return new RidesFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Creates HomeActivity graphs. Each injected HomeActivity gets its own scoped search and
     * ticket view models.
     */
    public static final class HomeActivitySubcomponentFactory
            implements HomeBinder_BindHomeActivity$home_zeerideRelease.HomeActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public HomeActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * getClass serves as the null check. The activity is not passed on.
         */
        @Override
        public final AndroidInjector create(HomeActivity target) {
            ((HomeActivity) target).getClass();
            return new HomeActivitySubcomponentImpl(appComponent);
        }
    }

    /**
     * Creates login WebViewFragment injectors, keeping both components.
     */
    public static final class LAM_BWVF_WebViewFragmentSubcomponentFactory
            implements LoginActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public LAM_BWVF_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(WebViewFragment target) {
            ((WebViewFragment) target).getClass();
            return new LAM_BWVF_WebViewFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * Creates ConsentFragment injectors. Each call builds a full new set of assisted factories.
     */
    public static final class ConsentFragmentSubcomponentFactory
            implements LoginActivityModule_BindConsentFragment$login_zeerideRelease.ConsentFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public ConsentFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(ConsentFragment target) {
            ((ConsentFragment) target).getClass();
            return new ConsentFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * Creates RegistrationFragment injectors. Each call builds a full new set of assisted
     * factories.
     */
    public static final class RegistrationFragmentSubcomponentFactory
            implements LoginActivityModule_BindRegistrationFragment$login_zeerideRelease.RegistrationFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public RegistrationFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(RegistrationFragment target) {
            ((RegistrationFragment) target).getClass();
            return new RegistrationFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * Creates ForgotPasswordFragment injectors. Each call builds a full new set of assisted
     * factories.
     */
    public static final class ForgotPasswordFragmentSubcomponentFactory
            implements LoginActivityModule_BindForgotPasswordFragment$login_zeerideRelease.ForgotPasswordFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public ForgotPasswordFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(ForgotPasswordFragment target) {
            ((ForgotPasswordFragment) target).getClass();
            return new ForgotPasswordFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * Creates EnterEmailFragment injectors from the login subcomponent alone. The app component
     * argument is ignored.
     */
    public static final class EnterEmailFragmentSubcomponentFactory
            implements LoginActivityModule_BindEnterEmailFragment$login_zeerideRelease.EnterEmailFragmentSubcomponent.Factory {
        public final LoginActivitySubcomponentImpl loginActivity;

        public EnterEmailFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(EnterEmailFragment target) {
            ((EnterEmailFragment) target).getClass();
            return new EnterEmailFragmentSubcomponentImpl(loginActivity);
        }
    }

    /**
     * Creates LoginSelectionFragment injectors, keeping the app component for the URL provider.
     */
    public static final class LoginSelectionFragmentSubcomponentFactory
            implements LoginActivityModule_BindLoginSelectionFragment$login_zeerideRelease.LoginSelectionFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public LoginSelectionFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(LoginSelectionFragment target) {
            ((LoginSelectionFragment) target).getClass();
            return new LoginSelectionFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * Creates OnboardingFragment injectors, keeping the app component for the navigator.
     */
    public static final class OnboardingFragmentSubcomponentFactory
            implements LoginActivityModule_BindOnBoardingFragment$login_zeerideRelease.OnboardingFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public OnboardingFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(OnboardingFragment target) {
            ((OnboardingFragment) target).getClass();
            return new OnboardingFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * Creates LoginFragment injectors. Each call builds new assisted and plain view-model maps.
     */
    public static final class LoginFragmentSubcomponentFactory
            implements LoginActivityModule_BindLoginFragment$login_zeerideRelease.LoginFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public LoginFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(LoginFragment target) {
            ((LoginFragment) target).getClass();
            return new LoginFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * Creates LoginActivity graphs. Each injected LoginActivity gets its own FacebookManager and
     * social login use case.
     */
    public static final class LoginActivitySubcomponentFactory
            implements LoginBinder_BindLoginActivity$login_zeerideRelease.LoginActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public LoginActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(LoginActivity target) {
            LoginActivity activity = (LoginActivity) target;
            // getClass throws NullPointerException for a null activity before the subcomponent
            // wraps it.
            activity.getClass();
            return new LoginActivitySubcomponentImpl(appComponent, activity);
        }
    }
}
