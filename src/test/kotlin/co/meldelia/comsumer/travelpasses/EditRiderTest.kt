/*
 * Checks EditRiderViewModel editing Tom on the test pass, using the rider, pass and user parts of
 * PassGraph. The detail view model has to be loaded first, then setData puts the screen into edit
 * mode for Tom. A blank first name should set only the first-name error. A good name should
 * navigate back and be saved through the rider repository.
 */
package co.meldelia.comsumer.travelpasses

import co.meldelia.comsumer.travelpasses.ui.viewModel.EditRiderViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.awaitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing a rider of pp-commuter (EditRiderViewModel -> rider and pass repositories -> stand-in server). */
@RunWith(RobolectricTestRunner::class)
class EditRiderTest {
    private val app = AppChain()

    /**
     * Runs before the graph is built, because initializers run in the order written.
     */
    init {
        runBlocking { app.users.loginUser("rider@example.com", "password123") }
    }

    private val graph = PassGraph(app)

    @After
    fun tearDown() = app.stop()

    /** The screen for Tom, the rider on the pass's child seat, once the pass is loaded. */
    private fun editTom(): EditRiderViewModel {
        // The edit view model is given the loaded detail, so the riders have to be there before it
        // is built.
        graph.detail.load()
        awaitUntil { graph.detail.riders.value != null }
        return EditRiderViewModel(graph.riders, PassUseCasesTest.PASS, graph.detail, graph.passes, graph.getUser).apply {
            // The true flag asks for edit mode, which the test checks, for rider r-tom.
            setData(true, "r-tom")
            awaitUntil { state.value != null }
        }
    }

    @Test
    fun aBlankNameIsRefusedAndAGoodOneIsSaved() {
        val viewModel = editTom()
        assertEquals(EditRiderViewModel.State.Mode.EDIT, viewModel.state.value!!.mode)

        viewModel.onSaveClicked("", "Rider")
        awaitUntil { viewModel.state.value!!.errors.firstNameError != null }
        assertEquals(R.string.riders_error_add_name, viewModel.state.value!!.errors.firstNameError)
        // Only the blank first name is flagged; the last name passes.
        assertNull(viewModel.state.value!!.errors.lastNameError)

        viewModel.onSaveClicked("Thomas", "Rider")
        awaitUntil { viewModel.navigation.value == NavigationEvent.Back }
        // getOrNull()!! throws if the call failed. Thomas replaces Tom's name, and the account's
        // other rider, Tess, is unchanged.
        assertEquals(listOf("Thomas", "Tess"), runBlocking { graph.riders.getRiders().getOrNull()!! }.map { it.firstName })
    }
}
