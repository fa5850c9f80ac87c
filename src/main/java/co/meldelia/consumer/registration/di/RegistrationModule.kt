package co.meldelia.consumer.registration.di

import dagger.Module

/**
 * Empty Dagger module: it contributes no bindings or providers.
 */
@Module
abstract class RegistrationModule
