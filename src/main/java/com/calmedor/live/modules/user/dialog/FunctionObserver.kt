/*
 * Turns a function into a LiveData Observer that calls it on each change. Equality and hash
 * delegate to the wrapped function, so removal or lookup works with any adapter around the same
 * function.
 */
package com.calmedor.live.modules.user.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override val functionDelegate: Function<*>
    get() = function

  override fun onChanged(value: Any?) {
    function(value)
  }

  // Two adapters are equal when they wrap the same function.
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

  /**
   * The hash uses the wrapped function, just as equals does.
   */
  override fun hashCode(): Int = functionDelegate.hashCode()
}
