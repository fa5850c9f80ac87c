/*
 * An empty Dagger module, so it adds no bindings of its own.
 */
package co.meldelia.booking.di

import dagger.Module

@Module
abstract class BookingActivityBinder
