/*
 * Bottom-sheet dialog for inviting friends into a group. The user picks friends from a paged list,
 * and the picks show in a strip of avatars. Both lists and the invite button are driven by the
 * `selected` map. A tap in either list updates the map, then calls `updateSelected()` to rebuild
 * the strip and the button. The search box stores a keyword and reloads the page layout, whose
 * refresh handler loads the next friends page. The invite button sends all selected IDs to the IM
 * group manager and reports the outcome with a toast.
 */
package com.calmedor.live.modules.user.dialog

import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.ChatGroupInviteBinding
import app.ui.binding.ItemFriendWithInviteGroupBinding
import app.ui.binding.ItemFriendWithSelectedBinding
import app.chat.model2.GroupInfo
import app.user2.UserProfile

class InviteFriendsDialog : BaseBottomSheetDialog<ChatGroupInviteBinding>(ChatGroupInviteBinding::inflate) {
    var v2TIMGroupInfo: GroupInfo? = null
    internal var keyword: String? = null
    /**
     * Keyed by `imUserId`, so picking the same user twice keeps one entry. LinkedHashMap keeps
     * pick order, so the selected strip shows users in the order they were chosen.
     */
    private val selected: MutableMap<String, UserProfile> = LinkedHashMap()

    private fun inviteFriends() {
        // With no group info set, the invite does nothing.
        v2TIMGroupInfo?.let {
            val users: MutableList<String> =
                selected.values.map { it.imUserId }.toCollection(java.util.ArrayList())

            val callback = object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>?> {
                override fun onSuccess(list: List<V2TIMGroupMemberOperationResult>?) {
                    // Any result other than 1 counts as a failure for that member. If the callback
                    // gets a null list, `failedIdList` is null, neither branch matches, and
                    // nothing is shown.
                    val failedIdList = list?.filter { it.result != 1 }?.map { it.memberID }
                    when {
                        failedIdList?.isEmpty() == true -> {//邀请成功
                            dismiss()
                            ToastUtils.showShort(R.string.invite_invite_success)
                        }
                        // Some invites failed, so the dialog stays open with its selection intact.
                        failedIdList?.isNotEmpty() == true -> {//邀请部分成功
                            ToastUtils.showShort(R.string.invite_invite_part_success)
                        }
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    // Two specific codes get their own messages. Every other code shows the
                    // generic internal-error string.
                    when (code) {
                        90001 -> {
                            ToastUtils.showShort("该群未开启邀请群聊")
                        }
                        90003 -> {
                            ToastUtils.showShort("被邀请的对象不是好友")
                        }
                        else -> {
                            ToastUtils.showShort(R.string.system_internal_error)
                        }
                    }
                }
            }
            V2TIMManager.getGroupManager().inviteUserToGroup(it.groupID, users, callback)
        }
    }

    private fun onInviteClicked() {
        inviteFriends()
    }

    private fun onKeywordChanged(binding: ChatGroupInviteBinding, keyword: String) {
        // `keyword` is internal, so other code in the module can read it. The loading call then
        // restarts the list so it reflects the new keyword.
        this.keyword = keyword
        binding.mPageRefreshLayout.showLoading()
    }

    private fun setupInviteList(setup: BindingAdapter, view: RecyclerView) {
        setup.addType<UserProfile>(R.layout.item_friend_with_invite_group)
        setup.onBind {
            val model = getModel<UserProfile>()
            val binding = getBinding<ItemFriendWithInviteGroupBinding>()
            binding.mAvatar.setUserAvatar(model.headimgurl, model.sex)
            binding.mNickname.text = model.nickname
            binding.mLevel.setIcon(model.vipImg)
            // The tick icon is taken from the `selected` map on every bind. Any change to the map
            // therefore needs the row re-notified for the icon to update.
            binding.mIcon.setImageResource(if (selected[model.imUserId] != null) R.drawable.ic_icon_circle_selected else R.drawable.ic_icon_circle_selected_un)
        }
        setup.onClick(R.id.mLayout) {
            toggleSelection(setup, this, modelPosition)
        }
    }

    fun setupSelectedList(binding: ChatGroupInviteBinding, setup: BindingAdapter, view: RecyclerView) {
        setup.addType<UserProfile>(R.layout.item_friend_with_selected)
        setup.onBind {
            val model = getModel<UserProfile>()
            val binding = getBinding<ItemFriendWithSelectedBinding>()
            binding.mAvatar.loadImage(model.headimgurl)
        }
        setup.onClick(R.id.mAvatar) {
            deselectFromSelected(binding, this)
        }
    }

    private fun onRefreshData(pageRefreshLayout: PageRefreshLayout) {
        loadData()
    }

    private fun loadData() {
        // If the binding or layout is missing, loading starts from page 1.
        val index = binding?.mPageRefreshLayout?.index ?: 1
        binding?.mPageRefreshLayout?.scope {
            LoadFriendsPageCoroutine(this@InviteFriendsDialog, index).invokeSuspend(this)
        }
    }

    fun deselectFromSelected(
        binding: ChatGroupInviteBinding,
        holder: BindingAdapter.BindingViewHolder
    ) {
        val selectedItem = holder.getModel<UserProfile>()
        selected.remove(selectedItem.imUserId)
        // The removed user's row in the friend list is found by ID so its tick can be cleared. The
        // result is -1 when that user is not among the loaded rows, and no row is refreshed then.
        binding.mFriendList.models?.indexOfFirst {
            it is UserProfile && it.imUserId == selectedItem.imUserId
        }?.let {
            if (it != -1) {
                binding.mFriendList.adapter?.notifyItemChanged(it)
            }
        }
        updateSelected()
    }

    /**
     * A first tap on a friend adds it and a second tap removes it. Either way, only that row is
     * rebound and the strip and button are rebuilt.
     */
    private fun toggleSelection(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, position: Int) {
        val current = holder.getModel<UserProfile>()
        if (selected[current.imUserId] != null) {
            selected.remove(current.imUserId)
        } else {
            selected[current.imUserId] = current
        }
        adapter.notifyItemChanged(position)
        updateSelected()
    }

    private fun updateSelected() {
        binding?.run {
            // The strip is replaced with a fresh copy of the map's values, in pick order.
            mSelectedList.models = selected.values.toList()
            val message = buildSpannedString {
                append(StringUtils.getString(R.string.invite_invite_friends))
                // With 3 picks the label gets "(3)" appended and the button is enabled. With none
                // it shows the bare label and stays disabled.
                if (selected.values.isNotEmpty()) {
                    append("(${selected.values.size})")
                }
            }
            mInvite.isEnabled = selected.values.isNotEmpty()
            mInvite.setText(message)
        }
    }

    override fun onCreateDialog() {
        binding?.apply {
            mInvite.setDebouncedOnClickListener {
                onInviteClicked()
            }
            mSearchLayout.callback = { onKeywordChanged(this@apply, it) }
            // A zero change duration stops the item animator from cross-fading rows each time a
            // tick or strip item is rebound.
            mSelectedList.itemAnimator?.changeDuration = 0
            mSelectedList.setup { setupSelectedList(this@apply, this, it) }
            mFriendList.itemAnimator?.changeDuration = 0
            mFriendList.setup { setupInviteList(this, it) }
            // Every refresh, whether from showing the dialog or from a keyword change, goes
            // through `loadData()`, using the layout's current page index.
            mPageRefreshLayout.onRefresh {
                onRefreshData(this)
            }
        }
    }

    override fun onShowDialog() {
        binding?.run {
            // Each time the dialog is shown, the button starts disabled with its bare label, and
            // the first load begins.
            mInvite.isEnabled = false
            mInvite.setText(StringUtils.getString(R.string.invite_invite_friends))
            mPageRefreshLayout.showLoading()
        }
    }
}
