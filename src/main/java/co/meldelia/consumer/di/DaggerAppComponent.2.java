package co.meldelia.consumer.di;
import co.meldelia.booking.di.BookingActivityBinder_BindBookingActivity$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_ProvideProductFactory;
import co.meldelia.booking.di.BookingActivityModule_ProvideStripeFactory;
import co.meldelia.booking.domain.payment.domain.model.PaymentProviderStripe_Factory;
import co.meldelia.booking.domain.payment.usecase.AuthenticatePaymentUseCaseStripe_Factory;
import co.meldelia.booking.domain.payment.usecase.ConfirmPaymentUseCaseStripe_Factory;
import co.meldelia.booking.domain.payment.usecase.CreatePaymentMethodUseCaseStripe_Factory;
import co.meldelia.booking.domain.repository.PaymentRepositoryImpl_Factory;
import co.meldelia.booking.domain.usecase.ApplyPromoCodeUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.CalculatePriceUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.CalculatePelviRoPriceUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.CreatePassReservationUseCase_Factory;
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase_Factory;
import co.meldelia.booking.domain.usecase.DirectDebitPaymentUseCase_Factory;
import co.meldelia.booking.domain.usecase.GetBookingDataUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.GetConfirmBacsDebitSetupUseCase_Factory;
import co.meldelia.booking.domain.usecase.GetPaymentIntentUseCase_Factory;
import co.meldelia.booking.domain.usecase.GetPaymentMethodsForUserUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.GetPaymentProviderDataUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.GetReservationUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.GetPelviRoInfoByIdImpl_Factory;
import co.meldelia.booking.domain.usecase.MakeFreeBookingUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.PaymentUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.UpdatePhoneNumberUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.UpdateReservationUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.UpdateRiderUseCaseImpl_Factory;
import co.meldelia.booking.routing.BookingNavigatorImpl_Factory;
import co.meldelia.booking.ui.BookingActivity;
import co.meldelia.booking.ui.BookingViewModel;
import co.meldelia.booking.ui.BookingViewModel_Factory;
import co.meldelia.booking.ui.ReturnBookingViewModel;
import co.meldelia.booking.ui.ReturnBookingViewModel_Factory;
import co.meldelia.booking.ui.SelectorViewModel;
import co.meldelia.booking.ui.SelectorViewModel_Factory;
import co.meldelia.booking.ui.SingleBookingViewModel;
import co.meldelia.booking.ui.SingleBookingViewModel_Factory;
import co.meldelia.booking.ui.PelviRoBookingViewModel;
import co.meldelia.booking.ui.PelviRoBookingViewModel_Factory;
import co.meldelia.booking.ui.checkout.CheckoutViewModel;
import co.meldelia.booking.ui.checkout.CheckoutViewModel_Factory;
import co.meldelia.booking.ui.checkout.CheckoutViewModel_Factory_Impl;
import co.meldelia.booking.ui.confirmation.AlreadyPurchasedViewModel;
import co.meldelia.booking.ui.confirmation.AlreadyPurchasedViewModel_Factory;
import co.meldelia.booking.ui.confirmation.ConfirmationViewModel;
import co.meldelia.booking.ui.confirmation.ConfirmationViewModel_Factory;
import co.meldelia.booking.ui.consent.ConsentViewModel;
import co.meldelia.booking.ui.consent.ConsentViewModel_Factory;
import co.meldelia.booking.ui.linkedaccounts.SelectRiderViewModel;
import co.meldelia.booking.ui.linkedaccounts.SelectRiderViewModel_Factory;
import co.meldelia.booking.ui.payment.AddCardViewModel;
import co.meldelia.booking.ui.payment.AddCardViewModel_Factory;
import co.meldelia.booking.ui.payment.creditcard.CreditCardFormViewModel;
import co.meldelia.booking.ui.payment.creditcard.CreditCardFormViewModel_Factory;
import co.meldelia.booking.ui.payment.directdebit.DirectDebitFormViewModel;
import co.meldelia.booking.ui.payment.directdebit.DirectDebitFormViewModel_Factory;
import co.meldelia.booking.ui.selectstop.SelectStopViewModel;
import co.meldelia.booking.ui.selectstop.SelectStopViewModel_Factory;
import co.meldelia.booking.ui.verifyphonenumner.EditPhoneNumberViewModel;
import co.meldelia.booking.ui.verifyphonenumner.EditPhoneNumberViewModel_Factory;
import co.meldelia.booking.ui.verifyphonenumner.VerifyPhoneNumberViewModel;
import co.meldelia.booking.ui.verifyphonenumner.VerifyPhoneNumberViewModel_Factory;
import co.meldelia.consumer.timetable.TimeTableViewModel;
import co.meldelia.consumer.timetable.TimeTableViewModel_Factory;
import co.meldelia.consumer.timetable.TimeTableViewModel_Factory_Impl;
import co.meldelia.consumer.timetable.mapper.LiveTrackingMapper_Factory;
import co.meldelia.core.data.repository.RiderRepositoryImpl_Factory;
import co.meldelia.core.di.DispatchersModule_ProvideIoDispatcherFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory_Factory;
import co.meldelia.core.domain.mapper.TimeTableMapper_Factory;
import co.meldelia.core.domain.usecase.GetEligibleStopsForProductUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetLocationFromAddressUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetPassengerTypeNameByIdUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetReservationByIdUseCase_Factory;
import co.meldelia.core.domain.usecase.GetTimeTableUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.ResendVerificationCodeUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.VerifiyPhoneNumberUseCaseImpl_Factory;
import co.meldelia.core.tracking.TrackingService;
import co.meldelia.core.viewmodel.ViewModelFactory;
import co.meldelia.core.viewmodel.ViewModelFactory_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Dependency graph for one BookingActivity. Its app-wide repositories, services and navigator
     * come from the AppComponentImpl fields, while the booking use cases and view models are built
     * here.
     */
    public static final class BookingActivitySubcomponentImpl
            implements BookingActivityBinder_BindBookingActivity$booking_zeerideRelease.BookingActivitySubcomponent {
        public final BookingActivitySubcomponentImpl self = this;

        /**
         * Source of every app-wide binding used below, such as meldeliaService, getUserUseCase,
         * navigator and marketRepository.
         */
        public final AppComponentImpl appComponent;

        public final Provider bookingActivityBinderProvider;

        public final Provider bookingActivityProviderTwo;

        public final Provider bookingActivityProviderThree;

        public final Provider bookingActivityProviderFour;

        public final Provider bookingActivityProviderFive;

        public final Provider bookingActivityProviderSix;

        public final Provider bookingActivityProviderSeven;

        public final Provider bookingActivityProviderEight;

        public final Provider bookingActivityProviderNine;

        public final Provider bookingActivityProviderTen;

        public final Provider bookingActivityProviderEleven;

        public final Provider bookingActivityProviderTwelve;

        public final Provider addCardFragmentProvider;

        public final Provider bookingActivityProviderFourteen;

        public final Provider bookingActivityProviderFifteen;

        public final Provider bookingActivityProviderSixteen;

        public final Provider bookingActivityProviderSeventeen;

        public final Provider alreadyPurchasedFragmentProvider;

        public final InstanceFactory activityInstanceFactory;

        public final BookingActivityModule_ProvideProductFactory productFactory;

        public final GetBookingDataUseCaseImpl_Factory getBookingDataUseCase;

        public final Provider calculatePriceUseCase;

        public final Provider paymentRepository;

        public final CreatePassReservationUseCase_Factory createPassReservationUseCase;

        public final CreatePelviRoReservationUseCase_Factory createPelviRoReservationUseCase;

        public final Provider calculatePelviRoPriceUseCase;

        public final GetReservationByIdUseCase_Factory getReservationByIdUseCase;

        public final Provider getPassengerTypeNameByIdUseCase;

        public final Provider bookingViewModel;

        public final ConsentViewModel_Factory consentViewModel;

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

        public final MapProviderFactory viewModelMapFactory;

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

        public final InstanceFactory checkoutViewModelAssistedFactory;

        public final GetEligibleStopsForProductUseCaseImpl_Factory getEligibleStopsForProductUseCase;

        public final GetTimeTableUseCaseImpl_Factory getTimeTableUseCase;

        public final TimeTableViewModel_Factory timeTableViewModel;

        public final InstanceFactory timeTableViewModelFactory;

        public final Provider injectingSavedStateViewModelFactory;

        public BookingActivitySubcomponentImpl(
                AppComponentImpl appComponent,
                BookingActivity activity) {

            // Assigned first because nearly every factory built below reads an app-wide binding
            // from appComponent, and a read before this line would hit a null field.
            this.appComponent = appComponent;

            // Each of these eighteen providers is handed `this` before any field below is
            // assigned, so anything it read from the subcomponent at construction time would still
            // be null. Reading only from its get method sees the finished object.
            this.bookingActivityBinderProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$1(this);
            this.bookingActivityProviderTwo = new DaggerAppComponent$BookingActivitySubcomponentImpl$2(this);
            this.bookingActivityProviderThree = new DaggerAppComponent$BookingActivitySubcomponentImpl$3(this);
            this.bookingActivityProviderFour = new DaggerAppComponent$BookingActivitySubcomponentImpl$4(this);
            this.bookingActivityProviderFive = new DaggerAppComponent$BookingActivitySubcomponentImpl$5(this);
            this.bookingActivityProviderSix = new DaggerAppComponent$BookingActivitySubcomponentImpl$6(this);
            this.bookingActivityProviderSeven = new DaggerAppComponent$BookingActivitySubcomponentImpl$7(this);
            this.bookingActivityProviderEight = new DaggerAppComponent$BookingActivitySubcomponentImpl$8(this);
            this.bookingActivityProviderNine = new DaggerAppComponent$BookingActivitySubcomponentImpl$9(this);
            this.bookingActivityProviderTen = new DaggerAppComponent$BookingActivitySubcomponentImpl$10(this);
            this.bookingActivityProviderEleven = new DaggerAppComponent$BookingActivitySubcomponentImpl$11(this);
            this.bookingActivityProviderTwelve = new DaggerAppComponent$BookingActivitySubcomponentImpl$12(this);
            this.addCardFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$13(this);
            this.bookingActivityProviderFourteen = new DaggerAppComponent$BookingActivitySubcomponentImpl$14(this);
            this.bookingActivityProviderFifteen = new DaggerAppComponent$BookingActivitySubcomponentImpl$15(this);
            this.bookingActivityProviderSixteen = new DaggerAppComponent$BookingActivitySubcomponentImpl$16(this);
            this.bookingActivityProviderSeventeen = new DaggerAppComponent$BookingActivitySubcomponentImpl$17(this);
            this.alreadyPurchasedFragmentProvider = new DaggerAppComponent$BookingActivitySubcomponentImpl$18(this);

            // Wraps the activity given to this constructor. Product, address lookup and payment
            // authentication bindings are built from it, so they see only this activity.
            this.activityInstanceFactory = InstanceFactory.a(activity);
            // Derived from the activity instance and passed to most price, payment and view model
            // factories below. A change to how the product is obtained reaches all of them.
            this.productFactory = new BookingActivityModule_ProvideProductFactory(activityInstanceFactory);
            this.getBookingDataUseCase = new GetBookingDataUseCaseImpl_Factory(
                    appComponent.meldeliaService, appComponent.passengerTypeRepository);
            this.calculatePriceUseCase = DoubleCheck.b(new CalculatePriceUseCaseImpl_Factory(
                    appComponent.meldeliaService, productFactory));
            this.paymentRepository = DoubleCheck.b(new PaymentRepositoryImpl_Factory(
                    appComponent.meldeliaService, productFactory, appComponent.paymentMethodRepository));
            this.createPassReservationUseCase = new CreatePassReservationUseCase_Factory(paymentRepository,
                    appComponent.getUserUseCase, DispatchersModule_ProvideIoDispatcherFactory.create());
            this.createPelviRoReservationUseCase = new CreatePelviRoReservationUseCase_Factory(paymentRepository,
                    appComponent.getUserUseCase, DispatchersModule_ProvideIoDispatcherFactory.create());
            this.calculatePelviRoPriceUseCase = DoubleCheck.b(new CalculatePelviRoPriceUseCaseImpl_Factory(
                    appComponent.meldeliaService, productFactory));
            this.getReservationByIdUseCase = new GetReservationByIdUseCase_Factory(
                    appComponent.meldeliaService, DispatchersModule_ProvideIoDispatcherFactory.create());
            this.getPassengerTypeNameByIdUseCase = DoubleCheck.b(new GetPassengerTypeNameByIdUseCaseImpl_Factory(
                    appComponent.passengerTypeRepository));
            // Fourteen positional arguments. The same bookingViewModel provider object is later
            // passed to the select stop, single booking, select rider, travel pass and return
            // booking factories, so they all depend on this one binding.
            this.bookingViewModel = DoubleCheck.b(new BookingViewModel_Factory(productFactory, getBookingDataUseCase,
                    calculatePriceUseCase, createPassReservationUseCase, createPelviRoReservationUseCase,
                    calculatePelviRoPriceUseCase, getReservationByIdUseCase, paymentRepository,
                    appComponent.getUserUseCase, appComponent.navigator, appComponent.segmentTrackingService,
                    appComponent.userRepository, getPassengerTypeNameByIdUseCase, appComponent.applicationContext));
            this.consentViewModel = new ConsentViewModel_Factory(appComponent.meldeliaService, appComponent.getUserUseCase);
            this.getLocationFromAddressUseCase = DoubleCheck.b(new GetLocationFromAddressUseCaseImpl_Factory(
                    activityInstanceFactory));
            this.selectStopViewModel = new SelectStopViewModel_Factory(getLocationFromAddressUseCase,
                    appComponent.navigator, bookingViewModel);
            // The selector factory is created without dependencies.
            this.selectorViewModel = DoubleCheck.b(SelectorViewModel_Factory.create());
            // The credit card, authentication and confirmation use cases all receive this same
            // provider object.
            this.paymentProviderStripe = DoubleCheck.b(new PaymentProviderStripe_Factory(
                    appComponent.applicationContext, appComponent.marketRepository, productFactory,
                    appComponent.paymentMethodDao));
            this.createPaymentMethodUseCase = DoubleCheck.b(new CreatePaymentMethodUseCaseStripe_Factory(
                    paymentProviderStripe, appComponent.paymentMethodRepository, appComponent.getUserUseCase));
            this.bookingNavigator = DoubleCheck.b(new BookingNavigatorImpl_Factory(
                    appComponent.topActivityProvider, appComponent.getUserUseCase));
            this.addCardViewModel = DoubleCheck.b(new AddCardViewModel_Factory(productFactory,
                    createPaymentMethodUseCase, bookingNavigator, appComponent.marketRepository));
            this.resendVerificationCodeUseCase = new ResendVerificationCodeUseCaseImpl_Factory(
                    appComponent.meldeliaService);
            this.verifiyPhoneNumberUseCase = new VerifiyPhoneNumberUseCaseImpl_Factory(appComponent.meldeliaService);
            this.verifyPhoneNumberViewModel = DoubleCheck.b(new VerifyPhoneNumberViewModel_Factory(
                    appComponent.getUserUseCase, bookingNavigator, resendVerificationCodeUseCase,
                    verifiyPhoneNumberUseCase));
            this.updatePhoneNumberUseCase = new UpdatePhoneNumberUseCaseImpl_Factory(appComponent.meldeliaService,
                    appComponent.getUserUseCase, appComponent.userRepository, DispatchersModule_ProvideIoDispatcherFactory.create());
            this.editPhoneNumberViewModel = DoubleCheck.b(new EditPhoneNumberViewModel_Factory(
                    appComponent.getUserUseCase, updatePhoneNumberUseCase, bookingNavigator));
            // Shared by alreadyPurchasedViewModel and confirmationViewModel, and therefore
            // assigned before both of them.
            this.getPelviRoInfoByIdUseCase = new GetPelviRoInfoByIdImpl_Factory(appComponent.pelviRoRepository);
            this.alreadyPurchasedViewModel = new AlreadyPurchasedViewModel_Factory(appComponent.navigator, getPelviRoInfoByIdUseCase);
            this.creditCardFormViewModel = DoubleCheck.b(new CreditCardFormViewModel_Factory(productFactory,
                    createPaymentMethodUseCase, appComponent.marketRepository));
            // Built from the application context only. It is shared by the direct debit form and
            // the checkout view model.
            this.stripeFactory = new BookingActivityModule_ProvideStripeFactory(
                    appComponent.applicationContext);
            this.directDebitFormViewModel = new DirectDebitFormViewModel_Factory(appComponent.userStore, stripeFactory);
            // Reads reservations through the shared payment repository provider rather than
            // through meldeliaService.
            this.getReservationUseCase = DoubleCheck.b(new GetReservationUseCaseImpl_Factory(paymentRepository));
            this.confirmationViewModel = DoubleCheck.b(new ConfirmationViewModel_Factory(getPelviRoInfoByIdUseCase,
                    getReservationUseCase, appComponent.navigator, bookingNavigator,
                    appComponent.segmentTrackingService, appComponent.urlProvider));
            this.singleBookingViewModel = new SingleBookingViewModel_Factory(productFactory, bookingViewModel);
            this.updateRiderUseCase = DoubleCheck.b(new UpdateRiderUseCaseImpl_Factory(appComponent.riderRepository));
            // Takes appComponent.riderRepositoryImpl, while updateRiderUseCase just above takes
            // appComponent.riderRepository. These are separate app component fields.
            this.selectRiderViewModel = DoubleCheck.b(new SelectRiderViewModel_Factory(bookingViewModel, appComponent.riderRepositoryImpl,
                    createPassReservationUseCase, createPelviRoReservationUseCase, calculatePelviRoPriceUseCase,
                    getReservationByIdUseCase, appComponent.getUserUseCase, appComponent.getRiderListUseCaseProvider,
                    updateRiderUseCase, productFactory, paymentRepository));
            this.pelviRoBookingViewModel = new PelviRoBookingViewModel_Factory(appComponent.applicationContext,
                    productFactory, bookingViewModel, calculatePelviRoPriceUseCase);
            this.returnBookingViewModel = new ReturnBookingViewModel_Factory(productFactory, bookingViewModel);
            // The 15 passed to the builder matches the fifteen view model entries that follow.
            // Keep the number and the entries in step when adding or removing one.
            this.viewModelMapFactory = new MapProviderFactory.Builder<>(15)
                    .a(BookingViewModel.class, bookingViewModel)
                    .a(ConsentViewModel.class, consentViewModel)
                    .a(SelectStopViewModel.class, selectStopViewModel)
                    .a(SelectorViewModel.class, selectorViewModel)
                    .a(AddCardViewModel.class, addCardViewModel)
                    .a(VerifyPhoneNumberViewModel.class, verifyPhoneNumberViewModel)
                    .a(EditPhoneNumberViewModel.class, editPhoneNumberViewModel)
                    .a(AlreadyPurchasedViewModel.class, alreadyPurchasedViewModel)
                    .a(CreditCardFormViewModel.class, creditCardFormViewModel)
                    .a(DirectDebitFormViewModel.class, directDebitFormViewModel)
                    .a(ConfirmationViewModel.class, confirmationViewModel)
                    .a(SingleBookingViewModel.class, singleBookingViewModel)
                    .a(SelectRiderViewModel.class, selectRiderViewModel)
                    .a(PelviRoBookingViewModel.class, pelviRoBookingViewModel)
                    .a(ReturnBookingViewModel.class, returnBookingViewModel)
                    .b();
            // Receives the map of providers rather than view model instances, so a view model is
            // obtained only when the factory asks its provider.
            this.viewModelFactory = DoubleCheck.b(new ViewModelFactory_Factory(viewModelMapFactory));
            this.applyPromoCodeUseCase = DoubleCheck.b(new ApplyPromoCodeUseCaseImpl_Factory(paymentRepository,
                    appComponent.segmentTrackingService));
            this.updateReservationUseCase = DoubleCheck.b(new UpdateReservationUseCaseImpl_Factory(paymentRepository));
            this.paymentUseCase = DoubleCheck.b(new PaymentUseCaseImpl_Factory(appComponent.applicationContext,
                    productFactory, paymentRepository, appComponent.marketRepository, appComponent.segmentTrackingService));
            this.directDebitPaymentUseCase = DoubleCheck.b(new DirectDebitPaymentUseCase_Factory(
                    paymentRepository));
            this.makeFreeBookingUseCase = DoubleCheck.b(new MakeFreeBookingUseCaseImpl_Factory(appComponent.applicationContext,
                    productFactory, paymentRepository, appComponent.marketRepository, appComponent.segmentTrackingService));
            this.authenticatePaymentUseCase = new AuthenticatePaymentUseCaseStripe_Factory(activityInstanceFactory,
                    paymentProviderStripe, paymentRepository);
            this.confirmPaymentUseCase = new ConfirmPaymentUseCaseStripe_Factory(productFactory,
                    appComponent.meldeliaService, paymentProviderStripe, appComponent.paymentMethodRepository);
            this.getPaymentMethodsForUserUseCase = DoubleCheck.b(new GetPaymentMethodsForUserUseCaseImpl_Factory(
                    appComponent.paymentMethodRepository));
            // Takes only the market repository, unlike the other payment use cases, which go
            // through paymentRepository.
            this.getPaymentProviderDataUseCase = new GetPaymentProviderDataUseCaseImpl_Factory(appComponent.marketRepository);
            this.getPaymentIntentUseCase = DoubleCheck.b(new GetPaymentIntentUseCase_Factory(paymentRepository));
            // Eighteen positional arguments whose order must follow the factory's constructor.
            // Many of these fields are raw Provider values, so two swapped arguments may still
            // compile and then wire the wrong dependency.
            this.checkoutViewModel = new CheckoutViewModel_Factory(applyPromoCodeUseCase, updateReservationUseCase,
                    GetConfirmBacsDebitSetupUseCase_Factory.create(), paymentUseCase, directDebitPaymentUseCase,
                    makeFreeBookingUseCase, authenticatePaymentUseCase, confirmPaymentUseCase, getPaymentMethodsForUserUseCase,
                    getPaymentProviderDataUseCase, getPaymentIntentUseCase, appComponent.paymentMethodRepository,
                    paymentRepository, bookingNavigator, appComponent.segmentTrackingService,
                    appComponent.marketRepository, appComponent.userStore, stripeFactory);
            this.checkoutViewModelAssistedFactory = InstanceFactory.a(new CheckoutViewModel_Factory_Impl(checkoutViewModel));
            this.getEligibleStopsForProductUseCase = new GetEligibleStopsForProductUseCaseImpl_Factory(appComponent.meldeliaService);
            this.getTimeTableUseCase = new GetTimeTableUseCaseImpl_Factory(appComponent.meldeliaService,
                    TimeTableMapper_Factory.create());
            this.timeTableViewModel = new TimeTableViewModel_Factory(getEligibleStopsForProductUseCase, getTimeTableUseCase,
                    getLocationFromAddressUseCase, appComponent.navigator, appComponent.productRepository,
                    LiveTrackingMapper_Factory.create(), appComponent.segmentTrackingService);
            this.timeTableViewModelFactory = InstanceFactory.a(new TimeTableViewModel_Factory_Impl(timeTableViewModel));
            InstanceFactory emptyMapFactory = MapFactory.b;
            // CheckoutViewModel and TimeTableViewModel are keyed only in this two-entry map, not
            // in the fifteen-entry one above. The activity can reach them only through this
            // factory, which also receives the plain view model map.
            this.injectingSavedStateViewModelFactory = SingleCheck.a(new InjectingSavedStateViewModelFactory_Factory(
                    new MapFactory.Builder<>(2)
                            .a(CheckoutViewModel.class, checkoutViewModelAssistedFactory)
                            .a(TimeTableViewModel.class, timeTableViewModelFactory)
                            .b(),
                    viewModelMapFactory));
        }

        /**
         * Injects a BookingActivity. The cast throws ClassCastException for any other type, and
         * each get result is cast to the field's type.
         */
        @Override
        public final void a(Object o) {
            BookingActivity activity = (BookingActivity) o;
            activity.androidInjector = dispatchingAndroidInjector();
            // The tracking service is taken from the app component rather than from a binding of
            // this subcomponent.
            activity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
            activity.viewModelFactory = (ViewModelFactory) viewModelFactory.get();
            // Both view model factories are set, because the activity needs the map-based one for
            // the fifteen plain view models and this one for the checkout and timetable view
            // models.
            activity.injectingSavedStateVmFactory = (InjectingSavedStateViewModelFactory) injectingSavedStateViewModelFactory.get();
        }

    }

}
