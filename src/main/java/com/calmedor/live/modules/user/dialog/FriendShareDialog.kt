/*
 * A bottom-sheet dialog that lets the user pick friends and send each one an IM custom message
 * sharing the group in v2TIMGroupInfo. Picks live in the selected map keyed by imUserId. The
 * friend list and the selected-avatar strip both read that map, and every toggle re-binds the
 * affected friend row and calls updateSelected to refresh the strip and the share button. Showing
 * the dialog or searching puts the refresh layout into loading, and its onRefresh callback calls
 * loadData with the current page index. Sharing sends one message per target, counts the
 * callbacks, and raises a single toast once all of them have answered.
 */
package com.calmedor.live.modules.user.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.DialogChatGroupShareBinding
import app.ui.binding.ItemFriendWithInviteGroupBinding
import app.ui.binding.ItemFriendWithSelectedBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.room.utils.ImChatManager
import app.chat.model2.GroupInfo
import app.chat.model2.ChatShareGroupModel as ShareGroupModel
import com.google.gson.annotations.SerializedName
import com.drake.spannable.addSpan
import app.event3.ToastEvent
import app.user2.UserProfile

class FriendShareDialog : BaseBottomSheetDialog<DialogChatGroupShareBinding>(DialogChatGroupShareBinding::inflate) {

    /**
     * shareFriends returns without doing anything while this is null.
     */
    var v2TIMGroupInfo: GroupInfo? = null
    /**
     * Keying by imUserId keeps each friend at most once, and the presence of a key decides the
     * checked icon and the button count.
     */
    private var selected = mutableMapOf<String, UserProfile>()
    /**
     * The search callback sets this just before reloading the list.
     */
    internal var keyword: String? = null

    private fun loadData() {
        // Uses page 1 when the binding or the layout is missing.
        val index = binding?.mPageRefreshLayout?.index ?: 1
        binding?.mPageRefreshLayout?.scope {
            // The binding is passed as a getter, so it is read when load runs rather than captured
            // now.
            with(FriendSearchCoroutine) { load(this@FriendShareDialog, index) { binding } }
        }
    }

    private fun shareFriends() {
        v2TIMGroupInfo ?: return
        val data = ShareGroupModel(
            v2TIMGroupInfo!!.groupID,
            v2TIMGroupInfo!!.faceUrl,
            v2TIMGroupInfo!!.groupName,
        )

        // 发送IM
        val failed = mutableSetOf<UserProfile>()
        // The selection is copied first, so targets.size stays fixed for the completion count even
        // if the selection changes while sends are pending.
        val targets = selected.values.toList()
        // Counts returned callbacks, both successes and failures.
        var done = 0

        // 提示
        fun report() {
            // No failures gives the success toast and all failed gives the failed toast. Anything
            // in between lists the failed nicknames; for example, 3 targets with 1 failure shows
            // the share_friend text followed by a newline and that nickname in parentheses.
            when {
                failed.isEmpty() -> {
                    sendEvent(ToastEvent(StringUtils.getString(R.string.share_success)))
                }
                failed.size == targets.size -> {
                    sendEvent(ToastEvent(R.string.share_failed))
                }
                else -> {
                    val nicknameListText = failed.joinToString(",") {
                        it.nickname
                    }
                    val text = StringUtils.getString(R.string.share_friend)
                        .addSpan("\n($nicknameListText)").toString()
                    sendEvent(ToastEvent(text))
                }
            }
        }

        // With an empty target list no callback runs, so report is never called.
        targets.forEach {
            ImChatManager.sendC2CCustomMessage(
                it.imUserId,
                "GROUP_SHARE",
                data
            ) { result ->
                if (!result) {
                    failed.add(it)
                }
                // Callbacks may arrive in any order, and report fires once, on the callback that
                // brings done up to targets.size, for example the third of 3.
                done++
                if (done == targets.size) {
                    report()
                }
            }
        }
        // Dismisses as soon as the sends start; results arrive later as toast events.
        dismissSafe()
    }

