/*
 * Declares an empty Dagger module for the product activity dependencies.
 */
package co.meldelia.consumer.product.di

import dagger.Module

@Module
internal abstract class ProductActivityModule
