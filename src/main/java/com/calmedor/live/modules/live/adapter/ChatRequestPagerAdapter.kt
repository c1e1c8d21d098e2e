/*
 * Pager adapter with two fixed tabs, chat requests and invitations, whose fragments
 * TabFragmentFactory picks from each tab's key.
 */
package com.calmedor.live.modules.live.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.compat.SeeTabItemModel

/**
 * 聊天请求
 */
class ChatRequestPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, TabFragmentFactory()) {

    init {
        val request: String = StringUtils.getString(R.string.dialog_chat_request)
        val invite: String = StringUtils.getString(R.string.dialog_chat_invite)
        // Keys must stay "0" and "1": TabFragmentFactory returns RoomInviteFragment only for key
        // "1" and LiveConnectionApplyFragment for anything else.
        updateData(arrayOf(
            SeeTabItemModel(title = request, key = "0"),
            SeeTabItemModel(title = invite, key = "1")
        ).toList())
    }
}
