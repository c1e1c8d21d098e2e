/*
 * Wraps a one-argument function as a LiveData Observer that forwards each value to it; equality
 * and hash come from the wrapped function, so two wrappers around the same function compare equal.
 */
package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver2(
    private val `function`: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        return function.invoke(value)
    }
}
