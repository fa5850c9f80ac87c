package co.meldelia.consumer.di;

import co.meldelia.consumer.MeldeliaApp;

import dagger.android.AndroidInjector;

/**
 * The application graph. DaggerAppComponent holds the generated implementation; MeldeliaApp
 * builds it with {@code DaggerAppComponent.builder().create(app)}, which seeds the app and builds.
 */
public interface AppComponent extends AndroidInjector<MeldeliaApp> {

    /**
     * create(app) calls seedInstance(app) and then build(), both written in DaggerAppComponent.Builder.
     */
    abstract class Builder extends AndroidInjector.Builder<MeldeliaApp> {
    }
}
