/*
 * Adapts a Kotlin function into a LiveData `Observer`. Equality and hash come from the wrapped
 * function, so two wrappers around the same function count as equal.
 */
package com.calmedor.live.modules.user.dialog

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        return function(value);
    }

    override fun equals(other: Any?): Boolean {
        // The other object matches when it is an `Observer` and a `FunctionAdapter` with an equal
        // delegate, not only when it is another `ObserverWrapper`.
        return this === other || (other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate);
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode();
    }

    override val functionDelegate: Function<*> = function;
}
