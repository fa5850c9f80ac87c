package co.meldelia.core.di

import javax.inject.Qualifier
import javax.inject.Scope

/** The dispatcher for blocking work (Dispatchers.IO). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher

/** The dispatcher for CPU work (Dispatchers.Default). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher

/** One instance for the whole application graph. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreScope
