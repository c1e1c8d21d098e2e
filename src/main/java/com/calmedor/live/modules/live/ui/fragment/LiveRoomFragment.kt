/*
 * Drives the live-room overlay: it inflates one view binding, then wires its header, footer, rank,
 * message, banner, mic and red-envelope views to LiveData from the activity-scoped
 * LiveRoomViewModel and RedEnvelopeRainViewModel. Taps either open bottom dialogs through the host
 * activity's fragment manager or launch room requests inside scopeDialog coroutines. Role changes
 * seed the view model's local-audio pair, whose observer starts or stops capture through the
 * injected TrtcRoomService. Bus events received through the drake channel add chat lines, banners,
 * gift combos and the red-envelope animation. The binding must be inflated in onCreateView before
 * initView or any other method touches it.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.calmedor.live.dialog.showBottom
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.constants.RoomConfigPrefs
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import app.ui.binding.BaseRoomFragmentBinding
import app.ui.binding.ItemRoomTop3Binding
import com.calmedor.live.modules.live.dialog.FriendListDialog
import com.calmedor.live.modules.live.dialog.DailyStarDialog
import com.calmedor.live.modules.live.dialog.instance
import com.calmedor.live.modules.live.dialog.RoomMenuDialog
import com.calmedor.live.modules.live.dialog.RoomThemeDialogFactory
import com.calmedor.live.modules.live.dialog.LiveUserListDialog
import com.calmedor.live.modules.live.dialog.ArgsFreeFragmentFactory
import com.calmedor.live.modules.live.dialog.IdDialogFactory
import com.calmedor.live.modules.live.dialog.EmptyFragmentFactory
import com.calmedor.live.modules.live.model.LiveConfigModel
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.live.utils.LiveType
import com.calmedor.live.modules.live.utils.RoleType
import com.calmedor.live.modules.live.utils.TrtcRoomService
import com.calmedor.live.modules.live.widget.RoomRole
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.modules.room.adapter.BannerImageAdapter
import com.calmedor.live.modules.room.dialog.EmojiPickerDialog
import com.calmedor.live.modules.room.dialog.RankFragmentDialog
import com.calmedor.live.modules.room.dialog.RoomFragmentDialog
import com.calmedor.live.modules.room.dialog.RankFragmentDialog2
import com.calmedor.live.modules.room.dialog.PopularSearchDialog
import com.calmedor.live.modules.room.dialog.RedEnvelopeRainDialog
import com.calmedor.live.modules.room.dialog.RoomRankDialog
import com.calmedor.live.modules.room.dialog.VoicePkTemplateDialog
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.S3UrlUtils
import com.calmedor.live.utils.UrlUtils
import com.youth.banner.indicator.CircleIndicator
import app.chat.model.ChatBulletinModel
import app.chat.model.ChatWelcomeModel
import dagger.hilt.android.AndroidEntryPoint
import app.live.event.SendGiftEvent
import app.live.event.LiveEvents.LuckyGiftPrizesBatterEvent
import app.live.event.LivePlatformBannerEvent
import app.live.event.LivePublicChatEvent
import app.live.event.LiveEvents.LiveOpenUserCardEvent
import app.live.event.RedEnvelopeRainReward
import app.live.event.LiveEvents.SendSignalingEvent
import app.live.event.Flags
import app.live.event.LiveOpenGiftEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.chat.model2.RoomJumpInfo
import kotlinx.coroutines.Dispatchers
import app.signaling.model.SignalingDynamicEmojiModel
import app.signaling.model.SignalingUserModel
import app.signaling.model.RoomRefreshModel
import redenvelope.RedEnvelopeRainViewModel

@AndroidEntryPoint
class LiveRoomFragment : HiltBaseFragment(){
    /**
     * Assigned only in onCreateView. Reading it earlier throws, because it is lateinit.
     */
    lateinit var binding : BaseRoomFragmentBinding

    companion object {
        /**
         * Always returns a fragment with an empty arguments bundle, because no parameters are
         * passed in.
         */
        fun newInstance(): LiveRoomFragment {
            val args = Bundle()
            val fragment = LiveRoomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Injected by Hilt. It is the single audio/RTC entry point used for mute, capture, preview and
     * exit.
     */
    @Inject
    lateinit var trtc: TrtcRoomService
    /**
     * activityViewModels scopes this to the host activity, so the countdown and status are shared
     * with other fragments and dialogs of the same activity.
     */
    private val redEnvelopeRainViewModel by activityViewModels<RedEnvelopeRainViewModel>()

    val vm  by activityViewModels<LiveRoomViewModel>(

    )

    /**
     * Holds only the current countdown. createRedEnvelopeRainInterval cancels it before replacing
     * it, so at most one ticks at a time.
     */
    private var redEnvelopeRainInterval: Interval? = null;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseRoomFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * chatPkEnabled 1 turns chat PK on with the chosen mic count, and 2 turns it off (see
     * handlerPk and openVoicePkTemplateDialog). micNum defaults to 13 when the caller omits it. If
     * no room data has loaded yet, nothing is sent and callback never runs.
     */
    private fun changePkTemplate(chatPkEnabled: Int, chatPkMicNum: Int? = 13, callback: (() -> Unit)? = null) {
        val room = vm.data.value?.room ?: return
        scopeDialog {
            UpdateChatPkSettingCoroutine(callback, room, chatPkEnabled, chatPkMicNum)
        }
    }

    /**
     * Uses room.roomUserId, not the top-level roomUserId used by followUser. A missing room or a
     * blank id silently skips the request.
     */
    private fun closeSound() {
        val value = vm.data.value ?: return
        val roomUserId = value.room.roomUserId
        if (roomUserId.isBlank()) return
        scopeDialog(dispatcher = Dispatchers.IO) {
            closeSoundRequest(roomUserId)
        }
    }

    /**
     * Cancelling first happens even for a zero or negative countdown, so passing 0 is also how the
     * running timer is stopped.
     */
    private fun createRedEnvelopeRainInterval(countdown: Long) {
        redEnvelopeRainInterval?.cancel()
        if (countdown <= 0) {
            return
        }
        // Counts down from countdown to 0 once per second, pushing each value into the shared view
        // model. For example, 5 pushes 5, 4, … 0. life(this) ties the timer to this fragment's
        // lifecycle.
        redEnvelopeRainInterval = Interval(0, 1, TimeUnit.SECONDS, countdown)
            .life(this)
            .subscribe {
                redEnvelopeRainViewModel.setCountdown(it)
                Logger.d("当前秒数=$it", "红包雨倒计时")
            }
            .start()
    }

    /**
     * Public so that the header listener can trigger it. Runs on the IO dispatcher, and a blank
     * roomUserId skips the request.
     */
    fun followUser() {
        val value = vm.data.value ?: return
        val roomUserId = value.roomUserId
        if (roomUserId.isBlank()) return
        scopeDialog(dispatcher = Dispatchers.IO) {
            FollowUserRequest(this@LiveRoomFragment, roomUserId)(this)
        }
    }

    /**
     * The pair is (personOpenSound, micOpenSound) as seeded by the role observer. The icon is
     * closed when first is false, mute when first is true and second is false, and normal when
     * both are true.
     */
    private fun handlerLocalAudio(micStatusPair: Pair<Boolean, Boolean>) {
        val isStart = micStatusPair.first
        val isMuted = micStatusPair.second
        val resId = when {
            !isStart -> R.drawable.ic_icon_anchor_mic_close
            !isMuted -> R.drawable.ic_icon_anchor_mic_mute
            else -> R.drawable.ic_icon_anchor_mic
        }
        binding.mMicStatusIcon.setImageResource(resId)
        // Capture starts only when both flags are true. For example, (true, false) shows the mute
        // icon and stops local audio.
        if (isStart && isMuted) {
            startLocalAudio()
        } else {
            stopLocalAudio()
        }
    }

    /**
     * Acts only for VOICE rooms, and it reads the type from cate.level1.attr, whereas other
     * methods read cate.attr. Other room types ignore the tap.
     */
    fun handlerPk() {
        val room = vm.data.value?.room ?: return
        val chatPkEnabled = room.chatSetting.chatPkEnabled
        when (LiveType.fromValue(room.cate.level1.attr)) {
            LiveType.VOICE -> {
                if (chatPkEnabled == 1) {
                    // When PK is already on, turning it off needs confirmation. The dialog is
                    // dismissed only after the change request's callback runs, so it stays open
                    // while the request is pending.
                    openConfirmDialog(StringUtils.getString(R.string.pk_close_confirmation)) { dialog ->
                        changePkTemplate(2) {
                            dialog.dismissSafe()
                        }
                    }
                } else {
                    openVoicePkTemplateDialog()
                }
            }

            else -> {}
        }
    }

    /**
     * Mutates the given jump in place, adding or replacing room_id in its jumpUrl, and returns
     * that same object. It returns null when room data is absent, and the click handler then jumps
     * with null.
     */
    private fun getRocketJump(jump: RoomJumpInfo): RoomJumpInfo? {
        val value = vm.data.value ?: return null
        val roomId = value.roomId
        jump.jumpUrl = UrlUtils.appendOrReplaceUrlParams(jump.jumpUrl, mapOf("room_id" to roomId))
        return jump
    }

    override fun initView() {
        val binding = binding
        setupEdgeToEdgeForRoot()
        // Each listener wrapper receives this fragment so it can call back into its public methods
        // such as followUser, openRankDialog or handlerPk.
        binding.mRoomHeaderView.setHeaderListener(UserCardActionListener(this@LiveRoomFragment))
        binding.mRoomRankLayout.bindLifecycle(this)
        binding.mRoomRankLayout.initLayout(RankActionListener(this@LiveRoomFragment))
        binding.mRedEnvelopeRain.setDebouncedOnClickListener { openRedEnvelopeRainDialog() }
        binding.mSeeMessageLayout.initLayout(true, InviteChatListener(this@LiveRoomFragment))
        binding.mRoomFooterView.setOnFooterListener(RoomActionListener(this@LiveRoomFragment))
        // Toggles first, then reads the resulting flag back, so the view model stores the
        // post-toggle state that drives the mSound icon observer below.
        binding.mSound.setDebouncedOnClickListener {
            trtc.toggleMuteAllRemoteAudio()
            val muteAllRemoteAudio = trtc.muteAllRemoteAudio
            vm.setMuteAllRemoteAudio(muteAllRemoteAudio)
        }
        binding.mGift.setDebouncedOnClickListener { sendEvent(LiveOpenGiftEvent(showMicList = true)) }
        binding.mBack.setDebouncedOnClickListener { openRoomCloseDialog() }
        binding.mRoomRedPacketView.setDebouncedOnClickListener { openRedPacketDetailsRecord() }
        binding.mRoomDailyStarView.setDebouncedOnClickListener { openDailyStarDialog() }
        binding.mRoomLiveStatusView.setDebouncedOnClickListener { openLiveStatusDialog() }
        binding.mRoomMoreView.setDebouncedOnClickListener { openMoreRoomDialog() }
        // The top-3 list binds only the avatar. Tapping any row opens the same full user list as
        // the count label.
        binding.mUserList.setup {
            addType<RoomRefreshModel.User>(R.layout.item_room_top3)
            onBind {
                val data = getModel<RoomRefreshModel.User>()
                val itemBinding = getBinding<ItemRoomTop3Binding>()
                itemBinding.mAvatar.loadImage(data.headimgurl)
            }
            onClick(R.id.mLayout) { openLiveUserListDialog() }
        }
        binding.mUserCount.setDebouncedOnClickListener { openLiveUserListDialog() }
        // Does nothing when the current user holds no mic seat. Otherwise it flips personOpenSound
        // through the server request rather than touching TRTC directly.
        binding.mMicStatusIcon.setDebouncedOnClickListener {
            val mic = vm.findMicWithImUserId(UserSession.imUserId)
            if (mic != null) {
                if (mic.personOpenSound) {
                    closeSound()
                } else {
                    openSound()
                }
            }
        }
        binding.mMessage.setDebouncedOnClickListener { openLiveConversationDialog() }
        binding.mMore.setDebouncedOnClickListener { openMenuDialog() }
        // Auto-loops every 3000 ms. Registering the fragment as lifecycle observer lets the banner
        // pause and resume with it, and a click forwards the tapped model to JumpNavigator.
        binding.mGameBanner.apply {
            addBannerLifecycleObserver(this@LiveRoomFragment)
            isAutoLoop(true)
            setLoopTime(3000L)
            setIndicator(CircleIndicator(context))
            setAdapter(BannerImageAdapter { model ->
                JumpNavigator.startJump(activity, model, true)
            })
        }
        binding.mLiveGiftBatterLayout.initAdapter()
        binding.mLiveLuckyGiftBatterLayout.initAdapter()

        // The header is hidden while chat PK is enabled
        vm.chatPkEnabled.observe(this@LiveRoomFragment) {
            binding.mRoomHeaderView.visibility = if (it != 1) View.VISIBLE else View.GONE
        }
        vm.roomMasterNickname.observe(this@LiveRoomFragment) { binding.mRoomHeaderView.setNickname(it!!) }
        vm.roomMasterHeadimgurl.observe(this@LiveRoomFragment) { binding.mRoomHeaderView.setHeadimgurl(it!!) }
        vm.roomCode.observe(this@LiveRoomFragment) { binding.mRoomHeaderView.setRoomCode(it!!) }
        vm.followMaster.observe(this@LiveRoomFragment) { binding.mRoomHeaderView.setFollowMaster(it!!) }
        // No null check here, unlike the !! observers. Both the count and hot values are rendered
        // with toString.
        vm.roomUserCount.observe(this@LiveRoomFragment) { binding.mUserCount.text = it.toString() }
        vm.roomHot.observe(this@LiveRoomFragment) { binding.mRoomRankLayout.setHot(it.toString()) }
        vm.dailyStar.observe(this@LiveRoomFragment) {
            val mRoomDailyStarView = binding.mRoomDailyStarView
            if (it != null) {
                mRoomDailyStarView.visibility = View.VISIBLE
                mRoomDailyStarView.setData(it)
            } else {
                mRoomDailyStarView.visibility = View.GONE
            }
        }
        vm.redPacketCount.observe(this@LiveRoomFragment) { binding.mRoomRedPacketView.setCount(it!!) }
        // Every room id emission reloads the red-packet count and the game banner list for that
        // room.
        vm.roomId.observe(this@LiveRoomFragment) {
            vm.loadRedEnvelopeCount(it!!)
            vm.loadGameBanner()
        }
        // Blank welcome and intro texts are skipped, so only non-blank strings become chat lines.
        vm.welcome.observe(this@LiveRoomFragment) {
            if (!it!!.isBlank()) {
                binding.mSeeMessageLayout.addMessage(ChatWelcomeModel(it))
            }
        }
        vm.intro.observe(this@LiveRoomFragment) {
            if (!it!!.isBlank()) {
                binding.mSeeMessageLayout.addMessage(ChatBulletinModel(it))
            }
        }
        // isAdmin is read once per role change. A later admin change without a role change does
        // not update the footer.
        vm.role.observe(this@LiveRoomFragment) { role ->
            val isAdmin = vm.data.value?.isAdmin
            when (role) {
                RoleType.ANCHOR -> {
                    // Host anchors get the live-status entry and the HOST footer. Other anchors
                    // get the ANCHOR footer with the admin flag.
                    if (vm.isHost()) {
                        binding.mRoomLiveStatusView.visibility = View.VISIBLE
                        binding.mRoomFooterView.setRole(RoomRole.HOST)
                    } else {
                        binding.mRoomLiveStatusView.visibility = View.GONE
                        binding.mRoomFooterView.setRole(RoomRole.ANCHOR, isAdmin)
                    }
                    binding.mRoomMoreView.visibility = View.GONE
                    this.binding.mMicStatusIcon.visibility = View.VISIBLE
                    // Seeds the audio pair from the user's own mic seat. Without a seat the pair
                    // is left untouched.
                    val mic = vm.findMicWithImUserId(UserSession.imUserId)
                    if (mic != null) {
                        vm.setStartLocalAudio(Pair(mic.personOpenSound, mic.micOpenSound))
                    }
                }

                RoleType.AUDIENCE -> {
                    binding.mRoomLiveStatusView.visibility = View.GONE
                    binding.mRoomMoreView.visibility = View.VISIBLE
                    binding.mRoomFooterView.setRole(RoomRole.AUDIENCE, isAdmin)
                    this.binding.mMicStatusIcon.visibility = View.GONE
                    // Forcing (false, false) makes handlerLocalAudio show the closed icon and stop
                    // capture, and the local preview is stopped as well.
                    vm.setStartLocalAudio(Pair(false, false))
                    trtc.stopLocalPreview()
                }

                else -> {
                    binding.mRoomLiveStatusView.visibility = View.GONE
                    binding.mRoomMoreView.visibility = View.GONE
                    binding.mRoomFooterView.setRole(RoomRole.OTHER)
                    this.binding.mMicStatusIcon.visibility = View.GONE
                    vm.setStartLocalAudio(Pair(false, false))
                    trtc.stopLocalPreview()
                }
            }
        }
        vm.isStartLocalAudio.observe(this@LiveRoomFragment) { handlerLocalAudio(it!!) }
        vm.isMuteLocalAudio.observe(this@LiveRoomFragment) { trtc.muteLocalAudio(it!!) }
        vm.totalUnreadCount.observe(this@LiveRoomFragment) {
            // Caps the badge text. For example, 150 shows "99+", 7 shows "7", and 0 hides the
            // badge.
            binding.mUnReadCount.text = if (it > 99L) "99+" else it.toString()
            binding.mUnReadCount.visibility = if (it > 0L) View.VISIBLE else View.GONE
        }
        vm.top3.observe(this@LiveRoomFragment) { binding.mUserList.models = it }

        vm.applyLinkCount.observe(this@LiveRoomFragment) { binding.mRoomFooterView.setApplyLinkCount(it!!) }
        vm.rocket.observe(this@LiveRoomFragment) {
            // The rocket view only ever gets revealed here. No branch hides it again.
            if (binding.mRoomRocketView.visibility == View.GONE) {
                binding.mRoomRocketView.visibility = View.VISIBLE
            }
            binding.mRoomRocketView.setData(it!!)
        }
        // The click listener is replaced on every emission, so taps always use the latest jump
        // with the current room_id.
        vm.rocketJump.observe(this@LiveRoomFragment) {
            val rocketJump = getRocketJump(it!!)
            binding.mRoomRocketView.setDebouncedOnClickListener {
                JumpNavigator.startJump(activity, rocketJump, true)
            }
        }
        vm.gameList.observe(this@LiveRoomFragment) {
            // An empty list hides the banner, but the data is still set.
            binding.mGameBanner.visibility = if (it!!.isNotEmpty()) View.VISIBLE else View.GONE
            binding.mGameBanner.setDatas(it)
        }
        vm.publicChatMessageSize.observe(this@LiveRoomFragment) { setMessageSize(it!!) }
        // Status changes show, hide and restart the countdown. Countdown ticks only rewrite the
        // timer text.
        redEnvelopeRainViewModel.status.observe(this@LiveRoomFragment) { updateRedEnvelopeRain(it!!) }
        redEnvelopeRainViewModel.countdown.observe(this@LiveRoomFragment) {
            updateRedEnvelopeRainTimer(it!!)
        }
        vm.muteAllRemoteAudio.observe(this@LiveRoomFragment) {
            val resId = if (it) R.drawable.icon_live_audio_mute else R.drawable.icon_live_audio_mute_normal
            binding.mSound.setImageResource(resId)
        }
        // Only the first mic seat feeds the header status. If the list is empty, no observer is
        // registered.
        vm.micList.getOrNull(0)?.observe(this@LiveRoomFragment) {
            binding.mRoomHeaderView.setMicStatus(it.personOpenSound, it.micOpenSound)
        }
        // roomId is read at the moment config arrives. Rocket and daily-star loads happen only if
        // the id is already set and the matching game flag equals 1.
        vm.config.observe(this@LiveRoomFragment) { config ->
            val roomId = vm.roomId.value
            if (config?.game?.rocket == 1 && !roomId.isNullOrBlank()) {
                vm.loadRocket(roomId)
            }
            if (config?.game?.dailyStar == 1 && !roomId.isNullOrBlank()) {
                vm.loadDailyStar(roomId)
            }
            // A missing config or game section counts as false for both rank flags.
            binding.mRoomRankLayout.setRankConfig(
                config?.game?.weekGameRank == 1,
                config?.game?.weekLuckyGiftsRank == 1
            )
        }
        // receiveEvent receivers are bound to this fragment's lifecycle, so they stop when it is
        // destroyed.
        receiveEvent<Flags> {
            clearMessagesAction(it)
        }
        receiveEvent<RedEnvelopeRainReward> {
            // The dialog opens only after the animation ends or fails. In non-voice rooms
            // showRedEnvelopeRain returns early, so the callback never fires.
            showRedEnvelopeRain { openRedEnvelopeRainDialog() }
        }
        receiveEvent<LivePublicChatEvent> {
            binding.mSeeMessageLayout.addMessage(it.data)
        }
        receiveEvent<LivePlatformBannerEvent> {
            binding.mSeePlatformBroadcastQueueLayout.show(it.data)
        }
        receiveEvent<SendGiftEvent> {
            binding.mLiveGiftBatterLayout.put(it.data)
        }
        receiveEvent<LuckyGiftPrizesBatterEvent> {
            // Invoked with this receiver scope plus the event. The handler instance is created per
            // event.
            LuckyBatterHandler(this@LiveRoomFragment)(this, it)
        }
    }

    /**
     * This and the other open* helpers return silently when the fragment is not attached to an
     * activity.
     */
    private fun openDailyStarDialog() {
        val fm = activity?.supportFragmentManager ?: return
        DailyStarDialog.instance.open(fm)
    }

    /**
     * The user's own identity is captured from room data when the picker opens, not when an emoji
     * is chosen.
     */
    fun openDynamicEmojiDialog() {
        val value = vm.data.value ?: return
        val fm = activity?.supportFragmentManager ?: return
        val dialog = EmojiPickerDialog()
        dialog.callback = { emoji ->
            val self = value.room.self
            val message = SignalingDynamicEmojiModel(
                SignalingUserModel(self.userId, self.imUserId, self.headimgurl, self.nickname),
                emoji
            )
            sendEvent(SendSignalingEvent("DYNAMIC_EMJIO", message))
        }
        dialog.showBottom(fm)
    }

    private fun openLiveConversationDialog() {
        val fm = activity?.supportFragmentManager ?: return
        RoomFragmentDialog().showBottom(fm)
    }

    private fun openLiveStatusDialog() {
        val fm = activity?.supportFragmentManager ?: return
        RoomThemeDialogFactory.getInstance().open(fm)
    }

    private fun openLiveUserListDialog() {
        val roomId = vm.data.value?.roomId
        if (roomId.isNullOrBlank()) return
        val fm = activity?.supportFragmentManager ?: return
        // The room id travels under the "roomId" argument key. A blank id stops the dialog from
        // opening.
        LiveUserListDialog().apply { arguments = bundleOf("roomId" to roomId) }.showBottom(fm)
    }

    private fun openMenuDialog() {
        val fm = activity?.supportFragmentManager ?: return
        // Hosts get the room menu. Everyone else gets the friend list.
        if (vm.isHost()) {
            RoomMenuDialog().showBottom(fm)
        } else {
            FriendListDialog().showBottom(fm)
        }
    }

    private fun openMoreRoomDialog() {
        val room = vm.data.value?.room ?: return
        val fm = activity?.supportFragmentManager ?: return
        val dialog = PopularSearchDialog()
        dialog.attr = room.cate.attr
        dialog.open(fm)
    }

    /**
     * A null list opens the dialog with an empty list. A non-null list is copied into a new
     * mutable list.
     */
    fun openPublicChatDialog(list: List<Any>?) {
        val messages = list?.toMutableList()
        val fm = activity?.supportFragmentManager ?: return
        val dialog = ArgsFreeFragmentFactory.getInstance()
        dialog.list = messages.orEmpty()
        dialog.openSwipe(fm)
    }

    /**
     * The three rank dialogs share one pattern: the room id is set as a property before showing,
     * and they are skipped when room data is missing.
     */
    fun openRankDialog() {
        val value = vm.data.value ?: return
        val fm = activity?.supportFragmentManager ?: return
        val dialog = RoomRankDialog()
        dialog.roomId = value.roomId
        dialog.showBottom(fm)
    }

    fun openRankGameDialog() {
        val value = vm.data.value ?: return
        val fm = activity?.supportFragmentManager ?: return
        val dialog = RankFragmentDialog()
        dialog.roomId = value.roomId
        dialog.showBottom(fm)
    }

    fun openRankLuckyGiftDialog() {
        val value = vm.data.value ?: return
        val fm = activity?.supportFragmentManager ?: return
        val dialog = RankFragmentDialog2()
        dialog.roomId = value.roomId
        dialog.showBottom(fm)
    }

    private fun openRedEnvelopeRainDialog() {
        val fm = activity?.supportFragmentManager ?: return
        RedEnvelopeRainDialog().open(fm)
    }

    private fun openRedPacketDetailsRecord() {
        val roomId = vm.data.value?.roomId
        if (roomId.isNullOrBlank()) return
        val fm = activity?.supportFragmentManager ?: return
        // The dialog instance is keyed by the non-blank room id.
        IdDialogFactory.getInstance(roomId).open(fm)
    }

    private fun openRoomCloseDialog() {
        val fm = activity?.supportFragmentManager ?: return
        val dialog = EmptyFragmentFactory.getInstance()
        // On confirm, TRTC exits first. LiveRoomActivity is finished only when the two-second
        // interval completes.
        dialog.callback = {
            trtc.exit()
            // Give the exit two seconds before closing the room activity
            Interval(0, 1, TimeUnit.SECONDS, 2)
                .life(this)
                .finish {
                    ActivityUtils.finishActivity(LiveRoomActivity::class.java)
                }
                .start()
        }
        dialog.open(fm)
    }

    private fun openSound() {
        val value = vm.data.value ?: return
        val roomUserId = value.room.roomUserId
        if (roomUserId.isBlank()) return
        scopeDialog(dispatcher = Dispatchers.IO) {
            // Same guards as closeSound: a missing room or a blank room.roomUserId sends nothing.
            with(OpenSoundRequest(roomUserId)) { send() }
        }
    }

    /**
     * Does not open a dialog itself. It broadcasts the room owner's id for whichever receiver
     * handles user cards.
     */
    fun openUserCardDialog() {
        val value = vm.data.value ?: return
        val roomUserId = value.roomUserId
        sendEvent(LiveOpenUserCardEvent(roomUserId))
    }

    private fun openVoicePkTemplateDialog() {
        val fm = activity?.supportFragmentManager ?: return
        val dialog = VoicePkTemplateDialog()
        // The template dialog supplies the mic count. The dialog is dismissed only after the PK-on
        // request calls back.
        dialog.setCallback { micNum, pkDialog ->
            changePkTemplate(1, micNum) {
                pkDialog.dismissSafe()
            }
        }
        dialog.showBottom(fm)
    }

    /**
     * Adds both lines unconditionally, unlike the welcome/intro observers, which skip blank text.
     */
    fun setDefaultPublicChatMessage() {
        val value = vm.data.value ?: return
        binding.mSeeMessageLayout.addMessage(ChatWelcomeModel(value.room.welcome))
        binding.mSeeMessageLayout.addMessage(ChatBulletinModel(value.room.intro))
    }

    /**
     * The pair is (width, height) as passed to the new LayoutParams. Replacing the params drops
     * any constraints set in XML, so the start and bottom anchors and the 12dp/8dp margins are
     * reapplied here.
     */
    private fun setMessageSize(size: Pair<Int, Int>) {
        val width = size.first
        val height = size.second
        val mSeeMessageLayout = binding.mSeeMessageLayout
        val params = ConstraintLayout.LayoutParams(width, height)
        // A width of 0 is paired with a 0.68 percent width.
        if (width == 0) {
            params.matchConstraintPercentWidth = 0.68f
        }
        params.setMargins(12.dp, 0, 0, 8.dp)
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToTop = R.id.mFooterLayout
        mSeeMessageLayout.layoutParams = params
    }

    private fun setupEdgeToEdgeForRoot() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.mRootLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // When all four insets are zero, the existing padding is kept instead of being reset
            // to 0.
            if (systemBars.left == 0 && systemBars.top == 0 && systemBars.right == 0 && systemBars.bottom == 0) {
                return@setOnApplyWindowInsetsListener insets
            }
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    /**
     * Only voice rooms play the overlay. Other room types return without calling callback.
     */
    fun showRedEnvelopeRain(callback: () -> Unit) {
        val activity = activity ?: return
        val room = vm.data.value?.room ?: return
        if (LiveType.fromValue(room.cate.attr) != LiveType.VOICE) {
            return
        }
        val url = S3UrlUtils.completeUrl(S3UrlUtils.getAssetsLottieUrl("red_envelope_rain.json"))
        Logger.d("中奖动画=$url", "红包雨")
        // A full-size overlay is added on top of the root. It is removed and callback runs once,
        // either when the animation ends or when loading fails.
        val view = LottieAnimationView(activity)
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.mRootLayout.addView(view)
        view.setFailureListener { e ->
            binding.mRootLayout.removeView(view)
            Logger.e("中奖动画异常", e, "红包雨")
            callback()
        }
        view.setAnimationFromUrl(url)
        // 0 repeats means the animation plays once, so onAnimationEnd fires after a single pass.
        view.repeatCount = 0
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.mRootLayout.removeView(view)
                callback()
            }
        })
        view.playAnimation()
    }

    private fun startLocalAudio() {
        // Falls back to a default LiveConfigModel when room data is absent. The capture volume
        // from prefs is applied before capture starts.
        val trtcConfig = vm.data.value?.trtcConfig ?: LiveConfigModel()
        trtc.setAudioCaptureVolume(RoomConfigPrefs.audioCaptureVolume)
        trtc.startLocalAudio(trtcConfig)
    }

    private fun stopLocalAudio() {
        trtc.stopLocalAudio()
    }

    // Status 1 and 2 show the red envelope rain entry; any other status hides it
    private fun updateRedEnvelopeRain(status: Int) {
        val mRedEnvelopeRain = binding.mRedEnvelopeRain
        val visibility: Int
        if (status != 1 && status != 2) {
            binding.mRedEnvelopeRainIcon.setImageDrawable(null)
            binding.mRedEnvelopeRainTimer.setImageDrawable(null)
            redEnvelopeRainInterval?.cancel()
            visibility = View.GONE
        } else {
            // The countdown restarts from the view model's current data each time status is 1 or
            // 2. A missing value gives 0, which just cancels the old timer.
            binding.mRedEnvelopeRainIcon.loadImage(S3UrlUtils.getAssetsImageUrl("red_envelope_rain_icon.png"))
            binding.mRedEnvelopeRainTimer.loadImage(R.mipmap.red_envelope_rain_bg_timer)
            val value = redEnvelopeRainViewModel.data.value
            createRedEnvelopeRainInterval(value?.countdown ?: 0L)
            visibility = View.VISIBLE
        }
        mRedEnvelopeRain.visibility = visibility
    }

    /**
     * Status is read from the view model rather than passed in. For example, status 1 shows
     * "Pending", status 2 with 4000 s shows "Ongoing", and status 2 with 90 s shows
     * formatDuration(90000).
     */
    private fun updateRedEnvelopeRainTimer(countdown: Long) {
        val mRedEnvelopeRainTimerTips = binding.mRedEnvelopeRainTimerTips
        val value = redEnvelopeRainViewModel.status.value
        val text = if (value == null || value != 2) {
            String.format("%s", "Pending")
        } else if (countdown > 3600L) {
            String.format("%s", "Ongoing")
        } else {
            DateUtils.formatDuration(countdown * 1000)
        }
        mRedEnvelopeRainTimerTips.text = text
    }

    override fun lazyLoadData() {
        //懒加载
    }

    override fun onDestroyView() {
        // The broadcast queue is released while its view still exists, before the base class tears
        // down the view.
        binding.mSeePlatformBroadcastQueueLayout.releaseResources()
        super.onDestroyView()
    }

    /**
     * The callback receives the dialog itself, so the caller decides when to dismiss it, for
     * example after a request finishes.
     */
    fun openConfirmDialog(tips: String, callback: (ConfirmDialog2) -> Unit) {
        val fm = activity?.supportFragmentManager ?: return
        val dialog = ConfirmDialog2.getInstance(content = tips)
        dialog.setOnConfirmListener(callback)
        dialog.open(fm)
    }

}
