/*
 * Dagger factory that builds a new UserStore from the SharedPreferenceHelper supplied by its
 * single provider.
 */
package co.meldelia.core.data.datasource;

import co.meldelia.core.util.SharedPreferenceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserStore_Factory implements Factory<UserStore> {
    public final Provider<SharedPreferenceHelper> helperProvider;

    public UserStore_Factory(Provider<SharedPreferenceHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    @Override
    public UserStore get() {
        // The helper is fetched per call, so if its provider is unscoped, each UserStore gets a
        // different helper.
        return new UserStore(helperProvider.get());
    }
}
