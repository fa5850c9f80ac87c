/*
 * Checks a finished repurchase reservation call and throws HttpException when the raw HTTP
 * response is not successful, meaning its code is outside 2xx.
 */
package co.meldelia.core.domain.repository

import retrofit2.HttpException
import retrofit2.Response

class RepurchaseRepositoryImpl : RepurchaseRepository{
    override suspend fun createRepurchasePelviRoReservation(response: Response<Unit>) {
      if (!response.raw().isSuccessful) {
        throw HttpException(response)
      }
    }
  }
