/*
 * Turns a lambda into an Observer that forwards every onChanged value to it unchanged.
 */
package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver5(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun onChanged(any: Any?) {
        this.function(any)
    }

    /**
     * Two wrappers are equal when their function delegates are equal, even if the wrapper classes
     * differ, so observers can be removed by wrapping the same lambda again.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
