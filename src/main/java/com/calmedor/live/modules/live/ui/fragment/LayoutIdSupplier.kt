package com.calmedor.live.modules.live.ui.fragment

/**
 * Supplies a fixed layout ID.
 *
 * This supplier will simply return the given [layout] value when providing the
 * layout ID to use at any indexed position.
 */
public class LayoutIdSupplier(layout: Int) : (Any, Int) -> Int {

  private val layout: Int = layout

  /**
   * Item and index are ignored, so every position gets the same layout.
   */
  public override operator fun invoke(item: Any, index: Int): Int = layout
}
