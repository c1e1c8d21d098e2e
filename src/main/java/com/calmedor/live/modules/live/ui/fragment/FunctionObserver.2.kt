/*
 * Wraps a one-argument function as a LiveData Observer that forwards every changed value to it,
 * with equality and hash code taken from the wrapped function rather than from the wrapper.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver :
    Observer<Any?>,
    FunctionAdapter {
    private val function: (Any?) -> Unit

    constructor(function: (Any?) -> Unit) {
        this.function = function
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * A fresh wrapper around the same function compares equal to an earlier one, and both hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == (other as FunctionAdapter).functionDelegate)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
