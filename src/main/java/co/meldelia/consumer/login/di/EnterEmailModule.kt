package co.meldelia.consumer.login.di

import co.meldelia.core.domain.usecase.CheckForUserUseCaseImpl
import co.meldelia.core.domain.usecase.GetRegistrationState
import dagger.Binds
import dagger.Module

/**
 * The e-mail screen asks CheckForUserUseCaseImpl whether an account exists.
 */
@Module
abstract class EnterEmailModule {
    @Binds
    abstract fun bindGetRegistrationState(impl: CheckForUserUseCaseImpl): GetRegistrationState
}
