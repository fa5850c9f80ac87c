/*
 * Models the failures the app can report as one sealed hierarchy, so a `when` over a `Failure` can
 * list every case. Most cases are singleton objects. Some cases are classes or data classes that
 * carry context such as a purchase id, a permission flag or an error message. Every case has an
 * integer `code`, which defaults to 0.
 */
package co.meldelia.consumer.exceptions

sealed class Failure(open val code: Int = 0) {

    override fun toString(): String = when (this) {
        is BadRequest -> message ?: super.toString()
        else -> super.toString()
    }

    object Unauthorized : Failure()
    object Facebook : Failure()
    class GoogleSocialLoginException : Failure()
    object InvalidEmail : Failure()
    class InvalidPassword : Failure()
    object MissingPassword: Failure()
    class InvalidResponse : co.meldelia.consumer.exceptions.Failure()
    object NetworkConnection : Failure()
    class NoLocationPermission(val permanent: Boolean) : Failure()
    object NoLocationFound : Failure()
    object InvalidPostCode : Failure()
    class NeedsConsent : Failure()
    object ServerError : Failure()
    object NotFound : Failure()
    data class AlreadyPurchased(val purchaseId: String) : Failure()
    object None : Failure()
    object Canceled : Failure()
    object AutoAllocationRunning : Failure()
    object Internal : Failure()
    object NoRepurchaseOptionsFound : Failure()
    object NoEligibleJourneys : Failure()
    object NoPaymentMethodSelected : Failure()
    data class PermissionDenied(val permanent: Boolean) : Failure()
    object PhoneNotVerified : Failure()
    /**
     * These three promo-code cases pass fixed numbers to the base `code`; every other case except
     * BadRequest keeps the default 0.
     */
    object PromoCodeCanNotBeAppliedOnClient : Failure(12026)
    object PromoCodeDoesNotExits : Failure(12009)
    object PromoCodeAppliedTooManyTimes : Failure(12024)
    data class StripeCreditCardError(val message: String) : Failure()
    data class StripeCCVError(val message: String) : co.meldelia.consumer.exceptions.Failure()
    /**
     * BadRequest overrides `code`, so its code comes from the constructor instead of the base
     * default.
     */
    data class BadRequest(val message: String?, override val code: Int, val httpStatusCode: Int) :
        Failure() {

        // The code is listed first, ahead of the constructor order
        override fun toString(): String =
            "BadRequest(code=$code, message=$message, httpStatusCode=$httpStatusCode)"

        /**
         * Mixes the same three fields that equals compares, so equal values share a hash; e.g.
         * code 1, null message, status 400 gives (1*31+0)*31+400 = 1361.
         */
        override fun hashCode(): Int = (code * 31 + (message?.hashCode() ?: 0)) * 31 + httpStatusCode
    }

    abstract class FeatureFailure : Failure()
}
