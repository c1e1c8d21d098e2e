/*
 * Returns the same layout id for every model and position.
 */
package com.calmedor.live.modules.main.ui.fragment

/**
 * 常量
 */
class ConstantLayoutSupplier(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) = layout
}
