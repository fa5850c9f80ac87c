/*
 * Declares an abstract Dagger module that contributes no bindings.
 */
package co.meldelia.consumer.timetable.di

import dagger.Module

@Module
abstract class TimeTableModule
