/*
 * Derives a LiveData that takes selector's result from each non-null source value and sets it only
 * when that result changes.
 */
package com.calmedor.live.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T, R> LiveData<T>.mapDistinct(selector: (T) -> R): LiveData<R> {
    val mediatorLiveData = MediatorLiveData<R>()
    mediatorLiveData.addSource(this) { value ->
        if (value == null) return@addSource
        val newValue = selector(value)
        // The check compares against the mediator's current value, which starts as null. Because
        // of that, a first result of null is never set. With selector it / 10, source values 12
        // then 15 both give 1, so the value is set only once.
        if (newValue != mediatorLiveData.value) {
            mediatorLiveData.value = newValue
        }
    }
    return mediatorLiveData
}
