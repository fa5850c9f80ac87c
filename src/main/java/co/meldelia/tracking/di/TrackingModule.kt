/*
 * Declares an empty Dagger module for tracking, which provides no bindings itself.
 */
package co.meldelia.tracking.di

import dagger.Module

@Module
abstract class TrackingModule
