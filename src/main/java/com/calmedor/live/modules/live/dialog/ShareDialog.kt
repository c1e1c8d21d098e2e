/*
 * Shows a bottom sheet for sharing the current live room with friends, fans or chat groups. A tab
 * row picks the list type, and the search box and tab taps both call showLoading, which starts the
 * layout's refresh and so calls loadData. Each row's share button sends a "ROOM" custom IM message
 * built from the room in LiveRoomViewModel. When the send succeeds, the target id goes into idSet
 * and the row is rebound as already shared. The set is emptied each time the sheet is shown.
 */
package com.calmedor.live.modules.live.dialog

import com.calmedor.live.dialog.showBottom
import android.content.Intent
import androidx.fragment.app.activityViewModels
import app.chat.model2.ChatShareRoomModel
import app.ui.binding.DialogRoomShareFriendBinding
import app.ui.binding.ItemShareFriendBinding
import app.ui.binding.ItemShareFriendTabBinding
import app.ui.binding.ItemShareGroupBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.main.ui.activity.ChatGroupSettingActivity
import com.calmedor.live.modules.room.utils.ImChatManager
import app.model.ChatGroupModel
import app.model.FriendModel2
import app.live.event.LiveEvents

class ShareDialog : BaseBottomSheetDialog<DialogRoomShareFriendBinding>(DialogRoomShareFriendBinding::inflate){

    /**
     * Scoped to the host activity, so it reads the same room data that the live room screen holds.
     */
    private val vm by activityViewModels<LiveRoomViewModel>()
    /**
     * A position in tabs, not a tab type. For example, tapping the third tab sets it to 2, and
     * that tab's type is 4, the group tab.
     */
    internal var selectedIndex = 0 // 选中的索引
    /**
     * Tab type codes, mapped to titles by the when in the tab onBind.
     */
    internal val tabs = listOf(1, 3, 4)
    internal var keyword: String? = null // 关键字搜索
    /**
     * IM user ids and group ids that have been shared since the sheet was last shown. Both send
     * methods check it to block a repeat send, and bindShareItem checks it to disable the button.
     */
    private val idSet: MutableSet<String> = mutableSetOf()

    override fun onShowDialog() {
        // Clearing the set here lets every target be shared again each time the sheet opens.
        idSet.clear()
        binding?.mPageRefreshLayout?.showLoading()
    }

    override fun onDismissDialog() {
        super.onDismissDialog()
    }

    override fun onCreateDialog() {
        binding?.run {
            // The sheet is dismissed first, so the next dialog is shown on the activity's fragment
            // manager rather than on this dialog's.
            mCreateGroup.setDebouncedOnClickListener {
                dismissSafe()
                openCreateGroupDialog()
            }
            // Stores the search text, then reloads through the same showLoading and refresh path
            // that a tab change uses.
            mSearchLayout.callback = { s ->
                keyword = s
                mPageRefreshLayout.showLoading()
            }
            mMenuList.setup {
                addType<Int>(R.layout.item_share_friend_tab)
                onBind {
                    with(getBinding<ItemShareFriendTabBinding>()) {
                        val type = getModel<Int>()
                        // Compares the row position with selectedIndex, because each tab's model
                        // is its type code and not its index.
                        mTab.isSelected = selectedIndex == modelPosition
                        mTab.text = when (type) {
                            1 -> StringUtils.getString(R.string.common_friend)
                            2 -> StringUtils.getString(R.string.common_follow)
                            3 -> StringUtils.getString(R.string.common_fans)
                            4 -> StringUtils.getString(R.string.common_group)
                            else -> ""
                        }
                    }
                }
                onClick(R.id.mTab) {
                    handleTabClick(this@ShareDialog, this@setup, this@run, this)
                }
            }.models = tabs
            // With a zero change duration, the rebind after a share swaps the button state without
            // a cross-fade.
            mFriendList.itemAnimator?.changeDuration = 0L
            mFriendList.setup {
                addType<FriendModel2.FriendItem>(R.layout.item_share_friend)
                addType<ChatGroupModel>(R.layout.item_share_group)
                onBind { bindShareItem(this@ShareDialog, this) }
                onClick(R.id.mAvatar) {
                    openShareTarget(this)
                }
                onClick(R.id.mShare) {
                    handleShareClick(this@ShareDialog, this@setup, this)
                }
            }

            mPageRefreshLayout.onRefresh {
                // 刷新请求
                loadData()
            }
        }
    }

    /**
     * Saves the old position before overwriting it, so both the old and the new tab are rebound
     * and only one shows as selected. It then reloads the list.
     */
    private fun handleTabClick(cd: ShareDialog, adapter: BindingAdapter, binding: DialogRoomShareFriendBinding, holder: BindingAdapter.BindingViewHolder) {
        cd.run {
            val index = selectedIndex
            selectedIndex = holder.modelPosition
            adapter.notifyItemChanged(index)
            adapter.notifyItemChanged(holder.modelPosition)
            binding.mPageRefreshLayout.showLoading()
        }
    }

