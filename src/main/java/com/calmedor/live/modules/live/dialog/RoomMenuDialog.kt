/*
 * Builds the host's bottom-sheet menu for a live room from four RecyclerView lists (interaction,
 * quick tools, basic and game), each set up with its own bind and click handler. The first three
 * lists hold plain string keys: the bind handler maps a key to an icon and a title, and the click
 * handler maps it to an action. Most actions dismiss this sheet and show another bottom sheet on
 * the activity's fragment manager, send an event, or flip a RoomConfigPrefs flag in place. Room
 * state comes from the activity-scoped LiveRoomViewModel: vm.data decides some entries and
 * supplies the fields passed to child dialogs, and vm.pass rebuilds the basic list whenever it
 * emits. Game data is requested in two scopeNetLife coroutines each time the sheet is shown, and
 * the selected tab decides whether the game list is visible.
 */
package com.calmedor.live.modules.live.dialog

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.R
import com.calmedor.live.base.constants.RoomConfigPrefs
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.live.utils.ChatTemplate
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.modules.room.dialog.AnchorTaskDialog
import com.calmedor.live.modules.room.dialog.MediaUploadDialog
import app.ui.binding.ItemRoomMenuHostBinding
import app.ui.binding.LiveMenuHostBinding
import app.ui.binding.RoomMenuGameBinding
import app.ui.binding.RoomMenuGameRecommendBinding
import app.ui.binding.RoomMenuTitleBinding
import app.chat.model2.RecommendResponse
import app.live.event.Flags
import app.live.event.LiveEvents.LiveOpenUserCommentEvent

