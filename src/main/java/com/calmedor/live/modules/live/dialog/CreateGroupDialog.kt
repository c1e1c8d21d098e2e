/*
 * Shows a bottom sheet where the user picks friends from a paged, searchable list, sees the picks
 * as a strip of avatars, and creates a group that shares the current live room. Both lists and the
 * create button are driven by the one map `selected`. Every toggle edits the map, redraws the
 * affected friend row, and then calls updateSelected to rebuild the strip and the button.
 * onCreateDialog wires the adapters and listeners, onShowDialog resets the button and starts
 * loading, and pulling to refresh runs loadData. Friend loading and group creation are handed to
 * coroutine helpers that receive this dialog.
 */
package com.calmedor.live.modules.live.dialog

import android.view.View
import androidx.fragment.app.activityViewModels
import app.chat.model2.ChatShareRoomModel
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.room.utils.ImChatManager
import app.ui.binding.RoomCreateGroupBinding
import app.ui.binding.ItemFriendWithCreateGroupBinding
import app.ui.binding.ItemFriendWithSelectedBinding
import app.event3.ToastEvent
import app.model.FriendModel2.FriendItem
import app.live.event.LiveEvents.LiveOpenUserCardEvent
import com.drake.spannable.addSpan

/**
 * 创建群聊弹窗
 */
