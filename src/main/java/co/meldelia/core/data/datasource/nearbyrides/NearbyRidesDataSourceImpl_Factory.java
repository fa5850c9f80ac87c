/*
 * Dagger factory registered for NearbyRidesDataSourceImpl, holding no providers and having only
 * the implicit no-argument constructor.
 */
package co.meldelia.core.data.datasource.nearbyrides;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NearbyRidesDataSourceImpl_Factory implements Factory<NearbyRidesDataSourceImpl> {

    @Override
    public NearbyRidesDataSourceImpl get() {
        throw null;
    }
}
