/*
 * Runs one live room screen. It takes the LiveModel from the intent, gives it to TrtcRoomService
 * and LiveRoomViewModel, and then follows one entry path (enter, switch, preview or resume) that
 * logs into group chat, swaps fragments in and starts periodic live-id checks. Group messages
 * arrive through the chat SDK listeners and pass into two bounded MessageChannelDispatchers. Their
 * JSON "action" key routes them to on* handlers, which either change view-model state or send
 * events on the event channel. View-model LiveData drives the mic template fragment, PK
 * background, mute countdown and floating music panel, while receiveEvent subscriptions turn
 * channel events into dialogs and mic actions.
 */
package com.calmedor.live.modules.live.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.HighlightSpan
import com.opensource.svgaplayer.SVGAImageView
import com.petterp.floatingx.assist.FxGravity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtc.TRTCCloud
import com.calmedor.live.R
import com.calmedor.live.base.constants.PlaybackSettings
import com.calmedor.live.base.constants.RoomConfigPrefs
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.base.utils.LanguageUtils
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.db.DatabaseProvider
import entity.GiveEntity
import com.calmedor.live.modules.dynamic.dialog.CommentDialog
import com.calmedor.live.modules.gift.dialog.GiftDialog
import com.calmedor.live.modules.live.dialog.InstanceFactory
import com.calmedor.live.modules.live.dialog.AudienceApplyDialog
import com.calmedor.live.modules.live.dialog.PositionDialogFactory
import com.calmedor.live.modules.live.dialog.GiveGiftDialog
import com.calmedor.live.modules.live.dialog.RoomDialogFactory2
import com.calmedor.live.modules.live.dialog.LiveDialogFactory2
import com.calmedor.live.modules.live.dialog.DialogFragmentFactory
import com.calmedor.live.modules.live.dialog.RedPacketDialogFactory
import com.calmedor.live.modules.live.dialog.UserCardDialog
import com.calmedor.live.modules.live.im.model.RoomRedPacketModel
import com.calmedor.live.modules.live.model.CateModel
import com.calmedor.live.modules.live.model.ChatSettingModel
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.ui.fragment.LivePreviewFragment
import com.calmedor.live.modules.live.ui.fragment.CoverUploadFragment
import app.live.event.EnterRoomEvent
import app.live.event.LiveEvents.SwitchRoomEvent
import com.calmedor.live.modules.live.ui.fragment.LiveRoomFragment
import com.calmedor.live.modules.live.ui.fragment.CountFragmentFactory
import com.calmedor.live.modules.live.ui.fragment.RoomFragmentFactory
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.live.ui.vm.MusicPlayerViewModel
import com.calmedor.live.modules.live.utils.ChatTemplate
import com.calmedor.live.modules.live.utils.ExitReason
import com.calmedor.live.modules.live.utils.LiveType
import com.calmedor.live.modules.live.utils.MessageChannelDispatcher
import com.calmedor.live.modules.live.utils.RoomEventAdapter
import com.calmedor.live.modules.live.utils.RoleType
import com.calmedor.live.modules.live.utils.TrtcRoomService
import com.calmedor.live.modules.live.widget.LiveMusicLayout
import com.calmedor.live.modules.room.dialog.ConnectionInviteDialog
import com.calmedor.live.modules.room.dialog.ConfirmChoiceDialog
import com.calmedor.live.modules.room.dialog.MediaUploadDialog
import com.calmedor.live.modules.room.dialog.VoicePkResultDialog
import com.calmedor.live.net.Apis
import com.calmedor.live.utils.S3UrlUtils
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.RichTextConverter
import platform.broadcast.PlatformBroadcastModel
import app.chat.model.BtnWelcomeModel
import app.chat.model.ChatBroadcastGameModel
import app.chat.model.ChatBtnInviteUpMicModel
import app.chat.model.ChatGiveBoxModel
import app.chat.model.ChatGiveGiftModel
import app.chat.model.DailyStarRewardModel
import app.chat.model.ChatUserCommentModel
import app.chat.model.ChatUserDynamicEmojiModel
import app.chat.model.ChatWarnModel
import app.chat.model.CommonModel
import app.chat.model.LuckyGiftRewardModel
import app.chat.model.UserModel2
import app.ui.binding.RoomActivityBinding
import com.petterp.floatingx.listener.control.IFxScopeControl
import com.petterp.floatingx.assist.helper.FxScopeHelper
import app.live.parcel.LuckyGiftPrizesBatterModel
import liveevent.BackgroundTimeoutEvent
import liveevent.CheckUpMicEvent
import liveevent.CloseMusicEvent
import app.live.event.LiveEvents.LiveShowDynamicEmojiEvent
import liveevent.GiftSentEvent
import app.live.event.LiveEvents.OpenInviteUpMicEvent
import liveevent.LiveIdExpiredEvent
import app.live.event.LivePlatformBannerEvent
import app.live.event.LiveEvents.LiveShowAnimationEvent
import app.live.event.LiveEvents.LiveUserEnterEvent
import app.live.event.Metadata
import app.live.event.Helper
import app.live.event.PreviewTemplateEvent
import app.live.event.LiveEvents.CalcMicLocationEvent
import app.live.event.ShowLuckyGiftEvent
import app.live.event.LiveEvents.LuckyGiftPrizesBatterEvent
import liveevent.MoonGiftGame
import app.live.event.LiveEvents.OpenApplyOpenCameraEvent
import liveevent.OpenAudienceApplyEvent
import app.live.event.LiveEvents.LiveOpenUserCommentEvent
import liveevent.OpenFirstGiveEvent
import app.live.event.Defaults
import app.live.event.LiveOpenGiftEvent
import liveevent.OpenMusicDialogEvent
import app.live.event.LiveEvents.LiveOpenUserCardEvent
import event4.RoomMusicPlayEvent
import app.live.event.LivePublicChatEvent
import liveevent.RefreshRedEnvelopeRainEvent
import liveevent.RoomReadyEvent
import app.live.event.RoomRocketEvent
import app.live.event.LiveSeatOpenMenuEvent
import app.live.event.LiveEvents.LiveSeatUpMicEvent
import app.live.event.SendGiftEvent
import app.live.event.LiveEvents.LiveWelcomeUserEvent
import app.live.event.LiveEvents.SendSignalingEvent
import liveevent.SoundEffectEvent
import liveevent.TreasureHuntGame
import app.live.event.LiveEvents.VoicePkProgressEvent
import app.live.event.Holder
import event4.UpMicEvent
import app.music.MusicPlayer
import app.music.PlayerEnums.PlayState
import redenvelope.RedEnvelopeRainViewModel
import app.event.PostKinesisEvent
import app.room.model.GameRoundModel
import app.live.event.RedEnvelopeRainReward
import app.room.model.GameStageModel
import app.room.model.RoomUserModel2
import com.calmedor.live.dialog.showBottom
import app.signaling.model.SignalingGiveGiftModel
import app.signaling.model.SignalingPlatformWarnModel
import app.signaling.model.RocketLaunchModel
import app.room.model.RocketProgressModel
import app.signaling.model.RoomAdminSetModel
import app.signaling.model.RoomAdminUnSetModel
import app.signaling.model.RoomAllMuteModel
import app.signaling.model.RoomDailyStarModel
import app.signaling.model.RoomEditModel
import app.signaling.model.RoomEnterModel
import app.signaling.model.RoomRedPacketCountModel
import app.signaling.model.RoomRefreshModel
import app.signaling.model.RoomUserAppearanceUpdateModel
import app.signaling.model.RoomUserApplyLinkModel
import app.signaling.model.RoomUserCancelLinkApplyModel
import app.signaling.model.RoomUserMuteModel
import app.signaling.model.RoomUserUnMuteModel
import app.signaling.model.RoomUserVipLevelModel
import app.signaling.model.SignalingSendGiftModel
import app.signaling.model.SignalingDynamicEmojiModel
import app.signaling.model.SignalingInviteUpMicModel
import app.signaling.model.SignalingMicCameraModel
import app.signaling.model.SignalingMicGifModel
import app.signaling.model.SignalingMicRemarkModel
import app.signaling.model.SignalingMicSoundModel
import app.signaling.model.SignalingMicStatusModel
import app.signaling.model.SignalingOpenBoxModel
import app.signaling.model.SignalingPersonSoundModel
import app.signaling.model.SignalingUpDailyStarModel
import app.signaling.model.SignalingUpMicModel
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import app.event3.ToastEvent
import vipevent.VipLevelEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import org.json.JSONObject
import java.util.Random
import java.util.UUID
import java.util.concurrent.TimeUnit
import app.room.model.MusicListResponse.MusicItem

/**
 * 直播间界面
 */
@AndroidEntryPoint
class LiveRoomActivity : Hilt_LiveRoomActivity() {
    /**
     * Inflated in onCreate only after the intent is found to carry a LiveModel; the early finish
     * path leaves it unset, which is why onDestroy checks isInitialized before touching it.
     */
    lateinit var binding: RoomActivityBinding

    /**
     * Injected by Hilt; here it is read and written through giveDao to track whether the current
     * user has already given a gift in this room.
     */
    @Inject
    lateinit var dbManage: DatabaseProvider

    /**
     * Shared player state: a non-empty musicList makes handlerRoom reopen the floating panel on
     * its current song, and closeMusic empties the list and stops playback.
     */
    @Inject
    lateinit var musicPlayer: MusicPlayer

    /**
     * Observed in onCreate; each emission is pushed into the floating LiveMusicLayout when the
     * panel exists.
     */
    val musicViewModel: MusicPlayerViewModel by viewModels()
    /**
     * Receives round data, status and countdown from setRedEnvelopeRain, in that order.
     */
    private val redEnvelopeRainViewModel: RedEnvelopeRainViewModel by viewModels()

