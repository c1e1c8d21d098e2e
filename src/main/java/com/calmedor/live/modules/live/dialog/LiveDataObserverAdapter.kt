/*
 * Adapts a Kotlin function into a LiveData Observer. Its equality and hash code follow the wrapped
 * function, so two adapters around the same function are treated as the same observer.
 */
package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter<T>(private val function: Function1<T?, Unit>) : Observer<T>,
    FunctionAdapter {
override fun getFunctionDelegate(): Function<*> {
    return function
}

final override fun onChanged(t: T) {
    function(t)
}

override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter)
        this.functionDelegate == other.functionDelegate
    else false
}

override fun hashCode(): Int {
    return functionDelegate.hashCode()
}
}
