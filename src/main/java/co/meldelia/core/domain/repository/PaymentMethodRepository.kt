package co.meldelia.core.domain.repository

import co.meldelia.core.data.model.PaymentMethod

import kotlinx.coroutines.flow.Flow

interface PaymentMethodRepository {
    suspend fun savePaymentMethod(paymentMethod: PaymentMethod)
    suspend fun removePaymentMethod(id: String)
    /**
     * Returns Unit, so fetched data can only reach callers through observePaymentMethods.
     */
    suspend fun fetchPaymentMethods(userId: String)
    fun observePaymentMethods(userId: String): Flow<List<PaymentMethod>>
}
