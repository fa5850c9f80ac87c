package co.meldelia.core.domain.repository

import retrofit2.Response

interface RepurchaseRepository {
    /** Throws HttpException when the repurchase reservation answer is not a success. */
    suspend fun createRepurchasePelviRoReservation(response: Response<Unit>)
}
