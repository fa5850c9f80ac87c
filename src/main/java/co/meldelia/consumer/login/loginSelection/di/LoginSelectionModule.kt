package co.meldelia.consumer.login.loginSelection.di

import co.meldelia.core.domain.usecase.SocialLoginUseCase
import co.meldelia.core.domain.usecase.SocialLoginUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * Facebook login of the login choice screen (Google goes through GoogleSocialLoginUseCase).
 */
@Module
abstract class LoginSelectionModule {
    @Binds
    internal abstract fun bindSocialLoginUseCase(impl: SocialLoginUseCaseImpl): SocialLoginUseCase
}
