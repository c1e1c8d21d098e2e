/*
 * Always returns its constructor's layout id, whatever the two arguments are.
 */
package com.calmedor.live.modules.user.dialog

public /* synthetic */ class LayoutResolverC public constructor(
  private val layout: Int,
) : Function2<Any, Int, Int> {
  public override fun invoke(p0: Any, p1: Int): Int = layout
}