    /**
     * Holds the room UI state; vm.data is read by almost every handler below, and updateData
     * mutates it in place through a lambda.
     */
    val vm: LiveRoomViewModel by viewModels()

    /**
     * The live model is assigned to this service before enter(), switch() or the resume path. The
     * same service also stops local preview and quits the room.
     */
    @Inject
    lateinit var trtc: TrtcRoomService
    /**
     * Kept as a field so the exact instance added to trtc in onCreate can be removed in onDestroy.
     */
    private var onLiveListener: RoomEventAdapter = RoomSwitchListener(this)
    /**
     * Handle to the mute countdown; createMemberMutedInterval replaces it and
     * cancelMemberMutedInterval cancels it, but the field is not cleared afterwards.
     */
    private var memberMutedInterval: Interval? = null
    /**
     * Null until openMusic first builds the floating panel; closeMusic cancels the panel and sets
     * this back to null so the next openMusic builds a fresh one.
     */
    private var musicControl: IFxScopeControl? = null

    // V2TIM
    private val v2TIMConversationListener = ConversationUnreadListener(this)

    /**
     * Stored as fields for the same reason as the other listeners: removal in onDestroy needs the
     * instance that initIM registered.
     */
    private val v2TIMGroupListener = GroupCustomDataListener(this)

    /**
     * Registered with the message manager in initIM; it is the entry point that feeds group
     * messages toward groupMessageDispatcher.
     */
    private val v2TIMAdvancedMsgListener = GroupMessageListener(this)

    /**
     * Configured with 100 and BufferOverflow.DROP_OLDEST, so when the buffer is full the oldest
     * pending message is discarded instead of blocking the producer; each consumed message goes to
     * handlerCustomMessage. The scope is its own SupervisorJob scope, not the activity lifecycle,
     * so it runs from start() in initIM until stop() in onDestroy.
     */
    val groupMessageDispatcher = MessageChannelDispatcher<V2TIMMessage>(
        CoroutineScope(SupervisorJob() + Dispatchers.Default),
        100,
        BufferOverflow.DROP_OLDEST,
        Dispatchers.IO
    ) { handlerCustomMessage(it) }

