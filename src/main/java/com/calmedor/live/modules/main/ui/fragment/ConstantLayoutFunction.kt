package com.calmedor.live.modules.main.ui.fragment

// Returns the same layout for every item.
class ConstantLayoutFunction(private val layout:Int) : Function2<Any, Int, Int> {
      /**
       * The item and its position are both ignored.
       */
      override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
