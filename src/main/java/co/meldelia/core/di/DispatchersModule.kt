/*
 * Dagger module with no provider methods, so including it adds no bindings.
 */
package co.meldelia.core.di

import dagger.Module

@Module
class DispatchersModule {
}
