/*
 * Wraps a plain function as a lifecycle Observer whose identity is that function, so two wrappers
 * around one function are equal.
 */
package com.calmedor.live.modules.live.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionalObserver(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Any observer that is also a FunctionAdapter with the same delegate counts as equal, and
     * hashCode hashes that delegate to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun onChanged(value: Any) {
        function.invoke(value)
    }
}
