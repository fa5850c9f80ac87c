/*
 * Declares an implementation of GetResolvedLocationUseCase that takes no dependencies and holds no
 * state.
 */
package co.meldelia.core.domain.usecase

class GetResolvedLocationUseCaseImpl(
) : GetResolvedLocationUseCase {

    companion object
}
