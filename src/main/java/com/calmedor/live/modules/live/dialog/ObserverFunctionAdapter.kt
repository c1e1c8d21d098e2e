/*
 * Wraps a Kotlin lambda as a lifecycle Observer whose equality and hash code follow the wrapped
 * function, so two adapters around the same lambda compare equal.
 */
package com.calmedor.live.modules.live.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(
  private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
  override fun onChanged(t: T) {
    function(t)
  }

  override fun getFunctionDelegate(): Function<*> =
    function

  override fun equals(other: Any?): Boolean =
      when {
          other !is Observer<*> || other !is FunctionAdapter -> false
          else -> functionDelegate == other.functionDelegate
      }

  override fun hashCode(): Int = functionDelegate.hashCode()
}