    /**
     * Same buffering setup as groupMessageDispatcher, but for raw byte payloads; every payload is
     * handed to a newly constructed CustomSystemMessageHandler bound to this activity.
     */
    val customSystemDispatcher = MessageChannelDispatcher<ByteArray>(
        CoroutineScope(SupervisorJob() + Dispatchers.Default),
        100,
        BufferOverflow.DROP_OLDEST,
        Dispatchers.IO
    ) { CustomSystemMessageHandler(this@LiveRoomActivity)(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "data" extra is mandatory; without it the activity shows a toast and finishes before
        // the layout, listeners or observers are set up.
        val liveModel = IntentCompat.getParcelableExtra(intent, "data", LiveModel::class.java)
        if (liveModel == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        // SOFT_INPUT_ADJUST_NOTHING keeps the room layout from resizing when the keyboard opens
        // for comments, and the keep-screen-on flag stops the display sleeping during a live
        // session.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = RoomActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Added before the state branch below, so the listener is in place when handlerEnterRoom
        // or handlerSwitchRoom calls enter() or switch().
        trtc.addLiveListener(onLiveListener)
        // After the model is stored, its roomId is copied into the UI state, which later handlers
        // compare against broadcast room ids.
        vm.setDate(liveModel)
        vm.updateData { it.roomId = liveModel.roomId }

        // The "state" extra picks the entry path; a missing or unknown value runs none of them,
        // leaving only the observers and event subscriptions below. RESUME_ROOM builds the room UI
        // without calling enter() or switch(), without the enter animation, and without forcing
        // remote audio on.
        when (intent.getStringExtra("state")) {
            "ENTER_ROOM" -> handlerEnterRoom(liveModel)
            "SWITCH_ROOM" -> handlerSwitchRoom(liveModel)
            "PREVIEW_ROOM" -> handlerPreviewRoom()
            "RESUME_ROOM" -> {
                trtc.live = liveModel
                handlerRoom(liveModel)
            }
        }

        // Only the exact value 1 shows the PK background; null or any other value clears and hides
        // it.
        vm.chatPkEnabled.observe(this) {
            if (it == null || it != 1) {
                binding.mPkBgImage.background = null
                binding.mPkBgImage.visibility = View.GONE
            } else {
                binding.mPkBgImage.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_voice_pk.png"))
                binding.mPkBgImage.visibility = View.VISIBLE
            }
        }
        // loadMedia reports success and media type through its callback; here the result is only
        // logged.
        vm.backImg.observe(this) {
            binding.mBgImage.loadMedia(it) { succeeded, mediaType ->
                if (succeeded) {
                    Logger.d("Background loaded: type=$mediaType", "LiveRoom")
                } else {
                    Logger.e("Failed to load background", tag = "LiveRoom")
                }
            }
        }

        // A mute status of 1 starts the per-second countdown from room.muteExpiry; any other
        // value, including null, cancels it.
        vm.muteStatus.observe(this) {
            if (it == null || it != 1) {
                cancelMemberMutedInterval()
            } else {
                createMemberMutedInterval()
            }
        }

        // Any role change (for example audience to anchor) reloads the link-apply list;
        // loadApplyLinkList itself decides whether the current user is allowed to fetch it.
        vm.role.observe(this) {
            loadApplyLinkList()
        }

        // Every rocket update is re-sent as RoomRocketEvent. Only type 1, which onRocketLaunch
        // sets, also plays the launch animation; onRocketProgressUpdate sets type 0, so progress
        // updates are only re-sent.
        vm.rocket.observe(this) {
            sendEvent(RoomRocketEvent(it!!))
            if (it.type == 1) {
                launchRocket(it)
            }
        }

        // The template is a pair of category and mic count, for example (level1 category, 8), and
        // is applied to the mic container by loadTemplate.
        vm.template.observe(this) {
            loadTemplate(it.first, it.second)
        }

        // The music panel may not exist yet; the as? cast and the ?. call make these observers do
        // nothing while musicControl is null or holds another view.
        musicViewModel.mode.observe(this) {
            val view = musicControl?.getView() as? LiveMusicLayout
            view?.setMode(it!!)
        }
        musicViewModel.volume.observe(this) {
            val view = musicControl?.getView() as? LiveMusicLayout
            view?.setVolume(it!!)
        }
        musicViewModel.state.observe(this) {
            val view = musicControl?.getView() as? LiveMusicLayout
            view?.setState(it!!)
        }
        musicViewModel.progress.observe(this) {
            val view = musicControl?.getView() as? LiveMusicLayout
            view?.setProgress(it.first, it.second)
        }
        musicViewModel.currentMusic.observe(this) {
            val view = musicControl?.getView() as? LiveMusicLayout
            view?.setMusic(it)
        }

        // Each subscription maps a channel event to a method of this activity or to a helper
        // object constructed with it; the lambdas run with this activity as their lifecycle owner.
        receiveEvent<OpenInviteUpMicEvent> { openInviteUpMicDialog(it.data) }
        receiveEvent<OpenApplyOpenCameraEvent> { openApplyOpenCameraDialog(it.data) }
        receiveEvent<UpMicEvent> { upMic(it.position) }
        receiveEvent<LiveOpenUserCardEvent> { openUserCardDialog(it.userId, it.imUserId) }
        receiveEvent<LiveOpenUserCommentEvent> { openComment(it.userId, it.nickname) }
        receiveEvent<LiveOpenGiftEvent> { openGiftDialog(it.receiveUserId, it.showMicList) }
        receiveEvent<LiveSeatUpMicEvent> { onSeatUpMic(it.pos) }
        // Helper events go to a new SeatUpMicHandler each time, invoked with the coroutine scope
        // and the event.
        receiveEvent<Helper> { SeatUpMicHandler(this@LiveRoomActivity)(this, it) }
        receiveEvent<LiveSeatOpenMenuEvent> { onSeatOpenMenu(it.pos) }
        receiveEvent<OpenAudienceApplyEvent> { openAudienceApplyDialog() }
        receiveEvent<Defaults> { openGamePlayDialog() }
        receiveEvent<OpenMusicDialogEvent> { openMusicDialog() }
        // Uses the LiveModel captured from the intent at creation, not any model set later by a
        // switch.
        receiveEvent<RoomReadyEvent> { startEnterRoomAnimation(liveModel) }
        receiveEvent<OpenFirstGiveEvent> { openFirstGiveDialog() }
        receiveEvent<GiftSentEvent> { saveFirstGiveRecord() }
        receiveEvent<RoomMusicPlayEvent> { playRoomMusic(it) }
        receiveEvent<CloseMusicEvent> { closeMusic() }
        // An expired live id and a background timeout both route to methods that quit the room and
        // start QuitRoomTipsActivity, each with its own exit code.
        receiveEvent<LiveIdExpiredEvent> { quitRoom() }
        receiveEvent<BackgroundTimeoutEvent> { openTipsDialog() }
        // Unlike the other subscriptions, the handler is passed directly as the block argument.
        receiveEvent<SendSignalingEvent>(block = IoRequestLauncher(this))
        receiveEvent<LiveUserEnterEvent> { UserEnterRoomHandler(this@LiveRoomActivity)(this, it) }
        receiveEvent<LiveShowAnimationEvent> { AnimationEventLambda(this@LiveRoomActivity).invoke(this, it) }
        receiveEvent<Metadata> { ConnectionDialogEventHandler(this@LiveRoomActivity)(this, it) }
        receiveEvent<PreviewTemplateEvent> { previewTemplate(it) }
        receiveEvent<EnterRoomEvent> { EnterRoomLambda(this@LiveRoomActivity).invoke(this, it) }
        receiveEvent<SwitchRoomEvent> { SwitchRoomLambda(this@LiveRoomActivity).invoke(this, it) }
        receiveEvent<RefreshRedEnvelopeRainEvent> { getRedEnvelopeRain() }
        receiveEvent<ShowLuckyGiftEvent> { LuckyGiftDataUpdater(this@LiveRoomActivity).update(it) }
        receiveEvent<LuckyGiftPrizesBatterEvent> { LuckyGiftWinningCollector(this@LiveRoomActivity, it) }
        receiveEvent<CheckUpMicEvent> { checkUpMic() }
        receiveEvent<SoundEffectEvent> { playMusic(it.path) }
        // The welcome handler also receives the creation-time LiveModel.
        receiveEvent<LiveWelcomeUserEvent> { SendCommentLambda(this@LiveRoomActivity, liveModel).invoke(this, it) }
    }

    /**
     * The order matters: the service gets the new model before enter() uses it, the room UI is
     * built next, and remote audio is switched on last. That last step overrides the value
     * handlerRoom copied from the service.
     */
    fun handlerEnterRoom(data: LiveModel) {
        trtc.live = data
        trtc.enter()
        handlerRoom(data)
        startEnterRoomAnimation(data)
        vm.setMuteAllRemoteAudio(false)
    }

    /**
     * Same sequence as handlerEnterRoom, except the service is told to switch() instead of
     * enter().
     */
    fun handlerSwitchRoom(data: LiveModel) {
        trtc.live = data
        trtc.switch()
        handlerRoom(data)
        startEnterRoomAnimation(data)
        vm.setMuteAllRemoteAudio(false)
    }

    /**
     * Preview only shows the cover upload fragment; no chat login, room fragment or live-id check
     * is started.
     */
    private fun handlerPreviewRoom() {
        FragmentUtils.replace(supportFragmentManager, CoverUploadFragment(), R.id.mFrameLayout)
    }

    private fun handlerRoom(data: LiveModel) {
        // Chat is set up first so the dispatchers are running before the room fragment starts
        // sending or expecting signaling.
        initIM(data.liveId, data.imGroupId, data.imUserId, data.imUserSig)
        // The template pair comes from the room's first-level category and the current mic list
        // size; a room with 8 mic entries yields (level1, 8).
        vm.setTemplate(data.room.cate.level1 to data.room.micList.size)
        FragmentUtils.replace(supportFragmentManager, LiveRoomFragment.newInstance(), R.id.mFrameLayout)
        initRtcMusic()
        // A non-empty playlist on the shared player means music was already playing, so the
        // floating panel is restored on the player's current song.
        if (musicPlayer.musicList.isNotEmpty()) {
            openMusic(musicPlayer.currentSong)
        }
        loadFirstGiveRecord(data)
        // 每分钟检查一次直播场次是否有效
        Interval(1, TimeUnit.MINUTES).onlyResumed(this).subscribe {
            checkLiveId()
        }.start()
        // Copies the service's remote-audio mute flag into the view model; for enter and switch
        // the caller then overwrites it with false, so only the resume path keeps the service's
        // value.
        vm.setMuteAllRemoteAudio(trtc.muteAllRemoteAudio)
        loadRoomConfig()
    }

    private fun initIM(liveId: String, imGroupId: String, imUserId: String, imUserSig: String) {
        // Listeners are added and both dispatchers are started before loginIM, so a consumer is
        // already running when messages start to arrive.
        V2TIMManager.getInstance().addGroupListener(v2TIMGroupListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener)
        V2TIMManager.getConversationManager().addConversationListener(v2TIMConversationListener)
        groupMessageDispatcher.start()
        customSystemDispatcher.start()
        loginIM(liveId, imGroupId, imUserId, imUserSig)
    }

    private fun loginIM(liveId: String, imGroupId: String, imUserId: String, imUserSig: String) {
        // The status-1 branch is logged as already logged in and goes straight to the unread count
        // and group creation. Any other status starts a login whose ImLoginCallback receives the
        // group id to continue from there. In both branches the user signature is logged only as
        // ***.
        val loginStatus = V2TIMManager.getInstance().loginStatus
        if (loginStatus == 1) {
            sendEvent(
                PostKinesisEvent(
                    mapOf(
                        "type" to "RTC SDK",
                        "method" to "IM已登录",
                        "live_id" to liveId,
                        "params" to "imUserId=$imUserId&imUserSig=***",
                        "result" to "loginStatus=$loginStatus"
                    )
                )
            )
            getTotalUnreadMessageCount()
            createGroup(imGroupId)
        } else {
            sendEvent(
                PostKinesisEvent(
                    mapOf(
                        "type" to "RTC SDK",
                        "method" to "IM开始登录",
                        "live_id" to liveId,
                        "params" to "imUserId=$imUserId&imUserSig=***",
                        "result" to "loginStatus=$loginStatus"
                    )
                )
            )
            V2TIMManager.getInstance().login(imUserId, imUserSig, ImLoginCallback(liveId, imUserId, imUserSig, this, imGroupId))
        }
    }

    fun checkUpMic() {
        // Returns silently when there is no UI state yet.
        val uiState = vm.data.value ?: return
        val selfUserId = uiState.selfUserId

        // If the user already holds a seat, the service is told that seat index and switched to
        // ANCHOR, with a reason string for its logs.
        val isInMic = vm.isUserOnSeat(selfUserId)
        val position = vm.findSeatIndexWithImUserId(selfUserId)
        if (isInMic) {
            trtc.setPosition(position)
            trtc.switchRole(RoleType.ANCHOR, "checkUpMic(检查上麦状态 发现已在麦位：$position)")
        } else if (uiState.isMaster || uiState.room.autoUpMic) {
            if (vm.hasIdleSeat()) {
                upMic()
            }
        }
    }

    private fun checkLiveId() {
        // A null or blank live id skips the check. Otherwise EnterLiveRoomTask runs inside
        // scopeNetLife, which ends with the activity lifecycle.
        val liveId = vm.data.value?.roomLiveId
        if (liveId.isNullOrBlank()) return
        scopeNetLife {
            EnterLiveRoomTask(this@LiveRoomActivity, liveId)(this)
        }
    }

    private fun cancelMemberMutedInterval() {
        // The ?. makes this a no-op when no countdown has been created yet.
        memberMutedInterval?.cancel()
        Logger.d("取消定时器", "用户禁言")
    }

    private fun createMemberMutedInterval() {
        // Cancelling first keeps at most one countdown running through this field, even when mute
        // status is set repeatedly.
        cancelMemberMutedInterval()
        val uiState = vm.data.value
        val room = uiState?.room
        val time = if (uiState != null && room != null) room.muteExpiry else 0L
        // A missing room or a non-positive expiry means there is nothing to count down.
        if (time <= 0L) return
        // The Interval below runs from time down to 0 once per second and writes each remaining
        // value back into room.muteExpiry. With 90 seconds left, ticks report 90, 89, … 0, so a
        // later restart begins from the stored remainder instead of the original length.
        Logger.d("创建定时器", "用户禁言")
        // 从禁言剩余秒数倒计时到 0
        memberMutedInterval = Interval(0, 1, TimeUnit.SECONDS, time)
            .life(this).subscribe { remaining ->
                vm.updateData { it.room.muteExpiry = remaining }
                Logger.d("剩余${remaining}秒", "用户禁言")
            }.finish {
                Logger.d("完成定时器", "用户禁言")
            }.start()
    }

    /**
     * 点击有人的麦位
     */
    fun onSeatOpenMenu(position: Int) {
        // Does nothing when there is no UI state or the seat is empty. isManager here covers
        // master, host and admin.
        val uiState = vm.data.value ?: return
        val user = vm.findUserOnSeat(position) ?: return
        val isManager = uiState.isMaster || vm.isHost() || uiState.isAdmin
        // 在麦上时，管理者或点击自己的麦位可打开麦位菜单
        val canOpenMenu = if (vm.role.value == RoleType.ANCHOR) {
            isManager || user.userId == UserSession.userId
        } else {
            isManager
        }
        if (canOpenMenu) {
            openAnchorMenuDialog(position)
        } else {
            sendEvent(LiveOpenUserCardEvent(user.userId))
        }
    }

    /**
     * 点击上麦
     */
    fun onSeatUpMic(position: Int = -1) {
        // isManager here covers only master and admin; hosts are handled first and always get the
        // connection dialog.
        val uiState = vm.data.value ?: return
        val isManager = uiState.isMaster || uiState.isAdmin
        if (vm.isHost()) {
            openConnectionDialog(position)
            return
        }
        val role = vm.role.value
        val isAnchorManager = role == RoleType.ANCHOR && isManager
        val isAudienceManager = role == RoleType.AUDIENCE && isManager
        val isAudience = role == RoleType.AUDIENCE && !isManager
        if (isAnchorManager) {
            openConnectionDialog(position)
        } else if (isAudienceManager) {
            // A manager in the audience who taps a specific seat (position 0 or more) goes
            // straight up; the default -1 means no seat was chosen, so the connection dialog opens
            // instead.
            if (position >= 0) {
                upMic(position)
            } else {
                openConnectionDialog(position)
            }
        } else if (isAudience) {
            // Plain audience members go through applyUpMic. Any other case, including a
            // non-manager already in ANCHOR role or a null role, shows the already-on-mic toast.
            applyUpMic(position)
        } else {
            sendEvent(ToastEvent(R.string.you_are_already_in_the_microphone))
        }
    }

    private fun loadTemplate(cate: CateModel, micNum: Int) {
        // Only VOICE categories produce a mic fragment; VIDEO and every other type remove whatever
        // fragment is in the mic container.
        val fragment: Fragment? = when (LiveType.fromValue(cate.attr)) {
            LiveType.VIDEO -> null
            LiveType.VOICE -> getVoiceTemplateFragment(cate.tag, micNum)
            else -> null
        }
        if (fragment != null) {
            FragmentUtils.replace(supportFragmentManager, fragment, R.id.mMicFrameLayout)
        } else {
            val current = supportFragmentManager.findFragmentById(R.id.mMicFrameLayout)
            if (current != null) {
                FragmentUtils.remove(current)
            }
        }
    }

    private fun getVoiceTemplateFragment(template: String, micNum: Int): Fragment {
        // pk开关开启时加载PK模板，无需判断是什么模板
        val isPk = vm.data.value?.room?.chatSetting?.chatPkEnabled
        return if (isPk != null && isPk == 1) {
            CountFragmentFactory.getInstance(micNum)
        } else
            RoomFragmentFactory.getInstance(template, micNum)
    }

    private fun loadMusic() {
        // fetchUserMusics is called on the network scope with this activity as its argument, on
        // Dispatchers.IO.
        scopeNetLife(dispatcher = Dispatchers.IO) {
            fetchUserMusics(this@LiveRoomActivity)
        }
    }

    fun closeMusic() {
        // The playlist is emptied before stopping, so handlerRoom's check on musicList will not
        // reopen the panel later.
        musicPlayer.setMusicList(ArrayList())
        musicPlayer.stop()
        val control = musicControl?.getView()
        if (control is LiveMusicLayout) {
            // The listener is detached from the old layout before the panel is cancelled, so the
            // discarded view no longer calls back into this activity.
            control.listener = null
        }
        musicControl?.cancel()
        musicControl = null
    }

    fun openMusic(music: MusicItem) {
        // The floating panel is built once per musicControl lifetime: anchored top-right, 150dp
        // below the top edge, and snapping to screen edges when dragged.
        if (musicControl == null) {
            val layout = LiveMusicLayout(this)
            layout.listener = MusicControlListener(this)

            val builder = FxScopeHelper.builder()
            with(builder) {
                setLayoutView(layout)
                setGravity(FxGravity.RIGHT_OR_TOP)
                setTopBorderMargin(150.dp)
                setEnableEdgeAdsorption(true)
                build()
            }
            this.musicControl = builder.build().toControl(this)
        }
        // If the panel is already visible, only the song and play state are updated. The first
        // show also copies the player's volume and mode into the view model and loads the user's
        // music list.
        val isShow = musicControl?.isShow() == true
        if (isShow) {
            musicViewModel.setCurrentMusic(music)
            musicViewModel.setState(PlayState.Playing)
        } else {
            musicControl?.show()
            musicViewModel.setCurrentMusic(music)
            musicViewModel.setState(PlayState.Playing)
            musicViewModel.setVolume(musicPlayer.volume)
            musicViewModel.setMode(musicPlayer.playMode)
            loadMusic()
        }
    }

    /**
     * 初始化Rtc音乐
     */
    private fun initRtcMusic() {
        // Returns without installing the SVGA callback when the room or its music settings are
        // missing.
        val uiState = vm.data.value ?: return
        val room = uiState.room ?: return
        val music = room.music ?: return
        // The room's music file limits are stored in the shared PlaybackSettings for other code to
        // read.
        PlaybackSettings.musicFileMaxVolume = music.musicFileMaxVolume
        PlaybackSettings.musicFileMaxDuration = music.musicFileMaxDuration
        // For every SVGA batch the queue processor plays, each file with a non-blank path is also
        // played as a short local sound effect through playMusic.
        binding.mSeeAnimationQueueProcessor.setSVGAPlayCallback { files ->
            files.forEach { svga ->
            if (svga.path.isNotBlank()) {
                playMusic(svga.path)
            }
            }
        }
    }

    /**
     * 加载首次消费信息
     */
    private fun loadFirstGiveRecord(data: LiveModel) {
        // Room masters and blank room ids are skipped.
        if (data.room.self.isMaster) {
            return
        }
        val roomId = data.room.roomId
        if (roomId.isBlank()) {
            return
        }
        // The lookup by current user and room runs on IO; isFirstGive is set to true exactly when
        // a stored record exists. After that, FirstGiveCheckCoroutine runs with the room id.
        scopeLife(dispatcher = Dispatchers.IO) {
            val record = dbManage.db.giveDao().getByRoomId(UserSession.userId, roomId)
            vm.updateData { it.isFirstGive = record != null }
            FirstGiveCheckCoroutine(this@LiveRoomActivity, roomId).run()
        }
    }

    /**
     * 保存首次消费信息
     */
    fun saveFirstGiveRecord() {
        // Runs on every GiftSentEvent and inserts a GiveEntity for the current user and room on
        // IO; the 0 passed first is left to the DAO and entity to interpret.
        val room = vm.data.value?.room ?: return
        scopeLife(dispatcher = Dispatchers.IO) {
            dbManage.db.giveDao().insert(
                GiveEntity(0, UserSession.userId, room.roomId)
            )
        }
    }

    /**
     * 加载申请连麦列表
     */
    private fun loadApplyLinkList() {
        // Only the room master, host or admin fetch the list, and only when the room id is not
        // blank.
        val isAdmin = vm.data.value?.room?.self?.isAdmin
        val isMaster = vm.data.value?.room?.self?.isMaster
        val isHost = vm.isHost()
        if (isMaster == true || isHost || isAdmin == true) {
            val roomId = vm.data.value?.room?.roomId
            if (!roomId.isNullOrBlank()) {
                vm.loadApplyLinkList(roomId)
            }
        }
    }

    /**
     * 加载房间配置
     */
    private fun loadRoomConfig() {
        scopeNetLife {
            // Inside scopeNetLife, this is the coroutine scope, so the call resolves to a
            // loadRoomConfig that takes the activity as an argument, not to this private method
            // itself.
            this.loadRoomConfig(this@LiveRoomActivity)
        }
    }

    /**
     * 处理自定义消息
     *
     * @param v2TIMMessage
     */
    fun handlerCustomMessage(v2TIMMessage: V2TIMMessage) {
        // Messages are dropped when the group id is unknown or blank, or when the message belongs
        // to another group.
        val imGroupId = vm.data.value?.imGroupId
        if (imGroupId.isNullOrBlank()) return
        if (v2TIMMessage.groupID != imGroupId) return
        // The SDK timestamp is compared in seconds; a message sent 3700 seconds ago exceeds the
        // 3600-second limit below and is discarded.
        val messageTime = v2TIMMessage.timestamp
        // 如果超过一个小时的消息全部丢弃
        if (System.currentTimeMillis() / 1000 - messageTime > TimeUnit.HOURS.toSeconds(1)) return
        when (v2TIMMessage.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                val faceUrl = v2TIMMessage.faceUrl
                val text = v2TIMMessage.textElem.text
                // Plain text messages become chat lines using the sender's id, avatar and nickname
                // from the message itself.
                onAddUserMessage(
                    text,
                    UserModel2(imUserId = v2TIMMessage.sender, headimgurl = faceUrl, nickname = v2TIMMessage.nickName)
                )
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                // Custom payloads are UTF-8 JSON with an "action" key and a "data" key; getString
                // throws when either key is missing. A nested data object comes back as its JSON
                // text, which fromJson then parses into the model for that action.
                val data = ConvertUtils.bytes2String(v2TIMMessage.customElem.data)
                val jsonObject = JSONObject(data)
                val action = jsonObject.getString("action")
                val message = jsonObject.getString("data")
                Logger.d("自定义消息 $action 开始处理消息", "直播间")
                Logger.json(json = data, tag = "直播间")
                // Actions not listed here are ignored. MIC_SOUND_STATUS and PERSON_SOUND_STATUS
                // reach handlers that update the view model the same way.
                when (action) {
                    "MIC_SOUND_STATUS" -> {
                        onMicSoundStatus(JsonUtils.fromJson(message, SignalingMicSoundModel::class.java))
                    }

                    "SEND_GIFT" -> {
                        onSendGift(JsonUtils.fromJson(message, SignalingSendGiftModel::class.java))
                    }

                    "AGREE_UP_MIC" -> {
                        onUpMic(JsonUtils.fromJson(message, SignalingUpMicModel::class.java))
                    }

                    "BOX_MESSAGE" -> {
                        onOpenBoxMessage(JsonUtils.fromJson(message, SignalingOpenBoxModel::class.java))
                    }

                    // 用户声音状态
                    "PERSON_SOUND_STATUS" -> {
                        onUserSoundStatus(JsonUtils.fromJson(message, SignalingPersonSoundModel::class.java))
                    }

                    "EDIT_MIC_GIF" -> {
                        onEditMicGif(JsonUtils.fromJson(message, SignalingMicGifModel::class.java))
                    }

                    "INVITE_UP_MIC" -> {
                        onInviteUpMic(JsonUtils.fromJson(message, SignalingInviteUpMicModel::class.java))
                    }

                    "LIVE_CHAT_PLATFORM_WARN" -> {
                        onPlatformWarnMessage(JsonUtils.fromJson(message, SignalingPlatformWarnModel::class.java))
                    }

                    "GIFT_MESSAGE" -> {
                        onGiveGiftMessage(JsonUtils.fromJson(message, SignalingGiveGiftModel::class.java))
                    }

                    "LIVE_UP_DAYILY_STAR_AWARD" -> {
                        onUpDailyStarMessage(JsonUtils.fromJson(message, SignalingUpDailyStarModel::class.java))
                    }

                    "MIC_CAMERA_STATUS" -> {
                        onMicCameraStatus(JsonUtils.fromJson(message, SignalingMicCameraModel::class.java))
                    }

                    "DYNAMIC_EMJIO" -> {
                        onDynamicEmoji(JsonUtils.fromJson(message, SignalingDynamicEmojiModel::class.java))
                    }

                    "MIC_REMARK" -> {
                        onEditMicRemark(JsonUtils.fromJson(message, SignalingMicRemarkModel::class.java))
                    }

                    "MIC_STATUS" -> {
                        onMicStatus(JsonUtils.fromJson(message, SignalingMicStatusModel::class.java))
                    }
                }
            }
        }

    }


    /**
     * 处理广播自定义消息
     */
    fun handlerBroadcastCustomMessage(v2TIMMessage: V2TIMMessage) {
        // Unlike handlerCustomMessage, there is no group-id or age filter here, and only custom
        // elements are handled.
        when (v2TIMMessage.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val data = ConvertUtils.bytes2String(v2TIMMessage.customElem.data)
                val jsonObject = JSONObject(data)
                val action = jsonObject.getString("action")
                val message = jsonObject.getString("data")
                Logger.d("广播自定义消息 $action 开始处理消息", "直播间")
                Logger.json(json = data, tag = "直播间")
                // The listed action codes are passed through with the code string itself, because
                // onRoomBroadcast handles some codes differently; "60001" carries a game round for
                // the red-envelope rain.
                when (action) {
                    "5033",
                    "5034",
                    "5035",
                    "5036",
                    "5037",
                    "5041",
                    "5046",
                    "5047",
                    "5048",
                    "5052" -> {
                        onRoomBroadcast(action, JsonUtils.fromJson(message, PlatformBroadcastModel::class.java))
                    }

                    "60001" -> {
                        onRoomRedPacketRain(JsonUtils.fromJson(message, GameRoundModel::class.java))
                    }
                }
            }
        }
    }

    /**
     * 发送消息到群组
     */

    fun sendGroupSignalingMessage(action: String, data: Any?) {
        // Does nothing when no group id is known. The map is serialized into the same action/data
        // envelope that handlerCustomMessage parses on receipt, and is sent at high priority.
        val imGroupId = vm.data.value?.imGroupId
        if (imGroupId.isNullOrBlank()) return
        val messageMap = mapOf(
            "action" to action,
            "data" to data
        )
        val json = JsonUtils.toJson(messageMap)
        val string2Bytes = ConvertUtils.string2Bytes(json)
        V2TIMManager.getInstance().sendGroupCustomMessage(string2Bytes, imGroupId, V2TIMMessage.V2TIM_PRIORITY_HIGH, object : V2TIMSendCallback<V2TIMMessage> {
            // Progress and the final result are only logged; a failed send is neither retried nor
            // reported to the user.
            override fun onProgress(p0: Int) {
            }

            override fun onSuccess(p0: V2TIMMessage?) {
                Logger.d("groupId：$imGroupId \n消息发送成功$json", "房间")
            }

            override fun onError(p0: Int, p1: String?) {
                Logger.d("groupId：$imGroupId \n消息发送失败$json\n\n$p0 $p1", "房间")
            }
        })
    }

    /**
     * 发送消息到群组
     */
    fun sendTextMessage(imGroupId: String, text: String) {
        // Room-wide mute blocks everyone except the master and the host (admins are not exempt); a
        // personal mute status of 1 blocks the sender, master included.
        val uiState = vm.data.value ?: return
        val allMemberMuted = uiState.room.allMembersMuted == 1
        val isMaster = uiState.isMaster
        val isHost = vm.isHost()
        if (!isMaster && !isHost && allMemberMuted) {
            sendEvent(ToastEvent(R.string.room_mute_notice))
            return
        }
        if (uiState.room.muteStatus == 1) {
            sendEvent(ToastEvent(R.string.chat_warning_message_send_failed_muted))
            return
        }
        // Sent as a group message with default priority; TextMessageSendCallback receives the
        // text, the message and the UI state captured at send time.
        val v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(text)
        V2TIMManager.getMessageManager().sendMessage(
            v2TIMMessage, null, imGroupId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null,
            TextMessageSendCallback(text, v2TIMMessage, uiState, this)
        )
    }

