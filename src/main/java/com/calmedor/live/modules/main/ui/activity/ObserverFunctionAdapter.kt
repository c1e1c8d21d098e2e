/*
 * Adapts a plain function into a LiveData Observer that forwards each value unchanged. Equality
 * and hash follow the wrapped function, so two adapters around the same function compare equal.
 */
package com.calmedor.live.modules.main.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    private val function : (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter can match, whatever its class.
     */
    override fun equals(other: Any?): Boolean
            = other is Observer<*> && other is FunctionAdapter &&
            this.functionDelegate == other.functionDelegate

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
