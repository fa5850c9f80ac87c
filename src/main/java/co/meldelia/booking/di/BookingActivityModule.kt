package co.meldelia.booking.di

import android.content.Context
import co.meldelia.booking.ui.BookingActivity
import co.meldelia.core.data.model.Product
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import dagger.Module

/**
 * What the booking activity's subcomponent provides itself: the product being booked and a
 * Stripe client for the app's publishable key.
 */
@Module
object BookingActivityModule {
    /** The product the activity was opened for. */
    @JvmStatic
    fun provideProduct(activity: BookingActivity): Product = activity.product

    @JvmStatic
    fun provideStripe(context: Context): Stripe =
        Stripe(context, PaymentConfiguration.getInstance(context).publishableKey)
}