    /**
     * 创建群组
     */
    fun createGroup(imGroupId: String) {
        // Creates an AVChatRoom-type group whose id is the room's group id and whose name is that
        // id prefixed with "AVChatGroup.".
        val groupName = "AVChatGroup.$imGroupId"
        V2TIMManager.getInstance().createGroup("AVChatRoom", imGroupId, groupName, CreateGroupCallback(imGroupId, this))
    }

    /**
     * 加入群组
     */
    fun joinGroup(imGroupId: String) {
        // The join request message uses the same "AVChatGroup.<id>" string as the name given at
        // creation.
        val message = "AVChatGroup.$imGroupId"
        V2TIMManager.getInstance().joinGroup(imGroupId, message, JoinGroupCallback(imGroupId))
    }

    /**
     * 获取消息未读数
     */
    fun getTotalUnreadMessageCount() {
        // The count is delivered asynchronously to UnreadCountCallback.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(UnreadCountCallback(this))
    }

    fun openComment(userId: String? = null, nickname: String? = null) {
        // No dialog opens until the UI state has a group id.
        val uiState = vm.data.value ?: return
        if (uiState.imGroupId.isBlank()) return
        var hint: CharSequence = ""
        if (!nickname.isNullOrBlank()) {
            // With a nickname the hint reads like "Reply @nick", the reply string followed by the
            // name.
            hint = StringUtils.getString(R.string.reply).addSpan(" @${nickname}")
        }
        val dialog = CommentDialog()
        dialog.hint = hint
        dialog.isOpenEmoji = true
        dialog.callback = { text, dialog ->
            var message = text
            if (!userId.isNullOrBlank() && !nickname.isNullOrBlank()) {
                val builder = StringBuilder()
                builder.append("[")
                builder.append(nickname)
                builder.append("::")
                builder.append(userId)
                builder.append("]")
                builder.append(text)
                message = builder.toString()
            }
            sendTextMessage(uiState.imGroupId, message)
            dialog.dismissSafe()
        }
        dialog.showBottom(supportFragmentManager)
    }

    /**
     * 添加文本消息
     */
    fun onAddUserMessage(text: String, user: UserModel2) {
        // The regex only matches at the start: group 1 is the nickname, which cannot contain ':',
        // and group 2 is the id, which runs up to the first ']'.
        val pattern = "^\\[([^:]+)::([^]]+)]"
        val regex = Regex(pattern)
        val match = regex.find(text)

        val userValue = match?.groupValues?.get(1) ?: ""
        val userId = match?.groupValues?.get(2) ?: ""

        // "[nick::42]hi" is stripped to "hi"; text without the prefix passes through unchanged.
        var message: CharSequence = text.replaceSpan(regex) { "" }

        // With both parts present the line becomes "@nick hi", and the @nick span is highlighted
        // and opens the user card for id 42 when tapped. A nickname containing ':' does not match,
        // so the raw text is shown.
        if (userValue.isNotBlank() && userId.isNotBlank()) {
            val prefix = "@$userValue"
            message = "$prefix $message".replaceSpan(prefix) {
                HighlightSpan(ColorUtils.getColor(R.color.piu_highlight_text), onClick = {
                    sendEvent(LiveOpenUserCardEvent(userId))
                })
            }
        }
        sendEvent(LivePublicChatEvent(ChatUserCommentModel(message, user)))
    }

    /**
     * 添加动画
     */
    private fun launchRocket(data: RocketProgressModel) {
        // The fragment manager is captured before queueing; the callback passed with the rocket
        // URL opens the dialog from DialogFragmentFactory.
        val fragmentManager = supportFragmentManager
        binding.mSeeAnimationQueueProcessor.addAnimation(data.rocketUrl) {
            DialogFragmentFactory.instance.open(fragmentManager)
        }
    }

    /**
     * 打开连麦对话框
     */
    fun openConnectionDialog(position: Int = -1) {
        // Opening the dialog resets the pending link-apply count to 0 before the sheet is shown.
        vm.setApplyLinkCount(0)
        PositionDialogFactory.getInstance(position).showBottom(supportFragmentManager)
    }

    /**
     * 打开赠送礼物提示对话框
     */
    fun openFirstGiveDialog() {
        GiveGiftDialog().open(supportFragmentManager)
    }

    fun openGiftDialog(receiveUserId: String? = null, showMicList: Boolean = false) {
        val uiState = vm.data.value ?: return
        // Does nothing without UI state; the dialog gets the room's group id and live id along
        // with the optional recipient.
        val dialog = GiftDialog.getInstance(uiState.imGroupId, uiState.roomLiveId, receiveUserId, showMicList)
        dialog.showBottom(supportFragmentManager)
    }

    /**
     * 打开邀请上麦对话框
     */
    fun openInviteUpMicDialog(data: SignalingInviteUpMicModel) {
        // Accepting the invitation goes through the camera choice and then upMic() with -1, so the
        // invitation itself picks no seat.
        val dialog = LiveDialogFactory2().instance
        dialog.data = data
        dialog.callback = {
            isDefaultOpenCamera {
                upMic()
            }
        }
        dialog.showBottom(supportFragmentManager)
    }

