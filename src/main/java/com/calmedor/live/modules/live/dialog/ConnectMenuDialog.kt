/*
 * Shows a bottom-sheet menu of actions for the live-room mic seat whose index arrives in the "pos"
 * argument. It watches that seat, the room type and the tag on the activity-scoped
 * LiveRoomViewModel, and rebuilds the menu through updateMenu. The menu lists
 * RoomConnectUserMenuModel rows from the permission map, plus a Pair("SWITCH_CHAT_TYPE",
 * isOpenCamera) row that draws as a voice/video switch. A tap is routed by the row's key to a
 * method that looks up the seat again with vm.findSeat(pos). That method then either starts a
 * coroutine in scopeDialog or sends an event through Channel. The title and the leave/kick buttons
 * come from AnchorMenuViewModel, and the dialog closes itself once the seat has no user.
 */
package com.calmedor.live.modules.live.dialog

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.tencent.trtc.TRTCCloud
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.model.MicUserModel
import com.calmedor.live.modules.live.model.RoomModel
import com.calmedor.live.modules.live.model.UserModel
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.live.utils.ChatTemplate
import com.calmedor.live.modules.live.utils.LiveType
import app.ui.binding.DialogLiveAnchorMenuBinding
import app.ui.binding.ItemRoomConnectMenuBinding
import app.ui.binding.ItemRoomConnectMenuSwitchBinding
import app.live.event.LiveEvents.SendSignalingEvent
import app.live.event.LiveOpenGiftEvent
import app.live.event.LiveEvents.LiveOpenUserCardEvent
import kotlinx.coroutines.Dispatchers
import app.room.model.RoomConnectUserMenuModel
import app.signaling.model.SignalingMicCameraModel
import viewmodel.AnchorMenuViewModel

class ConnectMenuDialog : BaseBottomSheetDialog<DialogLiveAnchorMenuBinding>(DialogLiveAnchorMenuBinding::inflate) {

    companion object

    /**
     * Set to null in onDestroy, so the destroyed dialog no longer holds the callback object.
     */
    var listener: LiveDownMicListener? = null

    /**
     * Activity-scoped, so the seat list, room data and attr are the same instances the live room
     * screen uses.
     */
    val vm: LiveRoomViewModel by activityViewModels()

    /**
     * Fragment-scoped, so the title and button-visibility state last only as long as this dialog.
     */
    private val anchorMenuViewModel: AnchorMenuViewModel by viewModels()

    /**
     * Seat index. With the default -1, micList.getOrNull(pos) returns null, so neither seat
     * observer below is attached.
     */
    var pos = -1

