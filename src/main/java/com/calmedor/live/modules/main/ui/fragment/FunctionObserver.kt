/*
 * Wraps a one-argument function as a LiveData Observer and passes each value to it unchanged.
 */
package com.calmedor.live.modules.main.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** 将 Kotlin 函数适配为 Observer */
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override val functionDelegate get() = function

    /**
     * Equality and hash go by the wrapped function, so two wrappers around the same function count
     * as the same observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
}
