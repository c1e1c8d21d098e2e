/*
 * Bottom-sheet dialog for picking friends to put in a new group. The full friend list shows a
 * selection mark on each row, a second list mirrors the picks as avatars, and the create button
 * shows how many are picked. The selected map, keyed by imUserId, is the shared state: clicks in
 * either list change it, then call updateSelected, which rebuilds the avatar list and the button.
 * Friends load through pull-refresh, and requests tagged with NET_TAG are cancelled on dismiss.
 */
package com.calmedor.live.modules.user.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.CreateGroupDialogBinding
import app.ui.binding.ItemFriendWithCreateGroupBinding
import app.ui.binding.ItemFriendWithSelectedBinding
import app.model.FriendModel2.FriendItem
import com.drake.net.Net
import com.drake.spannable.addSpan
import app.event3.ToastEvent

class CreateGroupDialog : BaseBottomSheetDialog<CreateGroupDialogBinding>(CreateGroupInflater) {
    /**
     * Keyed by imUserId, so a friend is held at most once and both lists add or remove by that
     * key.
     */
    internal val selected: MutableMap<String, FriendItem> = mutableMapOf()
    internal var keyword: String? = null

    companion object {
        private const val NET_TAG = "CreateGroupDialog"
    }

    override fun onCreateDialog() {
        binding?.apply {
            mCreate.setDebouncedOnClickListener {
                createGroup()
            }
            mSearchLayout.callback = {
                onKeywordChanged(this@apply, it)
            }
            // A zero change duration stops the default cross-fade when notifyItemChanged rebinds a
            // row after a toggle.
            mSelectedList.itemAnimator?.changeDuration = 0
            mSelectedList.setup {
                setupSelectedList(this, this@apply)
            }
            mFriendList.itemAnimator?.changeDuration = 0
            mFriendList.setup {
                setupFriendList(this)
            }
            // loadData is only reached through this refresh handler.
            mPageRefreshLayout.onRefresh {
                loadData()
            }
        }
    }

    override fun onDismissDialog() {
        // Cancelling before the base teardown stops this dialog's tagged requests first.
        Net.cancelGroup(NET_TAG)
        super.onDismissDialog()
    }


    override fun onShowDialog() {
        binding?.apply {
            // Each showing starts with the button disabled and the plain label, and updateSelected
            // puts the count back once picks change.
            mCreate.isEnabled = false
            mCreate.setText(StringUtils.getString(R.string.create_group))
            mPageRefreshLayout.showLoading()
        }
    }

    private fun setupSelectedList(
        adapter: BindingAdapter,
        binding: CreateGroupDialogBinding
    ) {
        adapter.addType<FriendItem>(R.layout.item_friend_with_selected)
        adapter.onBind {
            bindSelectedItem()
        }
        adapter.onClick(R.id.mAvatar) {
            onSelectedItemClick(binding, getModel())
        }
    }


    private fun setupFriendList(
        adapter: BindingAdapter
    ) {
        adapter.addType<FriendItem>(R.layout.item_friend_with_create_group)
        adapter.onBind {
            bindFriendItem()
        }
        adapter.onClick(R.id.mLayout) {
            onFriendItemClick(adapter, getModel(), modelPosition)
        }
    }

    private fun onKeywordChanged(binding: CreateGroupDialogBinding, value: String) {
        keyword = value
        binding.mPageRefreshLayout.showLoading()
    }

    private fun BindingAdapter.BindingViewHolder.bindSelectedItem() {
        val binding: ItemFriendWithSelectedBinding = this.getBinding()
        val m: FriendItem = this.getModel()
        binding.mAvatar.loadImage(m.headimgurl)
    }

    private fun onSelectedItemClick(
        binding: CreateGroupDialogBinding,
        m: FriendItem
    ) {
        selected.remove(m.imUserId)
        // refresh the matching row in the friend list so its selection mark is cleared
        val index: Int = binding.mFriendList.models?.indexOfFirst { it is FriendItem && it.imUserId == m.imUserId } ?: -1
        if (index >= 0) {
            binding.mFriendList.adapter?.notifyItemChanged(index)
        }
        updateSelected()
    }

    private fun BindingAdapter.BindingViewHolder.bindFriendItem() {
        val binding: ItemFriendWithCreateGroupBinding = this.getBinding()
        val m: FriendItem = this.getModel()
        binding.mAvatar.setUserAvatar(m.headimgurl, m.sex)
        binding.mNickname.text = m.nickname
        binding.mLevel.setIcon(m.vipImg)
        // The icon comes from the selected map, not from the item, so any rebind after a toggle
        // shows the latest state.
        binding.mIcon.setImageResource(
            if (selected[m.imUserId] != null) R.drawable.ic_icon_circle_selected else R.drawable.ic_icon_circle_selected_un
        )
    }

    private fun onFriendItemClick(adapter: BindingAdapter, m: FriendItem, position: Int) {
        // Toggle: clicking friend A once adds it, and clicking A again removes it, leaving the map
        // as it was.
        if (selected[m.imUserId] != null) {
            selected.remove(m.imUserId)
        } else {
            selected[m.imUserId] = m
        }
        adapter.notifyItemChanged(position)
        updateSelected()
    }
    private fun updateSelected() {
        binding?.apply {
            // The avatar list is rebuilt from the map's values each time rather than patched.
            mSelectedList.models = selected.values.toList()
            var text: CharSequence = StringUtils.getString(R.string.create_group)
            // Enabled as soon as one friend is picked. With 3 picks the label becomes the
            // create_group string followed by (3); with none it stays plain and disabled.
            mCreate.isEnabled = selected.values.isNotEmpty()
            if (mCreate.isEnabled) {
                text = text.addSpan("(" + selected.values.size + ")")
            }
            mCreate.setText(text)
        }
    }

    private fun loadData() {
        // Falls back to page 1 when the binding is gone. The page index is handed to
        // FriendListCoroutine as the scope block.
        val index = binding?.mPageRefreshLayout?.index ?: 1
        binding?.mPageRefreshLayout?.scope(block = FriendListCoroutine(index))
    }

    private fun createGroup() {
        // The button is already enabled at one pick, so this check is what rejects fewer than two
        // members, showing only a toast.
        if (selected.values.size < 2) {
            sendEvent(ToastEvent(R.string.group_select_minimum_members_error))
            return
        }
        // scopeDialog runs the creation while a loading dialog is shown, and passes this dialog to
        // CreateGroupCoroutine.
        scopeDialog {
            CreateGroupCoroutine(this@CreateGroupDialog).invokeSuspend(this)
        }
    }
}
