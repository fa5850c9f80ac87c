/*
 * Dagger factory registered for RidesRepositoryImpl, with no providers and only the implicit
 * no-argument constructor.
 */
package co.meldelia.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RidesRepositoryImpl_Factory implements Factory<RidesRepositoryImpl> {

    @Override
    public RidesRepositoryImpl get() {
        throw null;
    }
}
