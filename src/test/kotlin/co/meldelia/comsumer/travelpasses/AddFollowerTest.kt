package co.meldelia.comsumer.travelpasses

import android.os.Looper
import co.meldelia.api.model.PhoneNumber
import co.meldelia.comsumer.travelpasses.domain.usecase.AddFollowerUseCase
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddFollowerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Add a follower: the form's field checks (AddFollowerViewModel). */
@RunWith(RobolectricTestRunner::class)
class AddFollowerTest {
    private val sent = mutableListOf<String>()
    private val viewModel = AddFollowerViewModel(object : AddFollowerUseCase {
        override suspend fun invoke(firstName: String, lastName: String, email: String, phoneNumber: PhoneNumber): Result<Unit> {
            sent += email
            return Result.success(Unit)
        }
    })

    @Test
    fun malformedEmailShowsTheFieldErrorAndSendsNothing() {
        viewModel.onSaveClicked("Ann", "Lee", "ann-at-example", "+44", "7700900456", 44)
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.validationState.value!!
        assertTrue(state.emailError)
        assertFalse(state.fistNameError || state.lastNameError || state.phoneNumberError)
        assertTrue(sent.isEmpty())

        viewModel.onSaveClicked("Ann", "Lee", "ann@example.com", "+44", "7700900456", 44)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.validationState.value!!.isValid)
        assertEquals(listOf("ann@example.com"), sent)
    }
}
