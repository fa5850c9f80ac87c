package co.meldelia.core.extension

import co.meldelia.consumer.exceptions.Failure
import com.google.gson.JsonParser
import com.stripe.android.exception.CardException
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

/**
 * The failure a thrown error stands for: no connection for I/O errors, the server's error for an
 * HTTP error, the payment provider's message for a card it refuses, and Internal for anything else.
 */
fun Throwable.toFailure(): Failure = when (this) {
    is HttpException -> response()?.toFailure() ?: httpStatusFailure(code(), message(), 0)
    is CardException -> Failure.StripeCreditCardError(message.orEmpty())
    is IOException -> Failure.NetworkConnection
    else -> Failure.Internal
}

/**
 * The failure an unsuccessful response stands for. The error body is read as the server's
 * `{"code": ..., "message": ...}`; 401 is Unauthorized whatever the body says.
 */
fun Response<*>.toFailure(): Failure {
    var code = 0
    var message: String? = message()
    var purchaseId: String? = null
    try {
        errorBody()?.string()?.takeIf { it.isNotBlank() }?.let { body ->
            val json = JsonParser.parseString(body).asJsonObject
            json.get("code")?.takeIf { it.isJsonPrimitive }?.let { code = it.asInt }
            json.get("message")?.takeIf { it.isJsonPrimitive }?.let { message = it.asString }
            json.get("product_purchase_id")?.takeIf { it.isJsonPrimitive }?.let { purchaseId = it.asString }
        }
    } catch (e: Exception) {
        // Not the server's error shape: keep the HTTP status alone.
    }
    // The travel pass is already held: the answer names the purchase holding it.
    if (code == ALREADY_PURCHASED && purchaseId != null) return Failure.AlreadyPurchased(purchaseId!!)
    return httpStatusFailure(code(), message, code)
}

private const val ALREADY_PURCHASED = 13047

private fun httpStatusFailure(httpStatus: Int, message: String?, code: Int): Failure = when {
    httpStatus == 401 -> Failure.Unauthorized
    code != 0 -> Failure.BadRequest(message, code, httpStatus)
    httpStatus == 404 -> Failure.NotFound
    httpStatus >= 500 -> Failure.ServerError
    else -> Failure.BadRequest(message, code, httpStatus)
}
