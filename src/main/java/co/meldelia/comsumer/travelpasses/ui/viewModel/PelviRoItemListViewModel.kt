/*
 * Declares an empty view model with an injectable no-argument constructor, adding nothing to
 * BaseViewModel.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel

import co.meldelia.core.viewmodel.BaseViewModel
import javax.inject.Inject

class PelviRoItemListViewModel @Inject constructor(
) : BaseViewModel()
