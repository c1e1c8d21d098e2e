/*
 * Turns a Kotlin function into a LiveData Observer that hands each value straight to that
 * function. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function count as equal.
 */
package com.calmedor.live.modules.rank.ui.activity

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to an object that is both an Observer and a FunctionAdapter with an equal
     * delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
        other is kotlin.jvm.internal.FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function(value)
}
