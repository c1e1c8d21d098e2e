/*
 * Maps every item and position to the single layout id given at construction.
 */
package com.calmedor.live.modules.room.dialog

/**
 * 返回固定的 layout id
 *
 */
class ConstantLayoutProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int) = layout

}
