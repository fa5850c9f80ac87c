package co.meldelia.comsumer.travelpasses.di

import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivity
import dagger.Module
import dagger.Provides

/**
 * Bindings of the travel-pass screens: the pass purchase the activity was opened for.
 */
@Module
object PelviRoModule {

    /** The id of the pass purchase the activity shows (its productPurchaseId argument). */
    @Provides
    @JvmStatic
    fun provideProduct(activity: PelviRoManagementActivity): String = activity.productPurchaseId
}