    override fun onCreateDialog() {
        // Must run before the observers below, because they index micList with pos.
        pos = arguments?.getInt("pos", -1) ?: -1
        binding?.let {
            it.mDownMic.setDebouncedOnClickListener {
                downMic()
            }
            it.mKickMic.setDebouncedOnClickListener {
                kickMic()
            }
            // Two item types share one adapter: RoomConnectUserMenuModel rows and the Pair<String,
            // Boolean> switch row, each bound by its own layout.
            it.mRecyclerView.setup {
                addType<RoomConnectUserMenuModel>(R.layout.item_room_connect_menu)
                addType<Pair<String, Boolean>>(R.layout.item_room_connect_menu_switch)
                onBind {
                    when (itemViewType) {
                        R.layout.item_room_connect_menu -> {
                            val data = getModel<RoomConnectUserMenuModel>()
                            val viewBinding = getBinding<ItemRoomConnectMenuBinding>()

                            viewBinding.mIcon.setImageResource(data.icon)
                            viewBinding.mTitle.setText(data.title)
                        }
                        R.layout.item_room_connect_menu_switch -> {
                            val data = getModel<Pair<String, Boolean>>()
                            val viewBinding = getBinding<ItemRoomConnectMenuSwitchBinding>()

                            // A true second value means the camera is on: the video side shows its
                            // selected marker and a white icon, and the voice icon takes the
                            // primary text tint. False mirrors this.
                            if (data.second) {
                                viewBinding.mSelectedVoiceIcon.visibility = View.GONE
                                viewBinding.mSelectedVideoIcon.visibility = View.VISIBLE

                                viewBinding.mVoiceIcon.imageTintList =
                                    ColorStateList.valueOf(ColorUtils.getColor(R.color.seeme_light_primary_text))
                                viewBinding.mVideoIcon.imageTintList =
                                    ColorStateList.valueOf(ColorUtils.getColor(R.color.white))
                            } else {
                                viewBinding.mSelectedVoiceIcon.visibility = View.VISIBLE
                                viewBinding.mSelectedVideoIcon.visibility = View.GONE

                                viewBinding.mVoiceIcon.imageTintList =
                                    ColorStateList.valueOf(ColorUtils.getColor(R.color.white))
                                viewBinding.mVideoIcon.imageTintList =
                                    ColorStateList.valueOf(ColorUtils.getColor(R.color.seeme_light_primary_text))
                            }
                        }
                    }
                }
                onClick(R.id.mLayout) {
                    when (itemViewType) {
                        R.layout.item_room_connect_menu -> {
                            val model = getModel<RoomConnectUserMenuModel>()
                            // These keys are the same strings used as keys and as model keys in
                            // the permission map, so a row built from that map always reaches its
                            // branch.
                            when (model.key) {
                                "USER_CARD" -> {
                                    openUserCard()
                                }
                                "USER_FOLLOW" -> {
                                    followUser()
                                }
                                "USER_UNFOLLOW" -> {
                                    cancelFollowUser()
                                }

                                "USER_SEND_GIFT" -> {
                                    openGiftDialog()
                                }
                                "CAMERA_APPLY_OPEN" -> {
                                    operateCamera(true)
                                }
                                "CAMERA_CLOSE" -> {
                                    operateCamera(false)
                                }
                                "CAMERA_SWITCH" -> {
                                    // Flips only the local TRTC device camera between front and
                                    // back. No signaling is sent and the dialog stays open.
                                    val cloud = TRTCCloud.sharedInstance(Utils.getApp())
                                    val isFrontCamera =
                                        cloud.deviceManager.isFrontCamera
                                    cloud.deviceManager.switchCamera(!isFrontCamera)
                                }

                                "MIC_ON" -> {
                                    openSound()
                                }
                                "MIC_OFF" -> {
                                    closeSound()
                                }
                                "MIC_ENABLE" -> {
                                    enableSound()
                                }
                                "MIC_DISABLE" -> {
                                    disableSound()
                                }
                            }
                        }
                        R.layout.item_room_connect_menu_switch -> {
                            val data = getModel<Pair<String, Boolean>>()

                            // 从视频切换到语音时停止本地预览
                            if (data.second) {
                                val cloud = TRTCCloud.sharedInstance(Utils.getApp())
                                cloud.stopLocalPreview()
                            }

                            // Stores the opposite of the switch's current state. For example,
                            // second = false (voice) writes isOpenCamera = true. Nothing happens
                            // if findSeat returns null.
                            val mic = vm.findSeat(pos)
                            if (mic != null) {
                                vm.updateMic(pos, mic.copy(isOpenCamera = !data.second))
                            }
                        }
                    }
                }
            }
        }

        // Only LiveType.VIDEO gets separate "leave mic" and "kick off mic" labels. Every other
        // value gives both buttons the same disconnect text.
        vm.attr.observe(this) {
            binding?.let { viewBinding ->
                when (LiveType.fromValue(it)) {
                    LiveType.VIDEO -> {
                        viewBinding.mDownMic.setText(StringUtils.getString(R.string.leave_mic))
                        viewBinding.mKickMic.setText(StringUtils.getString(R.string.kick_off_mic))
                    }
                    else -> {
                        viewBinding.mDownMic.setText(StringUtils.getString(R.string.connection_disconnect))
                        viewBinding.mKickMic.setText(StringUtils.getString(R.string.connection_disconnect))
                    }
                }
            }
        }

        // A tag change rebuilds the menu from the seat's current value, without waiting for the
        // seat itself to change.
        vm.tag.observe(this) {
            vm.micList.getOrNull(pos)?.value?.let { mic ->
                updateMenu(mic)
            }
        }

        // Each seat emission hides both buttons before rebuilding. They show again only when
        // isShowDownMic or isShowKickMic emits true, for example from the handler methods below.
        vm.micList.getOrNull(pos)?.observe(this) {
            if (it.user == null) {
                dismissSafe()
            } else {
                binding?.let { viewBinding ->
                    viewBinding.mDownMic.visibility = View.GONE
                    viewBinding.mKickMic.visibility = View.GONE
                }
                updateMenu(it)
            }
        }

        // The pair is (isSelf, nickname) as set in updateMenu. The user's own seat gets a generic
        // title; another user's nickname is put into the format string.
        anchorMenuViewModel.isSelf.observe(this) {
            binding?.let { viewBinding ->
                viewBinding.mTitle.text = if (it.first) StringUtils.getString(R.string.connection_interaction) else StringUtils.getString(R.string.connection_with_user, it.second)
            }
        }

        anchorMenuViewModel.isShowKickMic.observe(this) {
            binding?.mKickMic?.isVisible = it
        }

        anchorMenuViewModel.isShowDownMic.observe(this) {
            binding?.mDownMic?.isVisible = it
        }
    }

