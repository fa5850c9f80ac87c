package co.meldelia.core.domain.repository

import co.meldelia.core.data.model.PaymentMethod

import kotlinx.coroutines.flow.Flow

interface PaymentMethodRepository {
    /**
     * The current user's stored cards on the payment account, exactly one marked (isSelected) as
     * selected when there are any: the one picked last, else the default card, else the first.
     */
    fun paymentMethodsForCurrentUser(stripeAccount: String): Flow<List<PaymentMethod>>
    suspend fun addAndSelectPaymentMethod(paymentMethod: PaymentMethod): PaymentMethod
    suspend fun removePaymentMethod(methodId: String)
    /**
     * Fetches the current user's cards on the payment account from the backend into the store.
     */
    suspend fun getPaymentMethodsForUser(stripeAccountId: String): List<PaymentMethod>
}
