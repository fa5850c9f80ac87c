package co.meldelia.core.domain.usecase

/** Implemented by GetResolvedLocationUseCaseImpl, which declares no calls. */
interface GetResolvedLocationUseCase
