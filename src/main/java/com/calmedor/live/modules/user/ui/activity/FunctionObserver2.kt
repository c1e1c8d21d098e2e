/*
 * Turns a one-argument function into a LiveData Observer and passes each onChanged value unchanged
 * to that function.
 */
package com.calmedor.live.modules.user.ui.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把一个函数适配为 LiveData 的 [Observer]。
 * `equals` 和 `hashCode` 基于所包装的函数，因此包装同一函数的观察者可以相互替代（例如移除观察者时）。
 */
class FunctionObserver2(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    /**
     * To be equal, the other object must be both an Observer and a FunctionAdapter, so a plain
     * Observer lambda never equals this wrapper.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is Observer<*> && obj is FunctionAdapter && getFunctionDelegate() == obj.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * hashCode comes from the same delegate that equals compares, so equal wrappers always hash
     * alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