    /**
     * 用户个人名片对话框
     */
    fun openUserCardDialog(userId: String? = null, imUserId: String? = null) {
        // At least one of userId and imUserId must be non-blank for the card to open.
        if (userId.isNullOrBlank() && imUserId.isNullOrBlank()) {
            return
        }
        val dialog = UserCardDialog()
        dialog.userId = userId
        dialog.imUserId = imUserId
        dialog.showBottom(supportFragmentManager)
    }

    /**
     * 申请连麦对话框
     */
    fun openAudienceApplyDialog() {
        AudienceApplyDialog().showBottom(supportFragmentManager)
    }

    /**
     * 玩法对话框
     */
    fun openGamePlayDialog() {
        RoomDialogFactory2.getInstance().showBottom(supportFragmentManager)
    }

    fun openMusicDialog() {
        // Needs the room to be loaded; the upload dialog is tied to the room id.
        val room = vm.data.value?.room ?: return
        val dialog = MediaUploadDialog()
        dialog.roomId = room.roomId
        dialog.showBottom(supportFragmentManager)
    }

    /**
     * 打开申请开启摄像头对话框
     */
    fun openApplyOpenCameraDialog(data: SignalingMicCameraModel) {
        // The dialog only opens if the user named by imUserId holds a mic. Accepting marks that
        // mic's camera as on in the view model.
        val mic = vm.findMicWithImUserId(data.imUserId) ?: return
        val dialog = ConnectionInviteDialog()
        dialog.fromUser = data.fromUser
        dialog.callback = {
            vm.updateMic(mic.position, mic.copy(isOpenCamera = true))
        }
        dialog.showBottom(supportFragmentManager)
    }

    /**
     * 打开主播菜单对话框
     */
    private fun openAnchorMenuDialog(position: Int) {
        // DownMicListener receives the same position, so menu actions apply to the tapped seat.
        val dialog = InstanceFactory.getInstance(position)
        dialog.listener = DownMicListener(this, position)
        dialog.showBottom(supportFragmentManager)
    }

    /**
     * 是否默认开启摄像头
     */
    private fun isDefaultOpenCamera(callback: () -> Unit) {
        // If there is no UI state the callback is never called. Video rooms whose chatVideoDefault
        // is 1 let the user choose the connection type first; in every other case the type is set
        // to 1 and the callback runs at once.
        val uiState = vm.data.value ?: return
        if (uiState.isVideo) {
            val chatVideoDefault = uiState.room.chatSetting.chatVideoDefault
            if (chatVideoDefault == 1) {
                openChooseConnectionTypeDialog {
                    vm.setConnectType(it)
                    callback.invoke()
                }
            } else {
                vm.setConnectType(1)
                callback.invoke()
            }
        } else {
            vm.setConnectType(1)
            callback.invoke()
        }
    }

    /**
     * 打开选择连接方式对话框
     */
    private fun openChooseConnectionTypeDialog(callback: (type: Int) -> Unit) {
        // The chosen type is passed straight through; the callback runs only if the dialog reports
        // a choice.
        val dialog = ConfirmChoiceDialog()
        dialog.callback = {
            callback.invoke(it)
        }
        dialog.showBottom(supportFragmentManager)
    }

    /**
     * 退出房间
     */
    fun quitRoom() {
        // The room is left with the LIVE_ID_EXPIRED reason and its code is passed to the tips
        // screen; this method does not finish the activity itself.
        trtc.quitRoom(ExitReason.LIVE_ID_EXPIRED)
        val intent = Intent(this, QuitRoomTipsActivity::class.java)
        intent.putExtra("code", ExitReason.LIVE_ID_EXPIRED.code)
        ActivityUtils.startActivity(intent)
    }