    private fun updateSelected() {
        // 刷新已选择的列表
        binding?.run {
            mSelectedList.models = selected.values.toList()
            var text: CharSequence = StringUtils.getString(R.string.share_friend)
            // The button is enabled only with at least one pick, and then the count is appended,
            // so 2 picks show the share_friend text with "(2)".
            mShare.isEnabled = selected.values.isNotEmpty()
            if (mShare.isEnabled) {
                text = text.addSpan("(${selected.values.size})")
            }
            mShare.setText(text)
        }
    }

    override fun onCreateDialog() {
        binding?.run {
            mShare.setDebouncedOnClickListener { shareFriends() }

            // 搜索
            mSearchLayout.callback = {
                this@FriendShareDialog.keyword = it
                mPageRefreshLayout.showLoading()
            }

            mSelectedList.run {
                // A zero change duration makes re-binding after a toggle update at once, with no
                // change animation.
                itemAnimator?.changeDuration = 0L
                setup {
                    addType<UserProfile>(R.layout.item_friend_with_selected)
                    onBind {
                        val model = getModel<UserProfile>()
                        getBinding<ItemFriendWithSelectedBinding>().run {
                            mAvatar.loadImage(model.headimgurl)
                        }
                    }

                    onClick(R.id.mAvatar) {
                        val data = getModel<UserProfile>()
                        // Tapping an avatar in the strip removes that pick, then finds the
                        // matching friend row by imUserId so its icon unchecks. The lookup gives
                        // -1 when the row is absent or the models are null, and that case is
                        // skipped.
                        selected.remove(data.imUserId)
                        val modelPosition = mFriendList.models?.indexOfFirst {
                            if (it is UserProfile) it.imUserId == data.imUserId else false
                        } ?: -1
                        if (modelPosition >= 0) {
                            mFriendList.adapter?.notifyItemChanged(modelPosition)
                        }
                        updateSelected()
                    }
                }
            }

            mFriendList.run {
                itemAnimator?.changeDuration = 0L
                setup {
                    addType<UserProfile>(R.layout.item_friend_with_invite_group)
                    onBind {
                        val model = getModel<UserProfile>()
                        getBinding<ItemFriendWithInviteGroupBinding>().run {
                            mAvatar.setUserAvatar(model.headimgurl, model.sex)
                            mNickname.text = model.nickname
                            mLevel.setIcon(model.vipImg)
                            // The icon is derived only from the map, so any notifyItemChanged call
                            // brings the row in line with the selection.
                            mIcon.setImageResource(
                                if (selected[model.imUserId] != null)
                                    R.drawable.ic_icon_circle_selected
                                else R.drawable.ic_icon_circle_selected_un
                            )
                        }
                    }
                    onClick(R.id.mLayout) {
                        val model = getModel<UserProfile>()
                        // A tap toggles the pick: it removes the friend if present and adds them
                        // otherwise.
                        if (selected[model.imUserId] != null) {
                            selected.remove(model.imUserId)
                        } else {
                            selected[model.imUserId] = model
                        }
                        notifyItemChanged(modelPosition)

                        // 刷新
                        updateSelected()
                    }
                }
            }
            mPageRefreshLayout.onRefresh {
                loadData()
            }
        }
    }

    override fun onShowDialog() {
        // Every showing starts with an empty selection, an empty strip and a disabled button, then
        // reloads.
        selected.clear()
        binding?.run {
            mSelectedList.models = selected.values.toList()
            mShare.isEnabled = false
            mShare.setText(StringUtils.getString(R.string.share_friend))
            mPageRefreshLayout.showLoading()
        }
    }

    /**
     * Gson fills list from the JSON "list" key; when that key is absent, the empty default stays.
     */
    class ListHolder {
        @SerializedName("list")
        var list: List<UserProfile> = listOf()
    }
}
