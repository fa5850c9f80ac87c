/*
 * Dagger module that binds RegisterUserUseCase to RegisterUserUseCaseImpl, so anything that
 * injects the interface, such as RegistrationViewModel, receives that implementation.
 */
package co.meldelia.consumer.registration.di

import co.meldelia.core.domain.usecase.RegisterUserUseCase
import co.meldelia.core.domain.usecase.RegisterUserUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * The registration screen's use case.
 */
@Module
abstract class RegistrationModule {
    @Binds
    abstract fun bindRegisterUserUseCase(impl: RegisterUserUseCaseImpl): RegisterUserUseCase
}
