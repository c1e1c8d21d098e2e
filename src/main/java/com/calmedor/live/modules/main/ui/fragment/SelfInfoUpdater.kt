/*
 * Applies a profile edit to the Mine page by copying the new avatar and nickname into the list's
 * first UserProfile row and into UserSession.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.model.UserProfile
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.calmedor.live.base.constants.UserSession
import app.events.UserEditEvent

class SelfInfoUpdater (private val fragment: MineFragment){

    fun update(event: UserEditEvent)  {
        event.user?.let { user ->
            fragment.binding.mRecyclerView.models?.filterIsInstance<UserProfile>()?.let {
                // Only the first UserProfile is changed. The session gets the same values.
                it.firstOrNull()?.apply {
                    headimgurl = user.headimgurl
                    nickname = user.nickname
                    UserSession.headimgurl = headimgurl
                    UserSession.nickname = nickname
                }
            }
        }
        // This runs even when the event has no user or the list has no UserProfile, and it relies
        // on the profile row sitting at position 0.
        fragment.binding.mRecyclerView.bindingAdapter.notifyItemChanged(0)
    }
}
