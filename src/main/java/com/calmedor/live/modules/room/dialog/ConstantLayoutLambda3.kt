/*
 * Type mapper that returns the same layout id for any item at any position.
 */
package com.calmedor.live.modules.room.dialog

/**
 * 始终返回同一布局的类型映射
 */
class ConstantLayoutLambda3(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = layout
}