    private fun openTipsDialog() {
        // Same as quitRoom, but with the BACKGROUND_TIMEOUT reason and code.
        trtc.quitRoom(ExitReason.BACKGROUND_TIMEOUT)
        val intent = Intent(this, QuitRoomTipsActivity::class.java)
        intent.putExtra("code", ExitReason.BACKGROUND_TIMEOUT.code)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Each entry produces a plain text line and a line with a welcome button; hosts also get a
     * line with an invite-up-mic button. The room's user count is then replaced with the count
     * from the payload.
     */
    fun onRoomEnter(data: RoomEnterModel) {
        val userInfo = data.user
        sendEvent(LiveUserEnterEvent(userInfo))
        val userProfile = data.user
        val message = StringUtils.getString(R.string.enter_room, data.user.nickname)
        val user = UserModel2(
            userProfile.userId,
            userProfile.imUserId,
            userProfile.headimgurl,
            userProfile.nickname,
            userProfile.vipLevel,
            userProfile.vipImg
        )
        val chatEnterRoomModel = CommonModel(message)
        sendEvent(LivePublicChatEvent(chatEnterRoomModel))
        val chatBtnLikeHostModel = BtnWelcomeModel(message, user)
        sendEvent(LivePublicChatEvent(chatBtnLikeHostModel))
        if (vm.isHost()) {
            val chatBtnInviteUpMicModel = ChatBtnInviteUpMicModel(message, user)
            sendEvent(LivePublicChatEvent(chatBtnInviteUpMicModel))
        }
        vm.updateData { it.room.roomUserCount = data.room.userCount }
    }

    private fun upMicApply(position: Int? = -1) {
        // Skips when there is no UI state or the room id is blank.
        val data = vm.data.value ?: return
        if (data.roomId.isBlank()) return
        scopeDialog {
            // If ApplyUpMicCoroutine returns false, the applied flag and the toast are skipped.
            if (!ApplyUpMicCoroutine(this@LiveRoomActivity, data.roomId, position, data).invoke(this)) return@scopeDialog
            vm.setAppliedUpMic()
            // Only a null position picks the first toast; -1 and real seat indices both pick the
            // second. applyUpMic always passes an Int, so that path always shows the second.
            if (position == null) {
                sendEvent(ToastEvent(R.string.apply_positions_on_the_mic))
            } else {
                sendEvent(ToastEvent(R.string.request_to_mike))
            }
        }
    }

    /**
     * 申请上麦
     */
    private fun applyUpMic(position: Int) {
        // Open access is chatUpMicEnabled 1 together with chatUpMicAccess 2, and it goes straight
        // up; every other combination sends an application instead. Both paths first go through
        // the camera choice.
        val uiState = vm.data.value ?: return
        val chatSetting = uiState.room.chatSetting
        val chatUpMic = chatSetting.chatUpMicEnabled
        val chatUpMicAccess = chatSetting.chatUpMicAccess
        if (chatUpMic == 1 && chatUpMicAccess == 2) {
            isDefaultOpenCamera(
                callback = {
                    upMic(position)
                }
            )
        } else {
            isDefaultOpenCamera(
                callback = {
                    upMicApply(position)
                }
            )
        }
    }

    /**
     * 上麦
     */
    fun upMic(position: Int = -1) {
        // The ids are read before launching; missing ones are sent as empty strings. scopeDialog
        // shows a loading dialog while the request runs on IO.
        val roomUserId = vm.data.value?.roomUserId
        val roomLiveId = vm.data.value?.roomLiveId
        scopeDialog(dispatcher = Dispatchers.IO) {
            UpMicrophoneRequest(this@LiveRoomActivity, position, roomUserId ?: "", roomLiveId ?: "")(this)
        }
    }

    fun playMusic(path: String) {
        // A random id between 0 and 999998 labels this effect so the volume calls below can target
        // it.
        val customId = Random().nextInt(999999)
        val params = TXAudioEffectManager.AudioMusicParam(customId, path)
        // Played once as a short local effect (loopCount 0, publish false), so it is heard on this
        // device without being mixed into the outgoing stream; both volumes are set to 10.
        params.isShortFile = true
        params.loopCount = 0
        params.publish = false
        TRTCCloud.sharedInstance(Utils.getApp()).getAudioEffectManager().startPlayMusic(params)
        TRTCCloud.sharedInstance(Utils.getApp()).getAudioEffectManager().setMusicPlayoutVolume(customId, 10)
        TRTCCloud.sharedInstance(Utils.getApp()).getAudioEffectManager().setMusicPublishVolume(customId, 10)
    }

    private fun setVoicePkResult(teamResult1: Int?, teamResult2: Int?, listener: (() -> Unit)? = null) {
        // A null result falls back to 3. In the map, 1 shows the win animation, 2 the lose
        // animation and 3 the draw animation; results (1, 2) put win on the left and lose on the
        // right. Any other value finds no file name.
        var teamResult1t = teamResult1 ?: 3
        var teamResult2t = teamResult2 ?: 3
        val svgaFiles: Map<Int, String> = mapOf(
            1 to "svga/pk_win.svga",
            2 to "svga/pk_lose.svga",
            3 to "svga/pk_draw.svga"
        )
        val winFileName = svgaFiles[teamResult1t]
        val winFileName2 = svgaFiles[teamResult2t]
        val fillMode = SVGAImageView.FillMode.Clear
        // The completion listener is attached only to the left animation, so a follow-up such as
        // the result dialog waits for that side.
        binding.mLeftSvga.show(winFileName, loops = 1, fillMode = fillMode, onComplete = listener)
        binding.mRightSvga.show(winFileName2, loops = 1, fillMode = fillMode)
    }

    private fun onUpMic(data: SignalingUpMicModel) {
        // Only the user named in the agreement reacts; the re-sent UpMicEvent is routed to
        // upMic(position) by onCreate.
        val imUserId = vm.data.value?.imUserId
        if (imUserId.isNullOrBlank()) return
        if (data.imUserId != imUserId) return
        sendEvent(UpMicEvent(data.position))
    }

    private fun onInviteUpMic(data: SignalingInviteUpMicModel) {
        // Invitations for other users are ignored; the matching user gets the invite dialog
        // through OpenInviteUpMicEvent.
        val imUserId = vm.data.value?.imUserId
        if (imUserId.isNullOrBlank()) return
        if (data.user.imUserId != imUserId) return
        sendEvent(OpenInviteUpMicEvent(data))
    }

    fun onOpenBoxMessage(data: SignalingOpenBoxModel) {
        // One chat line per prize in userPrizes, each with the same sender, box icon and count.
        var size = data.userPrizes.size
        for (i in 0 until size) {
            val item = data.userPrizes[i]
            val chatModel = LivePublicChatEvent(
                ChatGiveBoxModel(
                    data.fromUser,
                    data.boxIcon,
                    data.count,
                    item
                )
            )
            sendEvent(chatModel)
        }
    }

    fun onGiveGiftMessage(data: SignalingGiveGiftModel) {
        // One chat line per receiver in userList, each with the same sender and gift.
        var size = data.userList.size
        for (i in 0 until size) {
            val item = data.userList[i]
            val chatModel = LivePublicChatEvent(ChatGiveGiftModel(data.fromUser, item, data.gift))
            sendEvent(chatModel)
        }
    }

    fun onDynamicEmoji(data: SignalingDynamicEmojiModel) {
        // A blank sender id or blank emoji drops the event.
        if (data.user.imUserId.isBlank()) return
        if (data.emoji.dynamicEmoji.isBlank()) return
        sendEvent(
            LiveShowDynamicEmojiEvent(
                ChatUserDynamicEmojiModel(
                    UserModel2(
                        data.user.userId,
                        data.user.imUserId,
                        data.user.headimgurl,
                        data.user.nickname,
                        data.user.vipLevel,
                        data.user.vipImg
                    ),
                    data.emoji
                )
            )
        )
    }

    fun onMicStatus(data: SignalingMicStatusModel) {
        vm.updateMicStatus(data.position, data.status)
    }

    private fun onMicCameraStatus(data: SignalingMicCameraModel) {
        // Only camera changes for the current user are handled. Opening asks the user for consent
        // first through OpenApplyOpenCameraEvent; closing turns the mic's camera flag off
        // directly.
        val imUserId = vm.data.value?.imUserId
        if (data.imUserId != imUserId) return
        val mic = vm.findMicWithImUserId(data.imUserId) ?: return
        if (data.isOpenCamera) {
            sendEvent(OpenApplyOpenCameraEvent(data))
        } else {
            vm.updateMic(mic.position, mic.copy(isOpenCamera = false))
        }
    }

    fun onMicSoundStatus(data: SignalingMicSoundModel) {
        // The seat display is updated for any user; only when the change targets the current user
        // is the local audio pair (person sound, mic sound) applied too.
        vm.updateMicSound(data.imUserId, data.personOpenSound, data.micOpenSound)
        val imUserId = vm.data.value?.imUserId
        if (imUserId.isNullOrBlank()) return
        if (data.imUserId != imUserId) return
        vm.setStartLocalAudio(data.personOpenSound to data.micOpenSound)
    }

    fun onEditMicGif(data: SignalingMicGifModel) {
        // Mic GIF edits apply only in rooms whose category tag is TEMPLATE_F.
        val template = vm.data.value?.room?.cate?.tag
        if (template == ChatTemplate.TEMPLATE_F.value) {
            vm.updateMicGif(data.position, data.micGif, data.micGifSwitch, data.userId)
        }
    }

    fun onEditMicRemark(data: SignalingMicRemarkModel) {
        vm.updateMicRemark(data.position, data.remark)
    }

    fun onUserSoundStatus(data: SignalingPersonSoundModel) {
        // Same two-step update as onMicSoundStatus: seats for everyone, local audio only for the
        // current user.
        vm.updateMicSound(data.imUserId, data.personOpenSound, data.micOpenSound)
        val imUserId = vm.data.value?.imUserId
        if (imUserId.isNullOrBlank()) return
        if (data.imUserId != imUserId) return
        vm.setStartLocalAudio(data.personOpenSound to data.micOpenSound)
    }

    private fun onRoomBroadcast(action: String, data: PlatformBroadcastModel) {
        // The user's platform-broadcast preference gates every code here.
        if (!RoomConfigPrefs.isShowPlatformBroadcast) return

        val text = LanguageUtils.getLocalLanguageText(data.i18n)
        // The outer font color is split off the localized text, and the rest is turned into rich
        // text with the diamond icon; the color replaces textColor only when it is not blank.
        val (color, rawText) = RichTextConverter.extractOuterFont(text)

        var message = RichTextConverter.convertRichText(rawText, ResourceUtils.getDrawable(R.mipmap.ic_icon_diamond))
        data.action = action
        if (color.isNotBlank()) {
            data.textColor = color
        }
        data.msg = message
        // "5034" also posts a game line in chat; "5037" becomes a banner only when it names a
        // different, non-blank room; every other code becomes a banner. So "5034" shows both a
        // chat line and a banner.
        if (action == "5034") {
            sendEvent(LivePublicChatEvent(ChatBroadcastGameModel(message, color, data.jump, data.extData)))
        }
        if (action == "5037") {
            if (!data.roomId.isBlank()) {
                if (data.roomId != vm.data.value?.roomId) {
                    sendEvent(LivePlatformBannerEvent(data))
                }
            }
        } else {
            sendEvent(LivePlatformBannerEvent(data))
        }
    }

    fun onRoomRedPacket(data: RoomRedPacketModel) {
        RedPacketDialogFactory.getInstance(data).open(supportFragmentManager)
    }

    fun onRoomRedPacketCount(data: RoomRedPacketCountModel) {
        vm.setRedPacketCount(data.count)
    }

    fun onRoomRedEnvelopeRain(data: List<RoomUserModel2>) {
        sendEvent(RedEnvelopeRainReward(data))
    }

    fun onRoomUserVipLevel(data: RoomUserVipLevelModel) {
        // Events addressed to other users are ignored; the current user's new level is re-sent as
        // VipLevelEvent.
        if (data.recieveUserId != UserSession.userId) return
        sendEvent(VipLevelEvent(data.level))
    }

    fun onRoomUserMute(data: RoomUserMuteModel) {
        // Applies only to the current user; it sets the mute status and expiry that
        // createMemberMutedInterval reads for its countdown.
        if (data.recieveUserId != UserSession.userId) return
        vm.updateData {
            it.room.muteStatus = 1
            it.room.muteExpiry = data.muteExpiry
        }
    }

    fun onRoomUserUnMute(data: RoomUserUnMuteModel) {
        // Clears the current user's mute status and sets the expiry to 0, which
        // createMemberMutedInterval treats as nothing to count down.
        if (data.recieveUserId != UserSession.userId) return
        vm.updateData {
            it.room.muteStatus = 0
            it.room.muteExpiry = 0L
        }
    }

    fun onRoomAdminSet(data: RoomAdminSetModel, tips: String) {
        // Only the current user's own admin flag changes; the caller supplies the toast text.
        if (data.recieveUserId != UserSession.userId) return
        vm.updateData {
            it.room.self.isAdmin = true
        }
        sendEvent(ToastEvent(tips))
    }

    fun onRoomAdminUnSet(data: RoomAdminUnSetModel, tips: String) {
        if (data.recieveUserId != UserSession.userId) return
        vm.updateData {
            it.room.self.isAdmin = false
        }
        sendEvent(ToastEvent(tips))
    }

    fun onRocketLaunch(data: RocketLaunchModel) {
        // A launch is stored as a progress model at 100 with type 1, which the rocket observer in
        // onCreate turns into the launch animation.
        vm.setRocket(
            RocketProgressModel(
                data.rewardInfo.levelId,
                data.rewardInfo.campaignId,
                data.rewardInfo.rocketType,
                data.rewardInfo.rocketStandbyUrl,
                data.rewardInfo.rocketUrl,
                data.rewardInfo.minRocketUrl,
                progress = 100,
                rewardUsers = data.rewardUsers,
                type = 1
            )
        )
    }

    fun onRocketProgressUpdate(data: RocketProgressModel) {
        // Type 0 marks a plain progress update, so the observer only re-sends it without
        // animating.
        data.type = 0
        vm.setRocket(data)
    }

    fun setRedEnvelopeRain(data: GameRoundModel) {
        val room = vm.data.value?.room ?: return
        // Rooms that are not VOICE always get status 0, whatever the server sent.
        if (LiveType.fromValue(room.cate.attr) != LiveType.VOICE) {
            data.status = 0
        }
        redEnvelopeRainViewModel.setData(data)
        redEnvelopeRainViewModel.setStatus(data.status)
        redEnvelopeRainViewModel.setCountdown(data.countdown)
    }

    fun getRedEnvelopeRain() {
        scopeNetLife {
            // Only constructs RedEnvelopeRainLoader with this activity, inside a network scope
            // tied to the lifecycle.
            RedEnvelopeRainLoader(this@LiveRoomActivity)
        }
    }

    private fun onRoomRedPacketRain(data: GameRoundModel) {
        setRedEnvelopeRain(data)
    }

    fun onRoomVoicePkEnd() {
        vm.updateData {
            // Ending the PK resets the stage to 0, the countdown to -1 and clears any punishment.
            it.room.voicePk.stageStatus = 0
            it.room.voicePk.countdown = -1
            it.room.voicePk.punish = null
        }
    }

    fun onRoomVoicePkTimer(data: GameStageModel) {
        vm.updateData { it.room.voicePk.countdown = data.countdown }
    }

    fun onRoomVoicePkStart(data: GameStageModel) {
        vm.updateData {
            // The whole PK stage is replaced before the Holder event is sent.
            it.room.voicePk = data
        }
        sendEvent(Holder())
    }

    fun onRoomVoicePkHot(data: GameStageModel) {
        sendEvent(VoicePkProgressEvent(data.teams))
    }

    private fun showPkResultDialog(data: GameStageModel) {
        VoicePkResultDialog().also { it.data = data }.open(supportFragmentManager)
    }

    fun onRoomVoicePkResult(data: GameStageModel) {
        val room = vm.data.value?.room ?: return
        // Results come from the first two teams; a missing team gives null, which setVoicePkResult
        // treats as a draw.
        val item1 = data.teams.getOrNull(0)
        val item2 = data.teams.getOrNull(1)
        val teamResult1 = item1?.result
        val teamResult2 = item2?.result
        // runOnUiThread moves the animation and dialog work to the main thread, whatever thread
        // delivered the result. With PK mode on, the dialog waits for the left animation to
        // finish.
        runOnUiThread {
            if (room.chatSetting.chatPkEnabled == 1) {
                setVoicePkResult(teamResult1, teamResult2) {
                    showPkResultDialog(data)
                }
            } else {
                showPkResultDialog(data)
            }
        }
    }

    fun onRoomVoicePkConfig(data: ChatSettingModel) {
        // After storing the new PK flags, the template is rebuilt with the PK mic count, so
        // getVoiceTemplateFragment can switch to or from the PK layout.
        vm.updateData {
            it.room.chatSetting.chatPkEnabled = data.chatPkEnabled
            it.room.chatSetting.chatPkMicNum = data.chatPkMicNum
        }
        val uiState = vm.data.value ?: return
        val room = uiState.room ?: return
        vm.setTemplate(room.cate.level1 to data.chatPkMicNum)
    }


    fun onSendGift(data: SignalingSendGiftModel) {
        // For lucky gifts, toUserIds is comma-separated, so "a,b" becomes ["a","b"] and an empty
        // string becomes [""].
        if (data.gift.isLucky == 1) {
            // 中奖列表
            val prizes = data.toUserIds.split(",")
            sendEvent(CalcMicLocationEvent(data.gift.staticImg, prizes))
            // Each prize adds a chat line with the formatted amount and a batter event keyed by a
            // fresh random UUID, so identical prizes stay distinct.
            data.prizes.forEach {
                // 奖励列表
                sendEvent(
                    LivePublicChatEvent(
                        LuckyGiftRewardModel(
                            StringUtils.getString(
                                R.string.lucky_win_tips,
                                data.fromUser.nickname,
                                formatAsAmountWithSeparator(it.prizeAmount)
                            )
                        )
                    )
                )
                sendEvent(
                    LuckyGiftPrizesBatterEvent(
                        LuckyGiftPrizesBatterModel(
                            UUID.randomUUID().toString(),
                            data.fromUser,
                            data.gift,
                            it
                        )
                    )
                )
            }
        }

        // The full-screen gift animation is only for non-lucky gifts, and only when the user's
        // gift-effects preference is on; SendGiftEvent is sent for every gift.
        if (data.gift.isLucky != 1 && RoomConfigPrefs.isOpenGiftEffects) {
            sendEvent(LiveShowAnimationEvent(data.gift.dynamicImg, data.gift.location))
        }
        sendEvent(SendGiftEvent(data))
    }

    private fun onPlatformWarnMessage(data: SignalingPlatformWarnModel) {
        // Shown in the local language as a warning line in public chat.
        val message = LanguageUtils.getLocalLanguageText(data.i18n)
        val chatPlatformWarnModel = ChatWarnModel(message)
        sendEvent(LivePublicChatEvent(chatPlatformWarnModel))
    }

    fun onRoomEdit(data: RoomEditModel) {
        // Text fields, cover and background are always applied. The mic template is rebuilt only
        // when the category tag or the mic count changes.
        vm.updateData {
            it.room.roomName = data.roomName
            it.room.roomCover = data.roomCover
            it.room.backImgId = data.backImgId
            it.room.backImg = data.backImg
            it.room.intro = data.intro
            it.room.pass = data.pass
        }
        val uiState = vm.data.value ?: return
        val room = uiState.room ?: return
        val isSameTemplate = room.cate.tag == data.cate.tag
        val isSameMicNum = room.micList.size == data.micNum
        if (isSameTemplate && isSameMicNum) {
            return
        }
        vm.updateData { it.room.cate = data.cate }
        // Leaving a video category stops the local camera preview before the new template loads.
        if (LiveType.fromValue(room.cate.level1.attr) != LiveType.VIDEO) {
            trtc.stopLocalPreview()
        }
        vm.setTemplate(data.cate.level1 to data.micNum)
    }

    fun onRoomChatSettingUpdate(data: ChatSettingModel) {
        val uiState = vm.data.value ?: return
        val room = uiState.room ?: return
        // Both differences are measured against the old settings before the new ones are stored;
        // when neither up-mic enable nor layout changed, nothing else happens.
        val isUpdate = room.chatSetting.chatUpMicEnabled != data.chatUpMicEnabled
        val isUpdate2 = room.chatSetting.chatLayout != data.chatLayout
        vm.updateData { it.room.chatSetting = data }
        if (!isUpdate && isUpdate2.not()) return
        when (LiveType.fromValue(room.cate.level1.attr)) {
            LiveType.VIDEO -> {
                // In video rooms, up-mic state 2 gives a single-mic template; state 1 gives 7 mics
                // with layout 1 or 9 mics with layout 2. Other combinations keep the current
                // template.
                if (data.chatUpMicEnabled == 2) {
                    vm.setTemplate(room.cate.level1 to 1)
                } else if (data.chatUpMicEnabled == 1 && data.chatLayout == 1) {
                    vm.setTemplate(room.cate.level1 to 7)
                } else if (data.chatUpMicEnabled == 1 && data.chatLayout == 2) {
                    vm.setTemplate(room.cate.level1 to 9)
                }
            }

            else -> {
                // Non-video rooms only stop the local preview.
                trtc.stopLocalPreview()
            }
        }
    }

    fun onRoomAllMute(data: RoomAllMuteModel) {
        vm.updateData {
            it.room.allMembersMuted = data.allMembersMuted
        }
    }

    fun onRoomUserAppearanceUpdate(data: RoomUserAppearanceUpdateModel) {
        // Avatar frame and mic image are updated on the mic held by that user.
        vm.updateMicUserAppearance(data.imUserId, data.avatarFrame, data.micImg)
    }

    private fun onUpDailyStarMessage(data: SignalingUpDailyStarModel) {
        val message = LanguageUtils.getLocalLanguageText(data.i18n)
        val model = DailyStarRewardModel(data.currencyType, message)
        sendEvent(LivePublicChatEvent(model))
    }

    fun onRoomDailyStar(data: RoomDailyStarModel) {
        vm.setDailyStar(data.dailyStar)
    }

    fun onRoomRefresh(data: RoomRefreshModel) {
        // Only the first three users feed the top-3 list.
        val userList = data.userList.take(3)
        vm.updateData {
            it.room.hot = data.hot
            it.room.rank = data.rank
            it.room.roomUserCount = data.visitorCount
        }
        vm.setTop3(userList)
        // Each mic hot-list entry copies its score into the seated user's exp; entries whose user
        // holds no mic are skipped. mic.copy() passes updateMic a new mic instance, but its user
        // object is the same one just changed.
        data.micHotList.forEach {
            val mic = vm.findMicWithImUserId(it.imUserId) ?: return@forEach
            mic.user?.exp = it.score
            vm.updateMic(mic.position, mic.copy())
        }
    }

    fun onRoomUserApplyLink(data: RoomUserApplyLinkModel) {
        // Applications and cancellations addressed to other users are ignored; for the current
        // user the list is reloaded, and only managers fetch it.
        if (data.recieveUserId != UserSession.userId) return
        loadApplyLinkList()
    }

    fun onRoomUserCancelLinkApply(data: RoomUserCancelLinkApplyModel) {
        if (data.recieveUserId != UserSession.userId) return
        loadApplyLinkList()
    }

    fun startEnterRoomAnimation(data: LiveModel) {
        // A blank room owner id means there is nothing to look up.
        val roomUserId = data.roomUserId
        if (roomUserId.isBlank()) {
            return
        }
        scopeNetLife {
            val module = Apis.liveService.getEnterRoomAnimationModule(
                roomUserId
            )
            // Only "moon_gift" and "treasure_cars" start a game event. "red_packet_rain_index", a
            // null module and unknown values do nothing.
            when (module?.animation) {
                "moon_gift" -> {
                    sendEvent(MoonGiftGame(module))
                }
                "treasure_cars" -> {
                    sendEvent(TreasureHuntGame(module))
                }
                "red_packet_rain_index" -> { }
            }
        }
    }

    // 销毁时释放资源
    override fun onDestroy() {
        // Teardown undoes initIM and onCreate: the same listener instances are removed, the
        // lifecycle-independent dispatchers are stopped, and then super runs.
        if (::binding.isInitialized) binding.mBgImage.release()
        V2TIMManager.getInstance().removeGroupListener(v2TIMGroupListener)
        V2TIMManager.getConversationManager().removeConversationListener(v2TIMConversationListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener)
        trtc.removeLiveListener(onLiveListener)
        groupMessageDispatcher.stop()
        customSystemDispatcher.stop()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Background media is paused while the activity is off screen and resumed in onResume.
        binding.mBgImage.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.mBgImage.resume()
        // Checks the live id as soon as the screen returns, without waiting for the next
        // per-minute tick.
        checkLiveId()
    }

}
