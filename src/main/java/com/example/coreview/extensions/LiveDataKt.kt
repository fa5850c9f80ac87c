/*
 * LiveData operators that each return a new MediatorLiveData; it observes its sources only while
 * it has an active observer.
 */
package com.example.coreview.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Passes on only the values that match. */
fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> =
    MediatorLiveData<T>().also { result -> result.addSource(this) { if (predicate(it)) result.value = it } }

/**
 * Sets the mediator's value to transform of each value the source emits.
 */
fun <T, R> LiveData<T>.map(transform: (T) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result -> result.addSource(this) { result.value = transform(it) } }

/** Emits every value of either source, the latest last. */
fun <T> LiveData<T>.mergeWith(other: LiveData<out T>): LiveData<T> =
    MediatorLiveData<T>().also { result ->
        result.addSource(this) { result.value = it }
        result.addSource(other) { result.value = it }
    }

/**
 * Works like map, but is typed as MediatorLiveData, so the caller can add further sources to it.
 */
fun <T, R> mapToMediator(source: LiveData<T>, mapper: (T) -> R): MediatorLiveData<R> =
    MediatorLiveData<R>().also { result -> result.addSource(source) { result.value = mapper(it) } }