    override fun onShowDialog() {

    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    /**
     * Does nothing without room data or an occupied seat. The unfollow work then runs in a
     * scopeDialog coroutine on Dispatchers.IO.
     */
    private fun cancelFollowUser() {
        val live = vm.data.value ?: return

        val mic = vm.findSeat(pos)
        if (mic != null) {
            val user = mic.user
            if (user != null) {
                scopeDialog(
                    dispatcher = Dispatchers.IO, block = { with(UnfollowUserCoroutine) { unfollowUser(live, user, this@ConnectMenuDialog) } })
            }
        }
    }

    /**
     * Needs a non-blank roomUserId from the room data. The call inside the block is the
     * single-argument closeSound overload, not this method.
     */
    private fun closeSound() {
        val live = vm.data.value ?: return

        val roomUserId = live.roomUserId
        if (roomUserId.isBlank()) return

        scopeDialog(
            dispatcher = Dispatchers.IO, block = { closeSound(roomUserId) })
    }

    /**
     * Used for the MIC_DISABLE key, which getMicMenu gives for someone else's seat whose sound is
     * on.
     */
    private fun disableSound() {
        val live = vm.data.value ?: return

        val roomUserId = live.roomUserId
        if (roomUserId.isBlank()) return

        scopeDialog(
            dispatcher = Dispatchers.IO, block = { CloseMicSoundCoroutine(roomUserId, this@ConnectMenuDialog)(this) })
    }

    /**
     * Bound to the mDownMic button. It needs room data, a non-blank roomUserId and an occupied
     * seat, and it passes all three on to goMicrophone.
     */
    private fun downMic() {
        val live = vm.data.value ?: return

        val roomUserId = live.roomUserId
        if (roomUserId.isBlank()) return

        val mic = vm.findSeat(pos)
        if (mic != null) {
            val user = mic.user
            if (user != null) {
                scopeDialog(
                    dispatcher = Dispatchers.IO, block = { goMicrophone(roomUserId, user, live) }
                )
            }
        }
    }

    /**
     * Used for the MIC_ENABLE key, which getMicMenu gives for someone else's seat whose sound is
     * off.
     */
    private fun enableSound() {
        val live = vm.data.value ?: return

        val roomUserId = live.roomUserId
        if (roomUserId.isBlank()) return

        scopeDialog(
            dispatcher = Dispatchers.IO, block = { OpenMicSoundCoroutine(roomUserId, this@ConnectMenuDialog).run(this) })
    }

    /**
     * Same guards as cancelFollowUser: the room data and the seat's user must both exist before
     * the follow request starts on IO.
     */
    private fun followUser() {
        val live = vm.data.value ?: return

        val mic = vm.findSeat(pos)
        if (mic != null) {
            val user = mic.user
            if (user != null) {
                scopeDialog(
                    dispatcher = Dispatchers.IO, block = { followUser(live, user, this@ConnectMenuDialog) }
                )
            }
        }
    }

    /**
     * True only when the room is video or its level-1 category tag equals TEMPLATE_F, and PK is
     * not enabled. For example, a video room with chatPkEnabled = 1 returns false.
     */
    private fun isShowCamera(): Boolean {
        val liveData = vm.data.value ?: return false

        val tag = liveData.room.cate.level1.tag
        if (!(liveData.isVideo || tag == ChatTemplate.TEMPLATE_F.value)) {
            return false
        }
        // 房间为PK的情况下不能开通视频功能
        if (liveData.room.chatSetting.chatPkEnabled == 1) {
            return false
        }
        return true
    }

    /**
     * The checks run in order. The user's own seat and rooms without the camera feature return
     * null. A camera that is already on gives CAMERA_CLOSE whatever the access value. Otherwise
     * CAMERA_APPLY_OPEN is shown only when access equals 1.
     */
    private fun getCameraMenu(isSelf: Boolean, micIsOpenCamera: Boolean, isChatVideoOpenAccess: Int): RoomConnectUserMenuModel? {
        if (isSelf) {
            return null
        }
        if (!isShowCamera()) {
            return null
        }
        // 麦上已开摄像头 关闭摄像头
        if (micIsOpenCamera) {
            return permission["CAMERA_CLOSE"]
        }
        // 允许开视频时 申请打开摄像头
        if (isChatVideoOpenAccess != 1) {
            return null
        }
        return permission["CAMERA_APPLY_OPEN"]
    }

    /**
     * Sound counts as open only when both the seat flag and the personal flag are true. For
     * example, (true, false) gives MIC_ON for the user's own seat and MIC_ENABLE for another. All
     * four keys exist in permission, so the result is never null.
     */
    private fun getMicMenu(isSelf: Boolean, isMicOpenSound: Boolean, isPersonOpenSound: Boolean): RoomConnectUserMenuModel? {
        var isOpen = false

        // 打开声音条件，麦位开启&&个人开启
        if (isMicOpenSound && isPersonOpenSound) {
            isOpen = true
        }
        if (isSelf) {
            // 自己有麦，开启则为关闭接麦，否则为开启接麦
            return if (isOpen) {
                permission["MIC_OFF"]
            } else {
                permission["MIC_ON"]
            }
        } else {
            // 非自己有麦，控制麦上人的声音
            return if (isOpen) {
                // 关闭接麦
                permission["MIC_DISABLE"]
            } else {
                // 开启接麦
                permission["MIC_ENABLE"]
            }
        }
    }

    /**
     * An empty seat gives an empty list. On the user's own seat the list can hold the chat-type
     * switch, camera flip and mic row. Another user's seat gets the mic and camera rows only for
     * master or admin, and never at position 0.
     */
    fun getAnchorMenuList(
        room: RoomModel,
        self: UserModel,
        mic: MicModel
    ): List<Any> {
        val list = arrayListOf<Any>()

        val under = mic.user
        if (under == null) {
            return arrayListOf()
        }

        var isSelf = false
        if (self.userId == under.userId) {
            isSelf = true

            if (isShowCamera() && room.chatSetting.chatVideoOpenAccess == 1) {
                // This Pair is drawn by the switch layout, not as a RoomConnectUserMenuModel row.
                list.add(Pair("SWITCH_CHAT_TYPE", mic.isOpenCamera))
            }

            // The flip row is added only while the seat's camera is on, so turning the camera off
            // through the switch removes it on the next rebuild.
            if (isShowCamera() && mic.isOpenCamera) {
                permission["CAMERA_SWITCH"]?.let { list.add(it) }
            }

            if (mic.position != 0) {
                val micPermission =
                    getMicMenu(isSelf, mic.micOpenSound, mic.personOpenSound)
                if (micPermission != null) {
                    list.add(micPermission)
                }
            }
        } else {
            // 不是自己有麦，根据位置显示相应的权限
            if (mic.position != 0) {
                if (self.isMaster || self.isAdmin) {
                    val micPermission =
                        getMicMenu(isSelf, mic.micOpenSound, mic.personOpenSound)
                    if (micPermission != null) {
                        list.add(micPermission)
                    }

                    // 麦上有人 && (高权限或者主权限)

                    val permission = getCameraMenu(isSelf, mic.isOpenCamera, room.chatSetting.chatVideoOpenAccess)
                    if (permission != null) {
                        list.add(permission)
                    }
                }
            }
        }
        return list
    }

    /**
     * isSelf stays false, so the mic row is always MIC_DISABLE or MIC_ENABLE. Passing -1 as the
     * access value means the camera row can only be CAMERA_CLOSE.
     */
    fun getAudienceMenuList(
        self: UserModel,
        mic: MicModel
    ): List<Any> {
        val list = arrayListOf<Any>()

        val under = mic.user
        if (under == null) {
            return arrayListOf()
        }

        var isSelf = false
        // 不是自己有麦，根据位置显示相应的权限
        if (mic.position != 0) {
            if (self.isMaster || self.isAdmin) {
                val micPermission =
                    getMicMenu(isSelf, mic.micOpenSound, mic.personOpenSound)
                if (micPermission != null) {
                    list.add(micPermission)
                }

                // 麦上有人 && (高权限或者主权限)

                val permission = getCameraMenu(isSelf, mic.isOpenCamera, -1)
                if (permission != null) {
                    list.add(permission)
                }
            }
        }

        return list
    }

    /**
     * The seat must belong to this room. A seat whose room is null therefore gives an empty list
     * too. Unlike the anchor list, there is no position-0 or master/admin check here.
     */
    fun getHostMenuList(
        room: RoomModel,
        self: UserModel,
        mic: MicModel
    ): List<Any> {
        val list = arrayListOf<Any>()

        val under = mic.user
        if (under == null) {
            return arrayListOf()
        }

        val micRoom = mic.room
        // With a null micRoom, the safe call gives null, which does not equal room.roomId, so the
        // list is empty.
        if (micRoom?.roomId != room.roomId) {
            return arrayListOf()
        }
        var isSelf = false
        if (self.userId == under.userId) {
            isSelf = true

            if (isShowCamera() && room.chatSetting.chatVideoOpenAccess == 1) {
                list.add(Pair("SWITCH_CHAT_TYPE", mic.isOpenCamera))
            }

            if (isShowCamera() && mic.isOpenCamera) {
                permission["CAMERA_SWITCH"]?.let { list.add(it) }
            }
        }

        // Added for every occupied seat in this room, the user's own included, unlike the anchor
        // list, which skips position 0.
        val micPermission =
            getMicMenu(isSelf, mic.micOpenSound, mic.personOpenSound)
        if (micPermission != null) {
            list.add(micPermission)
        }

        val permission = getCameraMenu(isSelf, mic.isOpenCamera, room.chatSetting.chatVideoOpenAccess)
        if (permission != null) {
            list.add(permission)
        }
        return list
    }

    /**
     * Only ever turns the kick button on. The master sees it on any seat, and an admin only on
     * seats other than position 0.
     */
    fun handlerAudience(mic: MicModel) {
        val live = vm.data.value ?: return

        val self = live.room.self
        val selfId = self.userId
        if (selfId.isBlank()) return

        if (live.isMaster) {
            anchorMenuViewModel.showKickMic(true)
        } else {
            if (mic.position != 0) {
                // 麦上位置
                if (live.isAdmin) {
                    anchorMenuViewModel.showKickMic(true)
                }
            }
        }
    }

    /**
     * The user's own seat offers leaving the mic. On another user's seat the kick rules are the
     * same as in handlerAudience.
     */
    fun handlerAnchor(mic: MicModel) {
        val live = vm.data.value ?: return

        val self = live.room.self
        val selfId = self.userId
        if (selfId.isBlank()) return

        val user = mic.user
        if (user == null) return

        // 如果麦位上有人
        if (selfId == user.userId) {
            anchorMenuViewModel.showDownMic(true)
        } else {
            if (live.isMaster) {
                anchorMenuViewModel.showKickMic(true)
            } else {
                if (mic.position != 0) {
                    // 麦上位置
                    if (live.isAdmin) {
                        anchorMenuViewModel.showKickMic(true)
                    }
                }
            }
        }
    }

    /**
     * Acts only when the room id, the user id, the seat's room and the seat's user are all
     * present. On another user's seat in this room it offers kick. On the user's own seat it
     * offers leaving the mic only in a voice room.
     */
    fun handlerHost(mic: MicModel) {
        val live = vm.data.value ?: return

        // 房间id
        val roomId = live.room.roomId
        if (roomId.isBlank()) return

        // 自己的id
        val self = live.room.self
        val selfId = self.userId
        if (selfId.isBlank()) return

        val room = mic.room
        if (room == null) return

        val under = mic.user
        if (under == null) return

        //只有本房间处理
        if (roomId == room.roomId) {
            // 如果麦位上有人
            if (selfId != under.userId) {
                anchorMenuViewModel.showKickMic(true)
            } else {
                if (live.isVoice) {
                    anchorMenuViewModel.showDownMic(true)
                }
            }
        }
    }

    /**
     * 踢下麦
     */
    private fun kickMic() {
        // Bound to mKickMic. It checks the same things as downMic, then runs GoMicrophoneAction
        // with the seat's user on IO.
        val live = vm.data.value ?: return

        val roomUserId = live.roomUserId
        if (roomUserId.isBlank()) return

        val mic = vm.findSeat(pos)
        if (mic != null) {
            val user = mic.user
            if (user != null) {
                scopeDialog(
                    dispatcher = Dispatchers.IO, block = { GoMicrophoneAction(user, this@ConnectMenuDialog, roomUserId, live).invoke(this) }
                )
            }
        }
    }

    /**
     * 打开赠送礼物
     */
    private fun openGiftDialog() {
        // The menu closes before LiveOpenGiftEvent is sent, so the gift UI does not open on top of
        // this sheet.
        val mic = vm.findSeat(pos)
        if (mic != null) {
            val user = mic.user
            if (user != null) {
                dismissSafe()
                sendEvent(LiveOpenGiftEvent(user.userId))
            }
        }
    }

    /**
     * 打开用户名片
     */
    private fun openUserCard() {
        // The menu closes before the card event, in the same way as the gift action.
        val mic = vm.findSeat(pos)
        if (mic != null) {
            val user = mic.user
            if (user != null) {
                dismissSafe()
                sendEvent(LiveOpenUserCardEvent(user.userId))
            }
        }
    }

    /**
     * 操作摄像头
     */
    private fun operateCamera(isOpenCamera: Boolean) {
        // Sends a MIC_CAMERA_STATUS signaling event with the seat user's ids, the requested state
        // and the current user's profile as the operator. It does not change the local seat's
        // isOpenCamera.
        val live = vm.data.value ?: return

        val mic = vm.findSeat(pos)
        if (mic != null) {
            val user = mic.user
            if (user != null) {
                val self = live.room.self
                val event = SendSignalingEvent(
                    "MIC_CAMERA_STATUS",
                    SignalingMicCameraModel(
                        user.userId,
                        user.imUserId,
                        isOpenCamera,
                        SignalingMicCameraModel.UserModel(
                            self.userId,
                            self.imUserId,
                            self.userCode,
                            self.headimgurl,
                            self.nickname
                        )
                    )
                )
                sendEvent(event)
                dismissSafe()
            }
        }
    }

    /**
     * 打开声音
     */
    private fun openSound() {
        val live = vm.data.value ?: return

        val roomUserId = live.roomUserId
        if (roomUserId.isBlank()) return

        // Used for the MIC_ON key, shown on the user's own seat when sound is not fully open.
        scopeDialog(dispatcher = Dispatchers.IO, block = { OpenSoundCoroutine(roomUserId) })
    }

    /**
     * The same string is the map key and the model's key. The MIC_OFF and MIC_DISABLE rows share
     * an icon and title, and so do MIC_ON and MIC_ENABLE, so only the key decides which action
     * runs.
     */
    val permission : Map<String, RoomConnectUserMenuModel> = mapOf(
        "MIC_OFF" to RoomConnectUserMenuModel("MIC_OFF", R.drawable.ic_icon_room_mic_close, R.string.connection_mute),
        "MIC_ON" to RoomConnectUserMenuModel("MIC_ON", R.drawable.ic_icon_room_mic, R.string.connection_unmute),
        "MIC_DISABLE" to RoomConnectUserMenuModel("MIC_DISABLE",R.drawable.ic_icon_room_mic_close, R.string.connection_mute),
        "MIC_ENABLE" to RoomConnectUserMenuModel("MIC_ENABLE",R.drawable.ic_icon_room_mic, R.string.connection_unmute),
        "CAMERA_CLOSE" to RoomConnectUserMenuModel("CAMERA_CLOSE",R.drawable.ic_icon_camera_close, R.string.connection_close_camera),
        "CAMERA_APPLY_OPEN" to RoomConnectUserMenuModel("CAMERA_APPLY_OPEN",R.drawable.ic_icon_camera_open, R.string.connection_open_camera),
        "CAMERA_SWITCH" to RoomConnectUserMenuModel("CAMERA_SWITCH",R.drawable.ic_icon_live_camera_flip, R.string.action_flip),
        "USER_CARD" to RoomConnectUserMenuModel("USER_CARD",R.drawable.ic_icon_room_anchor_menu_id, R.string.connection_identity_card),
        "USER_UNFOLLOW" to RoomConnectUserMenuModel("USER_UNFOLLOW",R.drawable.ic_icon_room_menu_follow_cancel, R.string.unfollow),
        "USER_FOLLOW" to RoomConnectUserMenuModel("USER_FOLLOW",R.drawable.ic_icon_room_menu_follow, R.string.connection_follow),
        "USER_SEND_GIFT" to RoomConnectUserMenuModel("USER_SEND_GIFT",R.drawable.ic_icon_room_anchor_menu_gift, R.string.connection_send_gift),
        )
    /**
     * The title pair is set at once, before the menu itself is built on Dispatchers.IO in
     * scopeLife, which is tied to this dialog's lifecycle. Without room data or an occupied seat,
     * nothing changes.
     */
    private fun updateMenu(mic: MicModel) {
        val live = vm.data.value ?: return
        val self = live.room.self
        val user = mic.user
        if (user == null) return

        // Compares the current user's id with the seat user's id. For example, equal ids make this
        // true, which selects MIC_OFF or MIC_ON in getMicMenu and the generic title in the isSelf
        // observer.
        val isSelf = self.userId == user.userId

        anchorMenuViewModel.setSelf(Pair(isSelf, user.nickname))

        scopeLife(
            dispatcher = Dispatchers.IO, block = { MicMenuBuilder(this@ConnectMenuDialog, mic, live, isSelf, user)() })
    }

}
