/*
 * A two-argument function that ignores both inputs and always returns the layout value given at
 * construction.
 */
package com.calmedor.live.modules.user.dialog

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class `LayoutLambda`(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
  override fun invoke(p1: Any, p2: Int): Int {
    return layout
  }
}
