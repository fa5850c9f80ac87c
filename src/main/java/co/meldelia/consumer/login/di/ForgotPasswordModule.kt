/*
 * Maps RequestPasswordUseCase to RequestPasswordUseCaseImpl, so injecting the interface yields
 * whatever the graph provides for the implementation.
 */
package co.meldelia.consumer.login.di

import co.meldelia.core.domain.usecase.RequestPasswordUseCase
import co.meldelia.core.domain.usecase.RequestPasswordUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * The forgot-password screen's use case.
 */
@Module
abstract class ForgotPasswordModule {
    @Binds
    abstract fun bindRequestPasswordUseCase(impl: RequestPasswordUseCaseImpl): RequestPasswordUseCase
}
