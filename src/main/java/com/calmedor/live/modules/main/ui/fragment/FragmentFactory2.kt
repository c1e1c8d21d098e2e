package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

/**
 * FragmentFactory2 - Fragment 工厂类
 *
 * 用于创建 ChatConversationFragment 实例
 */
object FragmentFactory2 {
    /**
     * 获取 ChatConversationFragment 实例
     *
     * @param id 会话ID
     * @param type 会话类型
     * @param isDialog 是否为对话框模式
     */
    fun getInstance(id: String, type: Int, isDialog: Boolean): ChatConversationFragment {
        val chatConversationFragment = ChatConversationFragment()
        val bundle = Bundle().apply {
            putString("id", id)
            putInt("type", type)
            putBoolean("isDialog", isDialog)
        }
        chatConversationFragment.arguments = bundle
        return chatConversationFragment
    }
}
