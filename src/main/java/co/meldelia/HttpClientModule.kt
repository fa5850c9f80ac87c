/*
 * Dagger module; its client factory builds the configured OkHttpClient.
 */
package co.meldelia

import dagger.Module

@Module
class HttpClientModule {
    companion object;
}
