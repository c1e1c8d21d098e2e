/*
 * Shows a pull-to-refresh list of guild member applications and lets the user open, agree to or
 * reject each one. initView wires the row binding, click handlers, refresh callback and event
 * listeners, and each of these that reloads data goes through loadData. loadData reads the refresh
 * layout's current page index and runs ApplyListLoadCoroutine in that layout's scope. onCreateView
 * must assign binding before initView uses it.
 */
package com.calmedor.live.modules.guild.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.guild.dialog.GuildApplyDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.GuildMemberApplyBinding
import app.ui.binding.GuildMemberApplyItemBinding
import event.MemberEvent
import guild.model.GuildApplyModel.MemberModel

class GuildApplyListFragment : BaseLazyFragment() {

    /**
     * Read from the "position" argument; it stays 0 when the bundle or the key is missing.
     */
    internal var position = 0
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GuildMemberApplyBinding


    override fun initView() {
        position = arguments?.getInt("position", 0) ?: 0
        binding.mRecyclerView.setup {
            addType<MemberModel>(R.layout.item_guild_member_apply)
            onBind {
                val item = getModel<MemberModel>()
                val bindingItem = getBinding<GuildMemberApplyItemBinding>()
                bindingItem.mAvatar.setUserAvatar(item.headimgurl, item.sex)
                bindingItem.mNickname.text = item.nickname
                bindingItem.mLevel.setIcon(item.vipImg)
                bindingItem.mDesc.text = item.signature
                bindingItem.mSubDesc.text = item.desc

                // Agree and reject buttons appear only for rows with applyStatus 1, while the
                // sub-description appears only for statuses 2 and 3, so a status-1 row hides it.
                bindingItem.mReject.isVisible = item.applyStatus == 1
                bindingItem.mAgree.isVisible = item.applyStatus == 1

                bindingItem.mAgree.isVisible = item.applyStatus == 1
                bindingItem.mSubDesc.isVisible = item.applyStatus == 2 || item.applyStatus == 3
            }
            onClick(R.id.mLayout) {
                val item = getModel<MemberModel>()
                openApplyDetails(item)
            }
            onClick(R.id.mReject) {
                rejectApply(getModel<MemberModel>().id)
            }
            onClick(R.id.mAgree) {
                agreeApply(getModel<MemberModel>().id)
            }
            // Tapping the avatar opens that user's details, passing item.userId as the "userId"
            // extra.
            onClick(R.id.mAvatar) {
                val item = getModel<MemberModel>()
                ActivityUtils.startActivity(Intent(context, UserDetailsActivity::class.java).apply {
                    putExtra("userId", item.userId)
                })
            }
        }
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }

        // Any MemberEvent reloads the list from the layout's current page index.
        receiveEvent<MemberEvent> {
            loadData()
        }
        // A handled application updates its row's status in place.
        receiveEvent(block = GuildEventLambda(this))
    }

    override fun lazyLoadData() {
        // With BRV's PageRefreshLayout, showLoading also starts a refresh, so onRefresh runs
        // loadData for the first load.
        binding.mPageRefreshLayout.showLoading()
    }

    private fun openApplyDetails(item: MemberModel) {
        // Nothing is shown if the fragment has no activity at this point.
        activity?.supportFragmentManager?.apply {
            GuildApplyDialog().apply {
                data = item
            }.showBottom(this)
        }

    }

    private fun loadData() {
        // The page index is captured before the scope launches and is passed to the load
        // coroutine.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            ApplyListLoadCoroutine(this@GuildApplyListFragment, index)(this)
        }
    }

    private fun agreeApply(applyId: String) {
        scopeDialog{
            // loadData runs only if the agree call returns without throwing, so a failed call
            // leaves the list unchanged.
            ApplyAgreeLambda(applyId).invoke(this)
            loadData()
        }
    }

    private fun rejectApply(applyId: String) {
        scopeDialog{
            rejectApply(applyId)
            loadData()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GuildMemberApplyBinding.inflate(inflater, container, false)
        return binding.root
    }
}
