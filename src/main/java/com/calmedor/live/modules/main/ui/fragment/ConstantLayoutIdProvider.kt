package com.calmedor.live.modules.main.ui.fragment

/**
 * 一个 lambda 表达式，用于为任何给定的 item 和位置始终返回单个常量布局 ID。
 *
 * @param itemModel 正在查询布局的项。
 * @param position 该项的位置。
 * @return 在构造函数中提供的常量布局资源 ID。
 */
private class ConstantLayoutIdProvider(private val layout: Int) : (Any, Int) -> Int {

    /**
     * The item and position are ignored, so every item uses the same layout.
     */
    override fun invoke(itemModel: Any, position: Int): Int = layout
}
