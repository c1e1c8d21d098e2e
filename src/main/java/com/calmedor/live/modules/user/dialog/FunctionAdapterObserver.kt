/*
 * Adapts a plain function to a LiveData Observer by forwarding each change to it. Because equality
 * comes from the wrapped function, lookups that compare observers treat two adapters around one
 * function as the same.
 */
package com.calmedor.live.modules.user.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class FunctionAdapterObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override val functionDelegate: Function<*>
    get() = function

  override fun onChanged(value: Any?) {
    function(value)
  }

  // Two adapters are equal when they wrap the same function.
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

  /**
   * The hash comes from the same function as equals, which keeps the two consistent.
   */
  override fun hashCode(): Int = functionDelegate.hashCode()
}
