/*
 * Ignores model and position, always returning the constructor's layout id.
 */
package com.calmedor.live.modules.main.ui.fragment

/**
 * 常量
 */
class ConstantLayoutSupplierB(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) = layout
}
