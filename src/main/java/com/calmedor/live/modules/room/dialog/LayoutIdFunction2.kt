package com.calmedor.live.modules.room.dialog

/** Returns the same item layout for every position. */
internal class LayoutIdFunction2 : kotlin.Function2<Any, Int, Int> {
  public val layout: Int

  public constructor(layout: Int) {
    this.layout = layout
  }

  /**
   * Item and position are ignored; every item gets this layout.
   */
  public override operator fun invoke(p1: Any, p2: Int): Int = this.layout
}
