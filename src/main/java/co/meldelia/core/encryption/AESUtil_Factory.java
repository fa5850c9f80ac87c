package co.meldelia.core.encryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AESUtil. Each get() builds a new one with the default passphrase.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AESUtil_Factory implements Factory<AESUtil> {
    @Override
    public AESUtil get() {
        return new AESUtil();
    }

    public static AESUtil_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final AESUtil_Factory INSTANCE = new AESUtil_Factory();
    }
}