class RoomMenuDialog : BaseBottomSheetDialog<LiveMenuHostBinding>(LiveMenuHostBinding::inflate),
    TabLayout.OnTabSelectedListener {

    /**
     * activityViewModels returns the instance scoped to the host activity, so this sheet reads the
     * same room data and pass state as the activity and any other fragment that asks for it the
     * same way.
     */
    private val vm by activityViewModels<LiveRoomViewModel>()

    /**
     * If binding is null no list is set up, but the vm.pass observer below is still registered;
     * updateBasicMenuModels then does nothing, because it also goes through binding?.
     */
    override fun onCreateDialog() {
        binding?.let { vb ->
            vb.mTabLayout.addOnTabSelectedListener(this)

            /** 互动 列表 */
            vb.mInteraction.setup {
                // String is the only registered type, so each model is a bare key; a key that the
                // bind handler's when does not match sets neither icon nor title, and the item
                // keeps whatever the layout or a recycled holder last showed.
                addType<String>(R.layout.item_room_menu_host)
                onBind { bindInteractionMenuItem(this) }
                // Clicks are handled only on the view with id mLayout inside the item layout, not
                // on the whole item view.
                onClick(R.id.mLayout) { onInteractionMenuClick(this, it) }
            }
            // This list is built once, when the dialog is created, so vm.data is read only at that
            // moment; a later change to the room's category does not add or remove the mic GIF
            // entry.
            vb.mInteraction.models =
                mutableListOf<String>().apply {
                    add("ROOM_MENU_MUSIC")
                    add("ROOM_MENU_COMMENTS")
                    add("ROOM_MENU_CONNECTION_SETTINGS")

                    // 麦位Gif 入口仅在 TEMPLATE_F 模板下显示
                    val ct = vm.data.value?.room?.cate?.tag
                    if (ct == ChatTemplate.TEMPLATE_F.value) {
                        add("ROOM_MIC_GIF")
                    }
                }

            /** 快捷工具 列表 */
            vb.mTools.setup {
                addType<String>(R.layout.item_room_menu_host)
                // The gift effects and platform broadcast icons show the RoomConfigPrefs values at
                // bind time; the click handlers flip those values and repaint the icon themselves.
                onBind { bindGiftEffectsMenuItem(this) }
                onClick(R.id.mLayout) { onToolsMenuClick(this, it) }
            }.models =
                listOf(
                    "ROOM_MENU_SHARE",
                    "ROOM_MENU_ANCHOR_TASKS",
                    "ROOM_MENU_GIFT_EFFECTS",
                    "ROOM_MENU_PLATFORM_BROADCAST",
                    "ROOM_MENU_CLEAR_SCREEN",
                )

            /** 基础 列表（直播管理/房间管理等），数据由 vm.pass 更新 */
            vb.mBasic.setup {
                // The basic list gets no models here; it stays empty until vm.pass delivers a
                // value to updateBasicMenuModels.
                addType<String>(R.layout.item_room_menu_host)
                onBind { bindHostMenuItem(this) }
                onClick(R.id.mLayout) { onBasicMenuClick(this, it) }
            }

            // A four-column grid; how many columns each position spans comes from
            // GameSpanSizeLookup, which is given the binding.
            vb.mGame.layoutManager =
                GridLayoutManager(activity, 4).apply {
                    spanSizeLookup = GameSpanSizeLookup(vb)
                }

            /** 游戏 列表 */
            vb.mGame.setup {
                // Each addType uses its layout id as the view type, and bindGameMenuItem switches
                // on that id to choose the model class and binding.
                addType<String>(R.layout.item_room_menu_title)
                addType<RecommendResponse.RecommendItem>(R.layout.item_room_menu_game)
                addType<RecommendResponse.RecommendCover>(R.layout.item_room_menu_game_recommend)
                onBind { bindGameMenuItem(this) }
                // The click handler reads the clicked model as a RecommendItem.
                onClick(R.id.mLayout) { onGameMenuClick(this, it) }
            }
        }
        // The dialog itself is the lifecycle owner. LiveData hands an observer that becomes active
        // the latest value it holds, so the basic list fills as soon as pass has a value.
        vm.pass.observe(this, ::updateBasicMenuModels)
    }

    /**
     * 更新 basic 列表
     */
    private fun updateBasicMenuModels(p: Int?) {
        val models = mutableListOf<String>()
        val vM = vm.data.value
        if (vM?.isVideo == true) {
            models.add("ROOM_MENU_CAMERA_FLIP")
            models.add("ROOM_MENU_LIVE_MANAGEMENT")
        } else {
            models.add("ROOM_MENU_LIVE_MANAGEMENT")
            models.add("ROOM_MANAGEMENT")
            models.add("ROOM_THEME")
            if (p != 1) {
                models.add("ROOM_LOCK")
            } else {
                models.add("ROOM_UNLOCK")
            }
        }
        // Each emission replaces the whole list, so keys are never added to or removed from the
        // current list one at a time.
        binding?.mBasic?.models = models
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView(), while binding can still reach the
        // tab layout.
        binding?.mTabLayout?.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }

    override fun onDismissDialog() {
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        // Runs every time the sheet is shown, so each show starts a new game load.
        loadGame()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Only position 0 hides the game list. Any other position shows it, and so does a null
        // tab, because a null position is not equal to 0.
        binding?.mGame?.visibility = if (tab?.position == 0) View.GONE else View.VISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * The two coroutines run independently, so their results can arrive in either order;
     * scopeNetLife ties both to this dialog's lifecycle.
     */
    private fun loadGame() {
        scopeNetLife {
            gameTabs(this@RoomMenuDialog)
        }

        scopeNetLife {
            GameListLoadCoroutine(this@RoomMenuDialog)(this)
        }
    }

    /** 游戏 列表 item 绑定 */
    private fun bindGameMenuItem(holder: BindingAdapter.BindingViewHolder) {
        // itemViewType holds the layout id passed to addType in onCreateDialog, so each branch
        // must use the same layout id and model class as that registration.
        when (holder.itemViewType) {
            R.layout.item_room_menu_title -> {
                val model = holder.getModel<String>()
                val vb = holder.getBinding<RoomMenuTitleBinding>()
                vb.mTitle.text = model
            }

            R.layout.item_room_menu_game -> {
                val model = holder.getModel<RecommendResponse.RecommendItem>()
                val vb = holder.getBinding<RoomMenuGameBinding>()
                vb.mIcon.loadImage(model.img)
                vb.mTitle.text = model.title
            }

            R.layout.item_room_menu_game_recommend -> {
                val model = holder.getModel<RecommendResponse.RecommendCover>()
                val vb = holder.getBinding<RoomMenuGameRecommendBinding>()
                vb.mIcon.loadImage(model.img)
                vb.mTitle.text = model.title
            }
        }
    }

    private fun onGameMenuClick(holder: BindingAdapter.BindingViewHolder, i: Int) {
        // The sheet is dismissed first, and the jump then uses the activity together with the
        // clicked RecommendItem.
        dismissSafe()
        val model = holder.getModel<RecommendResponse.RecommendItem>()
        JumpNavigator.startJump(activity, model, true)
    }

    /** 基础 列表 item 绑定 */
    private fun bindHostMenuItem(holder: BindingAdapter.BindingViewHolder) {
        // The keys handled here have to match the strings produced by updateBasicMenuModels;
        // CAMERA_FLIP, LIVE_MANAGEMENT, MANAGEMENT, THEME, LOCK and UNLOCK each get an icon and a
        // title.
        val model = holder.getModel<String>()
        val vb = holder.getBinding<ItemRoomMenuHostBinding>()
        when (model) {
            "ROOM_MANAGEMENT" -> {
                vb.mIcon.setImageResource(R.drawable.ic_icon_edit)
                vb.mTitle.setText(R.string.room_manage)
            }

            "ROOM_MENU_LIVE_MANAGEMENT" -> {
                vb.mIcon.setImageResource(R.drawable.ic_icon_room_menu_live_management)
                vb.mTitle.setText(R.string.room_menu_live_management)
            }

            "ROOM_MENU_CAMERA_FLIP" -> {
                vb.mIcon.setImageResource(R.drawable.ic_icon_live_camera_flip)
                vb.mTitle.setText(R.string.room_menu_camera_flip)
            }

            "ROOM_LOCK" -> {
                vb.mIcon.setImageResource(R.drawable.icon_live_lock)
                vb.mTitle.setText(R.string.live_lock)
            }

            "ROOM_UNLOCK" -> {
                vb.mIcon.setImageResource(R.drawable.icon_live_unlock)
                vb.mTitle.setText(R.string.live_unlock)
            }

            "ROOM_THEME" -> {
                vb.mIcon.setImageResource(R.drawable.icon_theme)
                vb.mTitle.setText(R.string.room_theme_title)
            }
        }
    }

    /** 快捷工具 item 绑定 */
    private fun bindGiftEffectsMenuItem(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<String>()
        val vb = holder.getBinding<ItemRoomMenuHostBinding>()
        when (model) {
            "ROOM_MENU_GIFT_EFFECTS" -> {
                // The icon depends on the stored gift effects flag; openGiftEffectsDialog uses the
                // same two drawables when it toggles the flag, so the two places have to stay in
                // step.
                vb.mIcon.setImageResource(
                    if (RoomConfigPrefs.isOpenGiftEffects) {
                        R.drawable.ic_icon_room_menu_gift_effects
                    } else {
                        R.drawable.ic_icon_room_menu_gift_effects_un
                    }
                )
                vb.mTitle.setText(R.string.room_menu_gift_effects)
            }

            "ROOM_MENU_ANCHOR_TASKS" -> {
                vb.mIcon.setImageResource(R.drawable.ic_icon_room_menu_anchor_tasks)
                vb.mTitle.setText(R.string.room_menu_anchor_tasks)
            }

            "ROOM_MENU_SHARE" -> {
                vb.mIcon.setImageResource(R.drawable.icon_room_menu_share)
                vb.mTitle.setText(R.string.room_menu_share)
            }

            "ROOM_MENU_PLATFORM_BROADCAST" -> {
                // Same pattern as gift effects: the broadcast icon follows
                // isShowPlatformBroadcast, and openPlatformBroadcast repaints it with the same
                // pair of drawables.
                vb.mIcon.setImageResource(
                    if (RoomConfigPrefs.isShowPlatformBroadcast) {
                        R.drawable.icon_broadcast_on
                    } else {
                        R.drawable.icon_broadcast_off
                    }
                )
                vb.mTitle.setText(R.string.room_menu_platform_broadcast)
            }

            "ROOM_MENU_SCREEN_RECORD" -> {
                vb.mIcon.setImageResource(R.drawable.ic_icon_room_menu_screen_record)
                vb.mTitle.setText(R.string.room_menu_screen_record)
            }

            "ROOM_MENU_CLEAR_SCREEN" -> {
                vb.mIcon.setImageResource(R.drawable.ic_icon_room_menu_clear_screen)
                vb.mTitle.setText(R.string.room_menu_clear_screen)
            }
        }
    }

    /** 互动 item 绑定 */
    private fun bindInteractionMenuItem(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<String>()
        val vb = holder.getBinding<ItemRoomMenuHostBinding>()
        when (model) {
            "ROOM_MENU_MUSIC" -> {
                vb.mIcon.setImageResource(R.drawable.ic_icon_room_menu_music)
                vb.mTitle.setText(R.string.room_menu_music)
            }

            "ROOM_MENU_COMMENTS" -> {
                vb.mIcon.setImageResource(R.drawable.ic_icon_room_menu_comments)
                vb.mTitle.setText(R.string.room_menu_comments)
            }

            "ROOM_MENU_FAN_GROUP" -> {
                vb.mIcon.setImageResource(R.drawable.ic_icon_room_menu_fan_group)
                vb.mTitle.setText(R.string.room_menu_fan_group)
            }

            "ROOM_MENU_CONNECTION_SETTINGS" -> {
                vb.mIcon.setImageResource(R.drawable.ic_icon_room_menu_connection_settings)
                vb.mTitle.setText(R.string.room_menu_connection_settings)
            }

            "ROOM_MIC_GIF" -> {
                vb.mIcon.setImageResource(R.drawable.icon_mic_gif_upload)
                vb.mTitle.setText(R.string.mic_background_title)
            }
        }
    }

    private fun onInteractionMenuClick(holder: BindingAdapter.BindingViewHolder, i: Int) {
        // Comments, music, connection settings and mic GIF each dismiss the sheet before acting;
        // the fan group key does nothing and leaves the sheet open.
        when (holder.getModel<String>()) {
            "ROOM_MENU_COMMENTS" -> {
                dismissSafe()
                sendEvent(LiveOpenUserCommentEvent())
            }

            "ROOM_MENU_MUSIC" -> {
                dismissSafe()
                openMusicDialog()
            }

            "ROOM_MENU_FAN_GROUP" -> {
            }

            "ROOM_MENU_CONNECTION_SETTINGS" -> {
                dismissSafe()
                openSettingDialog()
            }

            "ROOM_MIC_GIF" -> {
                dismissSafe()
                openMicGifSettingDialog()
            }
        }
    }

    private fun openTaskDialog() {
        // When the dialog is no longer attached, activity is null and nothing is shown.
        activity?.supportFragmentManager?.let {
            AnchorTaskDialog().showBottom(it)
        }
    }

    private fun openMusicDialog() {
        // The music dialog opens only when there is both an activity and a room in vm.data; the
        // room's roomId is set on the new dialog before it is shown.
        activity?.supportFragmentManager?.let {
            vm.data.value?.room?.let { room ->
                MediaUploadDialog().apply {
                    this.roomId = room.roomId
                }.showBottom(it)
            }
        }
    }

    /** 切换清屏 */
    private fun switchClearScreen(holder: BindingAdapter.BindingViewHolder) {
        // Only posts a Flags event through the channel; whoever receives it decides how the screen
        // is cleared.
        sendEvent(Flags())
    }

    /** 打开分享 */
    private fun openShareFriendDialog() {
        activity?.supportFragmentManager?.let {
            ShareDialog().showBottom(it)
        }
    }

    /** 切换 平台广播 */
    private fun openPlatformBroadcast(holder: BindingAdapter.BindingViewHolder) {
        val vb = holder.getBinding<ItemRoomMenuHostBinding>()
        // Flips the stored preference, then repaints only this holder's icon instead of rebinding
        // the list; the sheet stays open, so the user can see the new state.
        RoomConfigPrefs.isShowPlatformBroadcast = !RoomConfigPrefs.isShowPlatformBroadcast
        vb.mIcon.setImageResource(
            if (RoomConfigPrefs.isShowPlatformBroadcast) {
                R.drawable.icon_broadcast_on
            } else {
                R.drawable.icon_broadcast_off
            }
        )
    }

    /**
     * 切换 礼物特效
     */
    private fun openGiftEffectsDialog(holder: BindingAdapter.BindingViewHolder) {
        val vb = holder.getBinding<ItemRoomMenuHostBinding>()
        // Toggles the gift effects preference in place, the same way as the platform broadcast
        // toggle: the flag is flipped first, and the icon then reflects the new value.
        RoomConfigPrefs.isOpenGiftEffects = !RoomConfigPrefs.isOpenGiftEffects
        vb.mIcon.setImageResource(
            if (RoomConfigPrefs.isOpenGiftEffects) {
                R.drawable.ic_icon_room_menu_gift_effects
            } else {
                R.drawable.ic_icon_room_menu_gift_effects_un
            }
        )
    }

    /** 快捷工具 列表点击 */
    private fun onToolsMenuClick(holder: BindingAdapter.BindingViewHolder, i: Int) {
        // Share, anchor tasks and clear screen dismiss the sheet; the gift effects and broadcast
        // toggles keep it open; screen record does nothing.
        when (holder.getModel<String>()) {
            "ROOM_MENU_SHARE" -> {
                dismissSafe()
                openShareFriendDialog()
            }
            "ROOM_MENU_ANCHOR_TASKS" -> {
                dismissSafe()
                openTaskDialog()
            }
            "ROOM_MENU_GIFT_EFFECTS" -> openGiftEffectsDialog(holder)
            "ROOM_MENU_PLATFORM_BROADCAST" -> openPlatformBroadcast(holder)
            "ROOM_MENU_SCREEN_RECORD" -> {
            }
            "ROOM_MENU_CLEAR_SCREEN" -> {
                dismissSafe()
                switchClearScreen(holder)
            }
        }
    }

    private fun openRoomThemeManageDialog() {
        activity?.supportFragmentManager?.let {
            RoomThemeDialog().showBottom(it)
        }
    }

    /** 基础 列表（直播管理/房间管理等）点击 */
    private fun onBasicMenuClick(holder: BindingAdapter.BindingViewHolder, i: Int) {
        // Live management, room management and theme open their dialogs without dismissing this
        // sheet; lock and unlock dismiss it inside their open functions; camera flip does nothing.
        when (holder.getModel<String>()) {
            "ROOM_MENU_LIVE_MANAGEMENT" -> {
                openLiveManageDialog()
            }

            "ROOM_MANAGEMENT" -> {
                openRoomManageDialog()
            }

            "ROOM_MENU_CAMERA_FLIP" -> {
            }

            "ROOM_LOCK" -> {
                openLivePassDialog()
            }

            "ROOM_UNLOCK" -> {
                openLivePassChangeDialog()
            }

            "ROOM_THEME" -> {
                openRoomThemeManageDialog()
            }
        }
    }

    private fun openLiveManageDialog() {
        activity?.supportFragmentManager?.let {
            LiveAdminDialog().showBottom(it)
        }
    }

    private fun openLivePassDialog() {
        // The sheet is dismissed before the password dialog is shown, so the two sheets are not
        // stacked.
        dismissSafe()
        activity?.supportFragmentManager?.let {
            LivePassDialog().showBottom(it)
        }
    }

    private fun openConnectionVoiceSetting() {
        activity?.supportFragmentManager?.let {
            ChatUpMicSettingDialog().showBottom(it)
        }
    }

    private fun openLivePassChangeDialog() {
        dismissSafe()
        activity?.supportFragmentManager?.let {
            LiveUnlockDialog().showBottom(it)
        }
    }

    private fun openMicGifSettingDialog() {
        activity?.supportFragmentManager?.let {
            MicSettingDialog().showBottom(it)
        }
    }

    /** 编辑直播间 */
    private fun openRoomManageDialog() {
        // Returns without showing anything when vm.data is null. Otherwise copies the room id, the
        // level-one category id, the number of mic seats (micList.size, for example 8 for eight
        // entries) and the room's name and cover into the edit dialog.
        val data = vm.data.value ?: return
        activity?.supportFragmentManager?.let {
            RoomEditDialog().apply {
                this.roomId = data.roomId
                this.cateId = data.room.cate.level1.cateId
                this.count = data.room.micList.size
                this.roomName = data.room.roomName
                this.roomCover = data.room.roomCover
            }.showBottom(it)
        }
    }

    private fun openSettingDialog() {
        // With no room data, nothing opens. Otherwise isVideo picks the dialog: SeatHost for video
        // rooms, ChatUpMicSettingDialog for the rest.
        val data = vm.data.value ?: return
        if (data.isVideo) {
            openConnectionLiveSetting()
        } else {
            openConnectionVoiceSetting()
        }
    }

    /** 视频直播间相关设置 */
    private fun openConnectionLiveSetting() {
        activity?.supportFragmentManager?.let {
            // Shown on the activity's fragment manager, like the other child dialogs, so it does
            // not depend on this sheet staying open.
            SeatHost().showBottom(it)
        }
    }

}
