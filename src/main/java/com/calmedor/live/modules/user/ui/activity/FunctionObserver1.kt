/*
 * Adapts a one-argument function into a LiveData Observer whose identity is the wrapped function.
 */
package com.calmedor.live.modules.user.ui.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把一个函数适配为 LiveData 的 [Observer]。
 * `equals` 和 `hashCode` 基于所包装的函数。
 */
class FunctionObserver1(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    /**
     * A new wrapper around the same function compares equal to the registered one, and hashCode
     * follows the same delegate to stay consistent.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is Observer<*> && obj is FunctionAdapter && getFunctionDelegate() == obj.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