class CreateGroupDialog : BaseBottomSheetDialog<RoomCreateGroupBinding>(
    RoomCreateGroupBinding::inflate
) {

    companion object {}

    /**
     * Scoped to the hosting activity, so sendGroupMessage reads the room data that the live room
     * screen already holds.
     */
    private val vm: LiveRoomViewModel by activityViewModels()

    /**
     * Holds the last text from the search box and stays null until the user searches; it is set
     * before the reload that the search triggers.
     */
    internal var keyword: String? = null

    //已选择好友
    internal val selected = mutableMapOf<String, FriendItem>()

    override fun onCreateDialog() {
        binding?.apply {
            
            // 创建群聊并分享按钮点击事件
            mCreate.setDebouncedOnClickListener {
                createGroup()
            }
            
            // 搜索回调
            mSearchLayout.callback = {
                keyword = it
                mPageRefreshLayout.showLoading()
            }
            
            // 已选择列表
            mSelectedList.run {
                // A zero change duration makes notifyItemChanged redraw a row at once instead of
                // cross-fading, which matters because every tap fires it.
                itemAnimator?.changeDuration = 0
                setup {
                    addType<FriendItem>(R.layout.item_friend_with_selected)
                    onBind {
                        val model = getModel<FriendItem>()
                        // 首次绑定时通过反射调用 bind 并缓存 ViewBinding
                        val binder = if (viewBinding == null) {
                            // bind is a static method, so invoke gets null as its receiver. The
                            // result is stored on the holder, so a recycled view is not bound by
                            // reflection again.
                            val bound = ItemFriendWithSelectedBinding::class.java
                                .getMethod("bind", View::class.java)
                                .invoke(null, itemView) as ItemFriendWithSelectedBinding
                            viewBinding = bound
                            bound
                        } else {
                            viewBinding as ItemFriendWithSelectedBinding
                        }
                        binder.mAvatar.loadImage(model.headimgurl)
                    }
                    // Tapping an avatar in the strip deselects that friend.
                    onClick(R.id.mAvatar) {
                        val model = getModel<FriendItem>()
                        selected.remove(model.imUserId)
                        // The friend row is found by imUserId because positions in the two lists
                        // are unrelated; removing the 2nd strip avatar may refresh row 7 of the
                        // friend list.
                        val index = mFriendList.models?.indexOfFirst {
                            it is FriendItem && it.imUserId == model.imUserId
                        }
                        // models can be null, and indexOfFirst gives -1 when that friend is not on
                        // the loaded pages, so only a row that was found is refreshed.
                        if (index != null && index >= 0) {
                            mFriendList.adapter?.notifyItemChanged(index)
                        }
                        updateSelected()
                    }
                }
            }
            
            // 好友列表
            mFriendList.run {
                itemAnimator?.changeDuration = 0
                setup {
                    addType<FriendItem>(R.layout.item_friend_with_create_group)
                    onBind {
                        val model = getModel<FriendItem>()
                        // 首次绑定时通过反射调用 bind 并缓存 ViewBinding
                        val binder = if (viewBinding == null) {
                            val bound = ItemFriendWithCreateGroupBinding::class.java
                                .getMethod("bind", View::class.java)
                                .invoke(null, itemView) as ItemFriendWithCreateGroupBinding
                            viewBinding = bound
                            bound
                        } else {
                            viewBinding as ItemFriendWithCreateGroupBinding
                        }
                        binder.mAvatar.setUserAvatar(model.headimgurl, model.sex)
                        binder.mNickname.text = model.nickname
                        binder.mLevel.setIcon(model.vipImg)
                        binder.mIcon.setImageResource(
                            if (selected[model.imUserId] != null) {
                                R.drawable.ic_icon_circle_selected
                            } else {
                                R.drawable.ic_icon_circle_selected_un
                            }
                        )
                    }
                    onClick(R.id.mAvatar) {
                        val model = getModel<FriendItem>()
                        // An avatar tap opens the user card through an event and leaves the
                        // selection unchanged.
                        sendEvent(LiveOpenUserCardEvent(model.userId))
                    }
                    onClick(R.id.mLayout) {
                        val model = getModel<FriendItem>()
                        // Selection is keyed by imUserId, so picking the same friend again removes
                        // that friend, and the count never includes duplicates.
                        if (selected[model.imUserId] != null) {
                            selected.remove(model.imUserId)
                        } else {
                            selected[model.imUserId] = model
                        }
                        notifyItemChanged(modelPosition)
                        updateSelected()
                    }
                }
            }
            
            // 下拉刷新
            mPageRefreshLayout.onRefresh {
                loadData()
            }
        }
    }

    override fun onShowDialog() {
        binding?.apply {
            mCreate.isEnabled = false
            mCreate.setText(StringUtils.getString(R.string.common_create_group_and_share))
            mPageRefreshLayout.showLoading()
        }
    }

    override fun onDismissDialog() {
        super.onDismissDialog()
    }

    private fun loadData() {
        // Uses the refresh layout's current page index, or 1 if the binding is gone.
        val page = (binding?.mPageRefreshLayout?.index ?: 1)
        binding?.mPageRefreshLayout?.scope { with(FriendListCoroutine) { loadFriends(this@CreateGroupDialog, page) } }
    }

    private fun updateSelected() {
        binding?.apply {
            // The strip is rebuilt from the map each time. mutableMapOf keeps insertion order, so
            // the avatars appear in the order they were picked.
            mSelectedList.models = selected.values.toList()
            
            var text: CharSequence = StringUtils.getString(R.string.common_create_group_and_share)
            mCreate.isEnabled = selected.values.isNotEmpty()
            // The count is shown only while the button is enabled; 3 picks show the label followed
            // by "(3)", and none shows the plain, disabled label.
            if (mCreate.isEnabled) {
                text = text.addSpan("(${selected.values.size})")
            }
            mCreate.setText(text)
        }
    }

    /**
     * 创建群聊
     */
    private fun createGroup() {
        // The button is enabled with one pick, but creating needs at least two. With exactly one
        // pick the user gets a toast and nothing is sent.
        if (selected.values.size < 2) {
            sendEvent(ToastEvent(R.string.group_select_minimum_members_error))
            return
        }
        
        // scopeDialog shows a loading dialog while CreateGroupCoroutine runs with this dialog in
        // that scope.
        scopeDialog { CreateGroupCoroutine(this@CreateGroupDialog).run(this) }
    }

    /**
     * 发送群聊自定义消息，发送成功后回调 [callback]
     */
    internal fun sendGroupMessage(imGroupId: String?, callback: () -> Unit) {
        // If the id is null or blank, or no room data has loaded yet, the method returns without
        // calling callback.
        if (imGroupId.isNullOrBlank()) {
            return
        }
        
        val data = vm.data.value
        if (data == null) {
            return
        }
        
        val model = ChatShareRoomModel(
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
            imGroupId,
            "ROOM",
            model
        ) {
            // callback runs only when sending succeeds; a failed send is not reported from here.
            if (it) {
                callback()
            }
        }
    }
}
