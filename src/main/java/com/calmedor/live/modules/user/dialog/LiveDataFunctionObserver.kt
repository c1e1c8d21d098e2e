/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each changed value to that function.
 */
package com.calmedor.live.modules.user.dialog

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

public /* synthetic */ class LiveDataFunctionObserver<T> public constructor(
  private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
  public override fun onChanged(value: T) {
    function(value)
  }

  public override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality and hashCode both follow the wrapped function, so two adapters around the same
   * function count as one observer.
   */
  public override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
  }

  public override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
