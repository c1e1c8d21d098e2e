/*
 * Wraps a Kotlin function as a lifecycle Observer, so onChanged passes each value straight to that
 * function. Equality and hash code both come from the wrapped function, so two adapters around one
 * function compare equal and hash alike.
 */
package com.calmedor.live.modules.collect.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        // The other side may be any Observer that is also a FunctionAdapter, not only this class,
        // as long as its delegate equals ours.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
