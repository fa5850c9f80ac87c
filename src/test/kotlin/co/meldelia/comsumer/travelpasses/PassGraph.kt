/*
 * Builds, over one AppChain, the repositories and use cases behind the travel-pass screens and
 * wires them into a PelviRoDetailViewModel for a single pass id. The pass repository and the rider
 * repository both read pelviRoInfoDao from app.database, so what one stores locally is what the
 * other reads. Only `detail` is lazy: creating a PassGraph builds the repositories at once, but
 * the view model is made on the first read of `detail`. Its Navigator, TrackingService and
 * IntercomService come from AppChain.inert, and its product lookups use Dispatchers.IO.
 */
package co.meldelia.comsumer.travelpasses

import co.meldelia.booking.domain.usecase.GetPelviRoInfoByIdImpl
import co.meldelia.comsumer.travelpasses.domain.GetPelviRoItemsUseCaseImpl
import co.meldelia.comsumer.travelpasses.domain.usecase.GetRidesLeftForPelviRoUseCaseImpl
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel
import co.meldelia.core.data.datasource.PelviRoInfoDataSourceImpl
import co.meldelia.core.data.repository.PassengerTypeRepositoryImpl
import co.meldelia.core.data.repository.PelviRoRepositoryImpl
import co.meldelia.core.data.repository.RiderRepositoryImpl
import co.meldelia.core.domain.repository.ProductRepositoryImpl
import co.meldelia.core.domain.usecase.GetPassengerTypeNameByIdUseCaseImpl
import co.meldelia.core.domain.usecase.GetProductByIdUseCase
import co.meldelia.core.domain.usecase.GetRidersForProductPurchaseUseCaseImpl
import co.meldelia.core.domain.usecase.GetTransportMangerInfoUseCase
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.IntercomService
import co.meldelia.core.tracking.TrackingService
import co.meldelia.testing.AppChain
import co.meldelia.testing.AppChain.Companion.inert
import kotlinx.coroutines.Dispatchers

/**
 * The travel-pass screens' objects over [app] as the pass activity's graph builds them: the pass and
 * rider repositories and the activity-wide PelviRoDetailViewModel of pass [pass].
 */
class PassGraph(val app: AppChain, val pass: String = PassUseCasesTest.PASS) {
    val getUser = GetUserUseCaseImpl(app.users)
    /**
     * The one DAO from `let` goes to both the data source and the repository, so remote fetches
     * and local reads for a pass use the same table access.
     */
    val passes = app.database.pelviRoInfoDao().let {
        PelviRoRepositoryImpl(app.service, PelviRoInfoDataSourceImpl(app.service, it), it)
    }
    /**
     * Riders get their own pelviRoInfoDao call and reuse `getUser`, so the rider list is built for
     * the same user the graph signs in with.
     */
    val riders = RiderRepositoryImpl(app.service, getUser, app.database.riderDao(), app.database.pelviRoInfoDao())
    private val passengerTypes = PassengerTypeRepositoryImpl(app.service)

    /**
     * Lazy, so tests that only need the repositories never build the view model. The pass id comes
     * from `pass`, which defaults to PassUseCasesTest.PASS, so the view model opens pp-commuter
     * unless another id is given.
     */
    val detail by lazy {
        PelviRoDetailViewModel(
            GetPelviRoInfoByIdImpl(passes), GetPelviRoItemsUseCaseImpl(passes, riders),
            GetPassengerTypeNameByIdUseCaseImpl(passengerTypes), GetRidesLeftForPelviRoUseCaseImpl(app.service),
            inert<Navigator>(), inert<TrackingService>(), inert<IntercomService>(),
            GetRidersForProductPurchaseUseCaseImpl(riders, passes, passengerTypes),
            GetProductByIdUseCase(ProductRepositoryImpl(app.service), Dispatchers.IO), pass, app.preferences,
            GetTransportMangerInfoUseCase(app.service), app.context
        )
    }
}
