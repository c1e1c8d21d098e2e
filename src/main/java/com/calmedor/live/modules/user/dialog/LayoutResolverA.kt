/*
 * Ignores both arguments and always returns the layout id given at construction.
 */
package com.calmedor.live.modules.user.dialog

public /* synthetic */ class LayoutResolverA public constructor(
  private val layout: Int,
) : Function2<Any, Int, Int> {
  public override fun invoke(p0: Any, p1: Int): Int = layout
}
