package co.meldelia.consumer.login.di

import dagger.Module

/**
 * An empty module adds no bindings to the graph that includes it.
 */
@Module
abstract class LoginActivityModule
