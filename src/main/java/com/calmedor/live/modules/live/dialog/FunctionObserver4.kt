/*
 * Wraps a Kotlin function as a LiveData Observer whose equality follows the wrapped function, so
 * two wrappers of the same lambda compare equal.
 */
package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver4(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter{
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any FunctionAdapter observer with the same delegate, and hashCode mirrors this
        // so equal observers hash alike.
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> =
        function
}
