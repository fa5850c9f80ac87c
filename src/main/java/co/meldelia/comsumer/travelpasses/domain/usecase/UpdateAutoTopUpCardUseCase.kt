package co.meldelia.comsumer.travelpasses.domain.usecase

import co.meldelia.core.util.Result

interface UpdateAutoTopUpCardUseCase {
    /**
     * Tops the pass up from another card: [userId] is the card's id (the path of the call) and
     * [cardId] the pass purchase it pays for (the body).
     */
    suspend operator fun invoke(userId: String, cardId: String): Result<Unit>
}
