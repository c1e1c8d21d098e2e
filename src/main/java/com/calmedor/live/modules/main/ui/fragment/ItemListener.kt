/*
 * Declares two panel callbacks: click gets the chosen EmojiModel, delete gets nothing.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.EmojiModel

/**
 * 表情面板的点击回调：点中一个表情，或按删除键
 */
interface ItemListener {
    fun click(emoji: EmojiModel)

    fun delete()
}
