/*
 * Declares an empty concrete Dagger module with no provider methods.
 */
package co.meldelia.consumer.home.di

import dagger.Module

@Module
class SearchModule
