/*
 * Creates a new SearchViewModel each time get() is called, taking one value from each of five
 * injected providers. The constructor only stores the providers, so no dependency is resolved
 * until get() runs. get() passes the values in constructor-parameter order, which differs from the
 * order the fields are declared in.
 */
package co.meldelia.consumer.home.ui.search.viewModel;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.consumer.home.data.PlacesDataSource;
import co.meldelia.consumer.home.data.PelviRoDataSource;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.TrackingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
    public final Provider<Navigator> navigatorProvider;
    public final Provider<PlacesDataSource> placesDataSourceProvider;
    public final Provider<TrackingService> trackingServiceProvider;
    public final Provider<PelviRoDataSource> pelviRoDataSourceProvider;
    public final Provider<MeldeliaService> serviceProvider;

    /**
     * The parameters follow SearchViewModel's constructor order: places, travel pass, navigator,
     * tracking, service. The fields are declared alphabetically instead.
     */
    public SearchViewModel_Factory(Provider<PlacesDataSource> provider, Provider<PelviRoDataSource> provider2, Provider<Navigator> provider3, Provider<TrackingService> provider4, Provider<MeldeliaService> provider5) {
        this.placesDataSourceProvider = provider;
        this.pelviRoDataSourceProvider = provider2;
        this.navigatorProvider = provider3;
        this.trackingServiceProvider = provider4;
        this.serviceProvider = provider5;
    }

    @Override
    public final SearchViewModel get() {
        // Every call invokes all five providers again. An unscoped provider gives this view model
        // its own instance, while a scoped one hands back a shared instance.
        return new SearchViewModel(this.placesDataSourceProvider.get(), this.pelviRoDataSourceProvider.get(), this.navigatorProvider.get(), this.trackingServiceProvider.get(), this.serviceProvider.get());
    }
}