    /**
     * The view type picks which model and binding to cast to. Friend rows are keyed by imUserId
     * and group rows by imGroupId, which are the same ids the send methods add to idSet.
     */
    private fun bindShareItem(cd: ShareDialog, holder: BindingAdapter.BindingViewHolder) {
        cd.run {
            when (holder.itemViewType) {
                R.layout.item_share_friend -> {
                    (holder.getModel<Any>() as FriendModel2.FriendItem).let { data ->
                        with(holder.getBinding<ItemShareFriendBinding>()) {
                            mAvatar.setUserAvatar(data.headimgurl, data.sex)
                            mNickname.text = data.nickname
                            mLevel.setIcon(data.vipImg)
                            if (idSet.contains(data.imUserId)) {
                                mShare.isEnabled = false
                                mShare.setText(StringUtils.getString(R.string.common_shared))
                            } else {
                                mShare.isEnabled = true
                                mShare.setText(StringUtils.getString(R.string.common_share))
                            }
                        }
                    }
                }
                R.layout.item_share_group -> {
                    (holder.getModel<Any>() as ChatGroupModel).let { data ->
                        with(holder.getBinding<ItemShareGroupBinding>()) {
                            mAvatar.loadImage(data.faceUrl)
                            mName.text = data.name
                            if (idSet.contains(data.imGroupId)) {
                                mShare.isEnabled = false
                                mShare.setText(StringUtils.getString(R.string.common_shared))
                            } else {
                                mShare.isEnabled = true
                                mShare.setText(StringUtils.getString(R.string.common_share))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tapping the avatar opens a profile, not a share. A friend row posts a user card event with
     * the app's userId, while a group row opens group settings with the IM group id.
     */
    private fun openShareTarget(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.item_share_friend -> {
                (holder.getModel<Any>() as FriendModel2.FriendItem).let { data ->
                    sendEvent(LiveEvents.LiveOpenUserCardEvent(data.userId))
                }
            }
            R.layout.item_share_group -> {
                (holder.getModel<Any>() as ChatGroupModel).let { data ->
                    val intent = Intent(holder.context, ChatGroupSettingActivity::class.java)
                    // Passes the id to ChatGroupSettingActivity under the "imGroupId" key.
                    intent.putExtra("imGroupId", data.imGroupId)
                    ActivityUtils.startActivity(intent)
                }
            }
        }
    }

    /**
     * Sends to the friend or group behind the tapped row. The row is marked as shared only from
     * the success callback, so a failed send leaves the button enabled.
     */
    private fun handleShareClick(cd: ShareDialog, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.item_share_friend -> {
                (holder.getModel<Any>() as FriendModel2.FriendItem).let { data ->
                    cd.sendChatMessage(data.imUserId) {
                        markFriendShared(cd, data, adapter, holder)
                    }
                }
            }
            R.layout.item_share_group -> {
                (holder.getModel<Any>() as ChatGroupModel).let { data ->
                    cd.sendGroupMessage(data.imGroupId) {
                        markGroupShared(cd, data, adapter, holder)
                    }
                }
            }
        }
    }

    private fun loadData() {
        // Reads the layout's current page number, and falls back to 1 when the binding is gone.
        val index = binding?.mPageRefreshLayout?.index ?: 1
        // Runs the page load in a scope tied to the refresh layout.
        binding?.mPageRefreshLayout?.scope {
            // 按当前标签的类型加载对应列表
            loadFriendPage(this, index)
        }
    }

    private fun openCreateGroupDialog() {
        activity?.supportFragmentManager?.let { CreateGroupDialog().showBottom(it) }
    }

    /**
     * Returns without sending if this user was already shared to or if no LiveModel is loaded yet.
     * The callback runs only when the IM send reports success.
     */
    private fun sendChatMessage(imUserId: String, callback: () -> Unit) {
        if (idSet.contains(imUserId)) return
        val data = vm.data.value as LiveModel? ?: return
        // The arguments are positional, so their order must match the ChatShareRoomModel
        // constructor.
        val pMsg = ChatShareRoomModel(
            data.room.roomId,
            data.room.roomCode,
            data.room.roomName,
            data.room.roomCover,
            data.room.roomUserId,
            data.room.roomUserCode,
            data.room.nickname,
            data.room.headimgurl,
            data.room.sex,
            data.room.ticket
        )
        ImChatManager.sendC2CCustomMessage(
            imUserId = imUserId,
            action = "ROOM",
            data = pMsg,
            callback = { success ->
                if (success) {
                    callback()
                }
            }
        )
    }

    /**
     * Works the same way as sendChatMessage, but checks idSet against the group id and sends a
     * group custom message.
     */
    private fun sendGroupMessage(imGroupId: String, callback: () -> Unit) {
        if (idSet.contains(imGroupId)) return
        val data = vm.data.value as LiveModel? ?: return
        val pMsg = ChatShareRoomModel(
            data.room.roomId,
            data.room.roomCode,
            data.room.roomName,
            data.room.roomCover,
            data.room.roomUserId,
            data.room.roomUserCode,
            data.room.nickname,
            data.room.headimgurl,
            data.room.sex,
            data.room.ticket
        )
        ImChatManager.sendGroupCustomMessage(
            imGroupId = imGroupId,
            action = "ROOM",
            data = pMsg,
            callback = { success ->
                if (success) {
                    callback()
                }
            }
        )
    }

    /**
     * Records the id before the rebind, so bindShareItem sees it and shows the disabled "shared"
     * text.
     */
    private fun markFriendShared(cd: ShareDialog, data: FriendModel2.FriendItem, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        cd.run {
            idSet.add(data.imUserId)
            // Uses the holder's current model position.
            adapter.notifyItemChanged(holder.modelPosition)
        }
    }

    /**
     * Does the same for group rows, keyed by imGroupId.
     */
    private fun markGroupShared(cd: ShareDialog,data: ChatGroupModel, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        cd.run {
            idSet.add(data.imGroupId)
            adapter.notifyItemChanged(holder.modelPosition)
        }
    }

    companion object
}
