/*
 * Turns a plain lambda into an Observer that passes each changed value to it unchanged.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ApplyJoinRequest(private val function: (Any?) -> Unit) :  Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Matches any Observer that is also a FunctionAdapter wrapping the same function, so a new
     * wrapper around one lambda equals an already registered one.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
