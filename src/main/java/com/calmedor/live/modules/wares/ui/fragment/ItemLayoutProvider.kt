/*
 * Returns one fixed layout id for every item, whatever its model or position.
 */
package com.calmedor.live.modules.wares.ui.fragment

class ItemLayoutProvider(private val layout: Int) : (Any, Int) -> Int {
  override fun invoke(model: Any, position: Int): Int {
    return layout
  }
}
