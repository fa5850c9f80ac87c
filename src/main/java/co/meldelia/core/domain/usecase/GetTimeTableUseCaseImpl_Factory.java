/*
 * Dagger factory that builds a GetTimeTableUseCaseImpl from the service and a TimeTableMapper. It
 * has no static create and no scope. Each get() resolves both providers and returns a new
 * instance.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.domain.mapper.TimeTableMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTimeTableUseCaseImpl_Factory implements Factory<GetTimeTableUseCaseImpl> {
    public final Provider<MeldeliaService> serviceProvider;

    public final Provider<TimeTableMapper> mapperProvider;

    public GetTimeTableUseCaseImpl_Factory(Provider<MeldeliaService> serviceProvider,
            Provider<TimeTableMapper> mapperProvider) {
        this.serviceProvider = serviceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetTimeTableUseCaseImpl get() {
        // Service first, then mapper, matching the constructor.
        return new GetTimeTableUseCaseImpl(serviceProvider.get(), mapperProvider.get());
    }
}
