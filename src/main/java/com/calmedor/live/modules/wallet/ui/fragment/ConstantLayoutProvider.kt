/*
 * Acts as a (model, position) -> Int layout selector returning one stored layout.
 */
package com.calmedor.live.modules.wallet.ui.fragment

/**
 * 返回固定的布局，与传入的模型和位置无关
 */
class ConstantLayoutProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
