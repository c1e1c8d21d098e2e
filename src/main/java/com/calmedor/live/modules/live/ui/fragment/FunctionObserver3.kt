/*
 * Wraps a Kotlin function as a lifecycle Observer that forwards each value to it. Equality and
 * hashing use the wrapped function, so two wrappers of the same function count as one observer.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class  FunctionObserver3(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
