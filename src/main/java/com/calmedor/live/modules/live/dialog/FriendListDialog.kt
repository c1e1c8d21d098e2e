/*
 * Drives a bottom-sheet room menu with three lists: friends to share the current room with, common
 * room actions, and a four-column game grid that is hidden on the first tab. Adapters and
 * listeners are set up once in onCreateDialog, while each showing clears the shared-friend set and
 * reloads friends and games. Friend data comes in through setFriendList, and tapping a friend
 * sends a room-share chat message; a successful send is recorded in idSet so that row shows its
 * shared mark. The action list is rebuilt from the view model's super-admin value and gains one
 * extra entry when that value is positive.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.R
import com.calmedor.live.base.constants.RoomConfigPrefs
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.modules.room.dialog.RoomReportDialog
import com.calmedor.live.modules.room.dialog.SuperManagerDialog
import com.calmedor.live.modules.room.utils.ImChatManager
import app.ui.binding.DialogLiveMenuBinding
import app.ui.binding.ItemShareFriendHorizontalBinding
import app.ui.binding.RoomMenuCommonBinding
import app.ui.binding.RoomMenuGameBinding
import app.ui.binding.RoomMenuGameRecommendBinding
import app.ui.binding.RoomMenuTitleBinding
import app.live.event.Flags
import app.model.FriendModel2
import app.chat.model2.ChatShareRoomModel
import app.chat.model2.RecommendResponse

class FriendListDialog :
    BaseBottomSheetDialog<DialogLiveMenuBinding>(DialogLiveMenuBinding::inflate),
    TabLayout.OnTabSelectedListener {

    /**
     * Scoped to the hosting activity, so other fragments of the same activity see this same
     * instance; its data value supplies the room used for sharing and reporting.
     */
    private val vm by activityViewModels<LiveRoomViewModel>()

    /**
     * IM user ids the room has been shared with during the current showing. It blocks a second
     * send to the same id and drives each friend row's shared mark.
     */
    private val idSet = mutableSetOf<String>()

    override fun onCreateDialog() {
        binding?.apply {
            // Registered here and removed in onDestroyView, so each view lifetime adds exactly one
            // listener.
            mTabLayout.addOnTabSelectedListener(this@FriendListDialog)
            mClose.setDebouncedOnClickListener { dismissSafe() }
            mFriendList.setup { setupShareFriendList() }
            mRecyclerView.setup { setupRoomMenuList() }
            // The game grid gets its own four-span layout manager, with a span lookup built from
            // this binding, before its adapter is set up.
            val layout = GridLayoutManager(activity, 4)
            layout.spanSizeLookup = ThemeSpanSizeLookup(this@apply)
            mGame.layoutManager = layout
            mGame.setup { setupGameList() }
        }
        // Rebuilds the action list each time the admin value changes, tied to this dialog's
        // lifecycle as owner.
        vm.hasSuperAdmin.observe(this) {
            updateMenuModels(it)
        }
    }

    override fun onDestroyView() {
        // Detaches before the view is destroyed so the TabLayout keeps no callback into this
        // dialog.
        binding?.mTabLayout?.removeOnTabSelectedListener(this@FriendListDialog)
        super.onDestroyView()
    }

    override fun onShowDialog() {
        // Cleared first, so friends shared with in an earlier showing lose their mark and can be
        // shared with again.
        idSet.clear()
        loadData()
        loadGame()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 0 hides the grid. Any other tab shows it, and so does a null tab, because null
        // != 0.
        binding?.mGame?.isVisible = tab?.position != 0
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    private fun loadData() {
        // scopeDialog shows a loading dialog while the fetcher runs. The preview block fills the
        // list through FriendListLoader.
        scopeDialog { FriendListFetcher(this@FriendListDialog)(this) }
            .preview { with(FriendListLoader(this@FriendListDialog)) { loadFriendList() } }
    }

    private fun loadGame() {
        // Tabs and games load in two separate lifecycle scopes, so a failure in one does not
        // cancel the other.
        scopeNetLife {
            loadGameTabs(this@FriendListDialog)
        }
        scopeNetLife {
            with(GameListLoader) { load(this@FriendListDialog) }
        }
    }

    // region Game list
    private fun BindingAdapter.setupGameList() {
        addType<String>(R.layout.item_room_menu_title)
        addType<RecommendResponse.RecommendItem>(R.layout.item_room_menu_game)
        addType<RecommendResponse.RecommendCover>(R.layout.item_room_menu_game_recommend)
        // The view type is the layout id registered by addType, so binding branches on that id.
        onBind { bindRoomMenuItem() }
        onClick(R.id.mLayout) { onRoomMenuGameClick(it) }
    }

    private fun BindingAdapter.BindingViewHolder.bindRoomMenuItem() {
        if (itemViewType == R.layout.item_room_menu_title) {
            val title = getModel<String>()
            val binding = getBinding<RoomMenuTitleBinding>()
            binding.mTitle.text = title
        } else if (itemViewType == R.layout.item_room_menu_game) {
            val game = getModel<RecommendResponse.RecommendItem>()
            val binding = getBinding<RoomMenuGameBinding>()
            binding.mIcon.loadImage(game.img)
            binding.mTitle.text = game.title
        } else if (itemViewType == R.layout.item_room_menu_game_recommend) {
            val game = getModel<RecommendResponse.RecommendCover>()
            val binding = getBinding<RoomMenuGameRecommendBinding>()
            binding.mIcon.loadImage(game.img)
            binding.mTitle.text = game.title
        }
    }

    /**
     * Dismisses the sheet, reads the tapped model as a RecommendItem and hands it to JumpNavigator
     * with the flag set to true.
     */
    private fun BindingAdapter.BindingViewHolder.onRoomMenuGameClick(viewId: Int) {
        dismissSafe()
        val game = getModel<RecommendResponse.RecommendItem>()
        JumpNavigator.startJump(activity, game, true)
    }
    // endregion

    // region Share friend
    private fun BindingAdapter.setupShareFriendList() {
        addType<FriendModel2.FriendItem>(R.layout.item_share_friend_horizontal)
        // The one String that setFriendList appends uses this layout; its mShareFriend view opens
        // the full share dialog.
        addType<String>(R.layout.item_share_friend_more)
        onBind { bindShareFriendItem() }
        // Tapping a friend row sends the share message; the row redraws only after a successful
        // send.
        onClick(R.id.mLayout) { sendShareMessage(this, it) }
        onClick(R.id.mShareFriend) { onShareFriendClick(it) }
    }

    private fun BindingAdapter.BindingViewHolder.bindShareFriendItem() {
        if (itemViewType == R.layout.item_share_friend_horizontal) {
            val user = getModel<FriendModel2.FriendItem>()
            val binding = getBinding<ItemShareFriendHorizontalBinding>()
            binding.mAvatar.setUserAvatar(user.headimgurl, user.sex)
            binding.mTitle.text = user.nickname
            // The mark follows idSet, which is why a successful send must call notifyItemChanged.
            binding.mShared.isVisible = idSet.contains(user.imUserId)
        }
    }

    private fun BindingAdapter.BindingViewHolder.onShareFriendClick(viewId: Int) {
        dismissSafe()
        openShareFriendDialog()
    }

    private fun BindingAdapter.sendShareMessage(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val user = holder.getModel<FriendModel2.FriendItem>()
        sendC2CCustomMessage(user.imUserId) {
            // Redraws just this row so its shared mark, now backed by idSet, appears.
            notifyItemChanged(holder.modelPosition)
        }
    }
    // endregion

    // region Common menu
    private fun BindingAdapter.setupRoomMenuList() {
        addType<String>(R.layout.item_room_menu_common)
        onBind { bindRoomMenuCommon() }
        onClick(R.id.mLayout) { onRoomMenuCommonClick(it) }
    }

    private fun BindingAdapter.BindingViewHolder.bindRoomMenuCommon() {
        val any = getModel<String>()
        val binding = getBinding<RoomMenuCommonBinding>()
        // Keys other than these five leave a recycled row's icon and title unchanged.
        when (any) {
            "ROOM_MENU_CLEAR_SCREEN" -> {
                binding.mIcon.setImageResource(R.drawable.ic_icon_room_menu_clear_screen)
                binding.mTitle.setText(R.string.room_menu_clear_screen)
            }
            "ROOM_MENU_GIFT_EFFECTS" -> {
                binding.mIcon.setImageResource(
                    if (RoomConfigPrefs.isOpenGiftEffects) R.drawable.ic_icon_room_menu_gift_effects
                    else R.drawable.ic_icon_room_menu_gift_effects_un
                )
                binding.mTitle.setText(R.string.room_menu_gift_effects)
            }
            "ROOM_MENU_PLATFORM_BROADCAST" -> {
                binding.mIcon.setImageResource(
                    if (RoomConfigPrefs.isShowPlatformBroadcast) R.drawable.icon_broadcast_on
                    else R.drawable.icon_broadcast_off
                )
                binding.mTitle.setText(R.string.room_menu_platform_broadcast)
            }
            "ROOM_MENU_REPORT" -> {
                binding.mIcon.setImageResource(R.drawable.ic_icon_room_menu_report)
                binding.mTitle.setText(R.string.report)
            }
            "ROOM_SUPER_MANAGER" -> {
                binding.mIcon.setImageResource(R.drawable.ic_icon_super_manager)
                binding.mTitle.setText(R.string.super_manager)
            }
        }
    }

    private fun BindingAdapter.BindingViewHolder.onRoomMenuCommonClick(viewId: Int) {
        val any = getModel<String>()
        val binding = getBinding<RoomMenuCommonBinding>()
        when (any) {
            "ROOM_MENU_CLEAR_SCREEN" -> {
                dismissSafe()
                sendEvent(Flags())
            }
            "ROOM_MENU_GIFT_EFFECTS" -> {
                // Toggles keep the sheet open and flip the stored preference, then update the icon
                // in place with the same mapping that binding uses.
                RoomConfigPrefs.isOpenGiftEffects = !RoomConfigPrefs.isOpenGiftEffects
                binding.mIcon.setImageResource(
                    if (RoomConfigPrefs.isOpenGiftEffects) R.drawable.ic_icon_room_menu_gift_effects
                    else R.drawable.ic_icon_room_menu_gift_effects_un
                )
            }
            "ROOM_MENU_PLATFORM_BROADCAST" -> {
                // Same in-place toggle as gift effects, applied to the platform-broadcast
                // preference.
                RoomConfigPrefs.isShowPlatformBroadcast = !RoomConfigPrefs.isShowPlatformBroadcast
                binding.mIcon.setImageResource(
                    if (RoomConfigPrefs.isShowPlatformBroadcast) R.drawable.icon_broadcast_on
                    else R.drawable.icon_broadcast_off
                )
            }
            "ROOM_MENU_REPORT" -> {
                // Actions that open another sheet dismiss this one first.
                dismissSafe()
                openReportDialog()
            }
            "ROOM_SUPER_MANAGER" -> {
                dismissSafe()
                openSuperManagerDialog()
            }
        }
    }

    /**
     * Any role above zero adds the super-manager entry. For example, role 0 gives four actions and
     * role 1 gives five.
     */
    private fun updateMenuModels(role: Int) {
        val models = mutableListOf<Any>(
            "ROOM_MENU_CLEAR_SCREEN",
            "ROOM_MENU_GIFT_EFFECTS",
            "ROOM_MENU_PLATFORM_BROADCAST",
            "ROOM_MENU_REPORT"
        )
        if (role > 0) {
            models.add("ROOM_SUPER_MANAGER")
        }
        binding?.mRecyclerView?.models = models
    }

    private fun openReportDialog() {
        // With no room data the report sheet does not open, because it needs the room id.
        val model = vm.data.value ?: return
        activity?.supportFragmentManager?.let {
            RoomReportDialog()
                .apply { roomId = model.roomId }
                .showBottom(it)
        }
    }

    private fun openShareFriendDialog() {
        activity?.supportFragmentManager?.let {
            ShareDialog().showBottom(it)
        }
    }

    private fun openSuperManagerDialog() {
        activity?.supportFragmentManager?.let {
            SuperManagerDialog().showBottom(it)
        }
    }
    // endregion

    // region data
    private fun sendC2CCustomMessage(imUserId: String, callback: () -> Unit) {
        // Returns silently when there is no room data or no room, so the callback never runs and
        // the row stays unmarked.
        val model = vm.data.value ?: return
        val room = model.room ?: return
        // Skip friends the room was already shared with
        if (idSet.contains(imUserId)) return
        // Sends a "ROOM" custom message whose payload copies the room's fields, including the
        // owner's profile fields and ticket.
        ImChatManager.sendC2CCustomMessage(
            imUserId,
            "ROOM",
            ChatShareRoomModel(
                room.roomId,
                room.roomCode,
                room.roomName,
                room.roomCover,
                room.roomUserId,
                room.roomUserCode,
                room.nickname,
                room.headimgurl,
                room.sex,
                room.ticket
            )
        ) { success ->
            if (success) {
                // Only a successful send records the id, so after a failure the friend can be
                // tapped again.
                idSet.add(imUserId)
                callback()
            }
        }
    }
    // endregion

    @Suppress("UNCHECKED_CAST")
    fun setFriendList(data: FriendModel2) {
        // Friends come first and one String entry goes last, which the String type shows as the
        // "more" row. For example, three friends give four rows.
        val models = data.list.toMutableList() as MutableList<Any>
        models.add("ROOM_MENU_SHARE")
        binding?.mFriendList?.models = models
    }
}
