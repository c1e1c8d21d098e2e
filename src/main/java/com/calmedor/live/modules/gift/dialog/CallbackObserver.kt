/*
 * Wraps a one-argument function as a LiveData Observer that forwards each value to it, with
 * equality and hash taken from the wrapped function.
 */
package com.calmedor.live.modules.gift.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver(private val function: Function1<Any?, *>) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Any object that is both an Observer and a FunctionAdapter compares by its delegate;
        // every other object is unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
