package co.meldelia.comsumer.travelpasses.domain.usecase

import co.meldelia.core.util.Result

/**
 * Books (opts in to) and cancels (opts out of) journeys of a travel pass.
 */
interface EditBookingUseCase {
    suspend operator fun invoke(pelviRoId: String, passIdOne: String?, passIdTwo: String?, idsToOptOut: ArrayList<String>?, productId: Int?, userId: String, source: String?): Result<Unit>
    suspend operator fun invoke(pelviRoId: String, optIns: List<String>, productId: Int?, userId: String, source: String?): Result<Unit>

    /** Books every journey of [optIns] in one request (the repeat-booking form). */
    suspend fun editBookingDetails(pelviRoId: String, optIns: List<String>, productId: Int?, userId: String, source: String?): Result<Unit> =
        invoke(pelviRoId, optIns, productId, userId, source)
}
