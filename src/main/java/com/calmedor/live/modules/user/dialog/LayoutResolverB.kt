/*
 * Ignores both arguments and always returns the layout id it was built with.
 */
package com.calmedor.live.modules.user.dialog

public /* synthetic */ class LayoutResolverB public constructor(
  private val layout: Int,
) : Function2<Any, Int, Int> {
  public override fun invoke(p0: Any, p1: Int): Int = layout
}
