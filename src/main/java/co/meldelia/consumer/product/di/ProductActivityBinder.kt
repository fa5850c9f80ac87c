/*
 * Declares an empty Dagger module for the product activity bindings.
 */
package co.meldelia.consumer.product.di

import dagger.Module

@Module
internal abstract class ProductActivityBinder
