/*
 * Wraps a one-argument function as a LiveData Observer and forwards each changed value to it.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.calmedor.live.modules.user.dialog

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  override val functionDelegate: Function<*>
    get() = function

  override fun onChanged(p0: Any?) {
    function.invoke(p0)
  }

  override fun equals(other: Any?): Boolean {
    // Only another Observer that is also a FunctionAdapter can be equal. Anything else returns
    // false, even if it wraps the same function.
    if (other is Observer<*> && other is FunctionAdapter) {
      return this.functionDelegate == (other as FunctionAdapter).functionDelegate
    }
    return false
  }

  override fun hashCode(): Int {
    return this.functionDelegate.hashCode()
  }
}
