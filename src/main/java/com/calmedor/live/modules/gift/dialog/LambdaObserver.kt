/*
 * Adapts a one-argument function to a LiveData Observer that passes each value to it, and compares
 * and hashes by that function.
 */
package com.calmedor.live.modules.gift.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(private val function: Function1<Any?, *>) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // A match needs an Observer that is also a FunctionAdapter with an equal delegate;
        // anything else returns false.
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
