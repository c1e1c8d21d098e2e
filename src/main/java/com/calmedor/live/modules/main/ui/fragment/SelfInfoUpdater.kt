package com.calmedor.live.modules.main.ui.fragment

import bean.UserProfile
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.calmedor.live.base.constants.UserSession
import app.events.UserEditEvent

class SelfInfoUpdater (private val fragment: MineFragment){

    fun update(event: UserEditEvent)  {
        event.user?.let {
            fragment.binding.mRecyclerView.models?.filterIsInstance<UserProfile>()?.let {
                // Only the first UserProfile is changed. The session gets the same values, so a
                // null from the event is stored as null.
                it.firstOrNull()?.apply {
                    headimgurl = event.user?.headimgurl
                    nickname = event.user?.nickname
                    UserSession.setHeadimgurl(headimgurl)
                    UserSession.setNickname(nickname)
                }
            }
        }
        fragment.binding.mRecyclerView.bindingAdapter.notifyItemChanged(0)
    }
}
