/*
 * Wraps a plain function as a LiveData Observer whose identity is the wrapped function. Two
 * wrappers around the same function are therefore equal and share a hash code.
 */
package com.calmedor.live.utils

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    override fun equals(obj: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter can compare equal, not only a
        // FunctionObserver.
        if (obj !is Observer<*> || obj !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == obj.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
