/*
 * A function of (target, index) that ignores both and returns the fixed layout.
 */
package com.calmedor.live.modules.wallet.ui.activity

class LayoutConstantFunction(
  private val layout: Int
) : (Any, Int) -> Int {
  public override operator fun invoke(target: Any, index: Int):
      Int = layout
}
