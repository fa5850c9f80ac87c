/*
 * Exposes the repository's follower list, a confirmation bottom-sheet state and one-shot effects,
 * and turns view actions into state changes. A removal starts as TryToRemoveFollower, which opens
 * the sheet with the follower's email. CloseBottomSheet clears the sheet. RemoveFollower calls the
 * remove use case with the current user id and emits a success or error effect. All work runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package co.meldelia.comsumer.travelpasses.ui.followmyrides

import androidx.lifecycle.viewModelScope
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.repository.FollowerRepositoryImpl
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.domain.usecase.RemoveFollowerUseCase
import co.meldelia.core.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FollowMyRidesViewModel(private val followerRepository: FollowerRepositoryImpl, private val removeFollowerUseCase: RemoveFollowerUseCase, private val getUser: GetUserUseCase, pelviRoDetailViewModel: PelviRoDetailViewModel) : BaseViewModel() {
    val followers = followerRepository.followersList
    /**
     * Collection starts at once, and the value stays an empty list until the repository flow
     * emits, so observers always get a value.
     */
    val followersState: StateFlow<*> = followers
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            listOf()
        )

    private val viewState = MutableStateFlow(
        FollowMyRidesViewState(
            loading = false
        )
    )

    private val mutableEffects = MutableSharedFlow<FollowMyRidesViewEffects>()
    val effects: SharedFlow<FollowMyRidesViewEffects> = mutableEffects

    /**
     * While the sheet is open, email holds the follower chosen by TryToRemoveFollower; closing the
     * sheet resets it to "".
     */
    val bottomSheetState = MutableStateFlow(BottomSheetViewState(isOpen = false, email = ""))

    val pelviRoDetail = pelviRoDetailViewModel.pelviRoDetail

    fun onViewAction(action: FollowMyRidesViewActions) {
        viewModelScope.launch {
            when (action) {
                is FollowMyRidesViewActions.RemoveFollower -> {
                    // Both result branches set loading back to false, so it does not stay true
                    // after the call returns.
                    viewState.value = viewState.value.copy(loading = true)
                    val email = action.followerEmail
                    viewModelScope.launch {
                        val result = removeFollowerUseCase.removeFollower(getUser.getUserId(), email)
                        if (result.isSuccess) {
                            viewState.value = viewState.value.copy(loading = false)
                            // Effects have no replay, so an effect emitted while nothing is
                            // collecting is dropped.
                            mutableEffects.emit(FollowMyRidesViewEffects(
                                userFollowerResponse = true
                            ))
                        } else {
                            viewState.value = viewState.value.copy(loading = false)
                            mutableEffects.emit(FollowMyRidesViewEffects(
                                errorMessageResponse = R.string.error_string_error_unknown
                            ))
                        }
                    }
                }

                FollowMyRidesViewActions.CloseBottomSheet -> {
                    bottomSheetState.value =
                        bottomSheetState.value.copy(
                            isOpen = false,
                            email = ""
                        )
                }

                is FollowMyRidesViewActions.TryToRemoveFollower -> {
                    val email = action.followerEmail
                    // A second request while the sheet is open is ignored, and the sheet keeps the
                    // first email.
                    if (!bottomSheetState.value.isOpen) {
                        bottomSheetState.value =
                            bottomSheetState.value.copy(
                                isOpen = true,
                                email = email
                            )
                    }
                }
            }
        }
    }

    /**
     * Returns at once; the load runs in viewModelScope and its return value is not used.
     */
    fun getFollowers() {
        viewModelScope.launch {
            followerRepository.getAllFollowers()
        }
    }
}
