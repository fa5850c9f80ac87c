package co.meldelia.consumer.consent.di

import dagger.Module

/**
 * Declares no bindings, so including it adds nothing to the graph.
 */
@Module
abstract class ConsentModule
