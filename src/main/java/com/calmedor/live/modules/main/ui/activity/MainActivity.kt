/*
 * MainActivity is the app's host screen: a bottom tab bar drives a ViewPager2 that cannot be
 * swiped, while Tencent IM listeners, two message queues and a set of channel events connect the
 * rest of the app to this activity. IM messages go through the private queue and the group queue,
 * then turn into app events, dialogs or entries in the broadcast banner held by the
 * PlatformViewModel. onCreate must inflate the binding before initView and initData, and initIM
 * starts the listeners and queues that onDestroy stops again. Some state is shared across
 * callbacks: isShowBanner follows onResume and onPause, backgroundTime drives the IM re-login
 * after a long stay in the background, and inviteCode filters the clipboard check.
 */
package com.calmedor.live.modules.main.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import platform.broadcast.PlatformBroadcastModel
import com.amazonaws.services.kinesis.AmazonKinesisClient
import com.android.installreferrer.api.InstallReferrerClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.petterp.floatingx.assist.FxGravity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.push.TIMPushManager
import com.tencent.rtmp.TXLiveBase
import com.calmedor.live.R
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.base.constants.RoomConfigPrefs
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.constants.UserSessionPrefs
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.base.utils.LanguageUtils
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.db.DatabaseProvider
import com.calmedor.live.modules.cp.dialog.BindSuccessDialog
import com.calmedor.live.modules.cp.dialog.CpBindSuccessDialog
import com.calmedor.live.modules.cp.dialog.RelationAcceptDialog
import com.calmedor.live.modules.cp.dialog.RelationRejectDialog
import com.calmedor.live.modules.cp.model.ApplyDetailsModel
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import com.calmedor.live.modules.live.ui.activity.QuitRoomTipsActivity
import com.calmedor.live.modules.live.utils.ExitReason
import com.calmedor.live.modules.live.utils.MessageChannelDispatcher
import com.calmedor.live.modules.live.utils.NonOpTimeoutMonitor
import com.calmedor.live.modules.live.utils.RoomEventAdapter
import com.calmedor.live.modules.live.utils.TrtcRoomService
import com.calmedor.live.modules.main.adapter.MainPagerAdapter
import com.calmedor.live.modules.main.dialog.CountdownGoDialog
import com.calmedor.live.modules.main.dialog.LoginPromptDialog
import com.calmedor.live.modules.main.dialog.LotteryDialog
import com.calmedor.live.modules.main.dialog.RoomPagerDialog
import com.calmedor.live.modules.main.dialog.UpdatePromptDialog
import com.calmedor.live.modules.main.utils.ConfigPositionImpl
import com.calmedor.live.service.KeepAliveService
import com.calmedor.live.utils.AppEvents
import com.calmedor.live.utils.ImManager
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.RichTextConverter
import com.calmedor.live.widget.LiveFloat
import com.yalantis.ucrop.UCropActivity
import app.compat.ConfigModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.MainActivityBinding
import app.event3.AppStateEvent
import app.event.C2COpenChatEvent
import app.event.C2CRelationAgreeEvent
import app.event.C2CRelationApplyEvent
import app.event.C2CRelationRejectEvent
import app.event3.EmptyHolder
import event.CpBindSuccessEvent
import event.FirstActionEvent
import event.ImAppIdEvent
import event.ImLoginEvent
import app.event3.InviteCodeCopiedEvent
import app.event.PostKinesisEvent
import app.event.GlobalLogEvent
import event.LogoutEvent
import app.event.MessageEvent2
import app.event.NotificationEvent
import app.event3.HelpEvent
import app.event3.ToastEvent
import event.ReferrerProcessedEvent
import app.event.RoomEntryInfo
import event.RoomMinimizeEvent
import app.events2.SelectPageEvent
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.FloatingX
import help.db.HelpEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.model2.ChatRelationAgreeModel
import app.chat.model2.ChatRelationRejectModel
import app.chat.model2.CustomMessageModel
import app.chat.model2.FriendApplyModel
import app.chat.model2.GuildApplyInfo
import app.chat.model2.PopularRoomModel
import app.chat.model2.RelationApplyModel
import app.chat.model2.WheelModel
import app.chat.model2.WindowImageModel
import org.json.JSONObject
import app.music.MusicPlayer
import app.viewmodel.PlatformViewModel

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        const val TAG = "腾讯IM(MainActivity)"
    }

    /**
     * onDestroy checks isInitialized because onCreate can finish the activity and return before
     * this is inflated.
     */
    lateinit var binding: MainActivityBinding
    /**
     * Set by InviteCodeCopiedEvent; onWindowFocusChanged leaves clipboard text alone when it
     * contains this code, so the user's own copied invite never starts the lottery flow.
     */
    internal var inviteCode: String = ""
    internal val vm: PlatformViewModel by viewModels()
    /**
     * True between onResume and onPause; handlerBroadcastCustomMessage drops group broadcasts
     * while this is false, so no banner is queued while the activity is not in front.
     */
    private var isShowBanner = true
    /**
     * ViewPager2 page index, derived from the tab position in selectedTab.
     */
    private var selectedIndex = 0
    /**
     * Last tab position given to selectedTab; a repeat selection of the same tab sends
     * MessageEvent2.
     */
    private var tabPos = 0
    /**
     * Time in milliseconds when the app went to the background, or null while it is in front;
     * checkLoginWithIM compares the current time with it.
     */
    private var backgroundTime: Long? = null
    //injected by Hilt
    @Inject lateinit var kinesisClient: AmazonKinesisClient
    @Inject lateinit var trtc: TrtcRoomService
    @Inject lateinit var musicPlayer: MusicPlayer
    @Inject lateinit var dbManage: DatabaseProvider

    //referrer
    internal lateinit var referrerClient: InstallReferrerClient

    /**
     * Added to trtc in onCreate and removed in onDestroy, so room callbacks reach this activity
     * only while it is alive.
     */
    private var onLiveListener: RoomEventAdapter = MainRoomListener(this)

    //====================聊天内容===============================
    private val v2TIMAdvancedMsgListener = AdvancedMessageListener(this)

    //私聊 消息队列
    internal val privateMessageDispatcher = MessageChannelDispatcher<V2TIMMessage>(
        CoroutineScope(SupervisorJob() + Dispatchers.Default),
        50,
        BufferOverflow.DROP_OLDEST,
        Dispatchers.IO
    ) { msg ->
        //处理私聊消息
        handlePrivateMessage(msg)
    }

    //群聊 消息队列
    internal val groupMessageDispatcher = MessageChannelDispatcher<V2TIMMessage>(
        CoroutineScope(SupervisorJob() + Dispatchers.Default),
        100,
        BufferOverflow.DROP_OLDEST,
        Dispatchers.IO
    ) { msg ->
        //处理群聊广播消息
        handlerBroadcastCustomMessage(msg)
    }

    /**
     * Both listeners are added in initIM and removed in onDestroy, so IM callbacks do not keep
     * reaching a destroyed activity.
     */
    private val v2TIMSDKListener = ImConnectionListener()
    private val v2TIMConversationListener = ConversationListener(this)

    /**
     * Follow-up work after an IM login: it registers push, reads the unread total for the tab
     * badge, then pins the two system conversations.
     */
    internal fun alreadyLogin() {
        initTPush()
        getUnreadMessageCount()
        pinConversation()
    }

    /**
     * Returns the FragmentManager of the top activity, or null when no relation dialog may be
     * shown. It returns null for null data, when the top activity is not an AppCompatActivity,
     * when it is LiveRoomActivity, and when it is finishing or destroyed. For example, a request
     * that arrives while the user is in a live room opens nothing.
     */
    private fun canShowDialog(data: ApplyDetailsModel?): FragmentManager? {
        if (data == null) {
            return null
        }
        val activity = ActivityUtils.getTopActivity()
        // 必须是 AppCompatActivity，否则 supportFragmentManager 编译不过
        val appCompat = activity as? AppCompatActivity
        if (appCompat is LiveRoomActivity) {
            // 直播间不允许弹窗
            return null
        }
        // 必须是 finishing 和 destroyed 都是 false
        if (appCompat?.isFinishing == true || appCompat?.isDestroyed == true) {
            return null
        }
        return appCompat?.supportFragmentManager
    }

    /**
     * Runs checkUpgradeLoop in a Drake Net scope that is tied to this activity's lifecycle, so the
     * loop stops when the activity is destroyed.
     */
    internal fun checkAppVersion() {
        scopeNetLife {
            checkUpgradeLoop(this)
        }
    }

    //如果在当前页面 后台切前台超过3分钟则主动尝试登录IM
    internal fun checkLoginWithIM(isBackground: Boolean) {
        // Without a session token there is nothing to log in with, so the background timestamp is
        // not tracked either.
        if (UserSession.token.isBlank()) {
            return;
        }
        // Worked case: the app goes to the background at t=0 and comes back at t=240000 ms; 240000
        // > 180000, so if the IM status is not V2TIM_STATUS_LOGINED it logs in again with the
        // stored user id and signature. Back at t=120000 ms nothing happens.
        if (backgroundTime != null && !isBackground && System.currentTimeMillis() - backgroundTime!! > 3L * 60 * 1000) {
            // The login runs only when both the stored id and the signature are present and the
            // SDK is not already logged in; a null callback ignores the result.
            if (!UserSession.imUserId.isBlank() && !UserSession.imUserSig.isBlank() && V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED)
                V2TIMManager.getInstance()
                    .login(UserSession.imUserId, UserSession.imUserSig, null)
        }
        // Going to the background records the time; coming back clears it, so each return is
        // measured against the most recent background switch only.
        if (isBackground) {
            backgroundTime = System.currentTimeMillis()
        } else {
            backgroundTime = null
        }
    }

    private fun downloadFilterWords(filterWordsJson: String) {
        if (filterWordsJson.isBlank()) {
            return
        }
    }

    /**
     * The client is stored in referrerClient so that InstallReferrerListener, which receives this
     * activity, can reach it. onCreate calls this only while AppSettings.hasReferrerBeenProcessed
     * is false; ReferrerProcessedEvent sets that flag.
     */
    private fun getInstallReferrerData() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(InstallReferrerListener(this))
    }


    //获取在线房间推荐
    private fun getOnlineRoomDrain() {
        // OnlineRoomPollTask gets this activity and runs poll inside the lifecycle-bound net
        // scope.
        scopeNetLife {
            with(OnlineRoomPollTask(this@MainActivity)) { poll() }
        }
    }

    /**
     * The result comes back through PushRegisterCallback.
     */
    internal fun getRegistrationID() {
        TIMPushManager.getInstance().getRegistrationID(PushRegisterCallback())
    }

    /**
     * UnreadCountCallback receives this activity; setUnReadCount is the method that puts a count
     * on the tab bar.
     */
    private fun getUnreadMessageCount() {
        V2TIMManager.getConversationManager()
            .getTotalUnreadMessageCount(UnreadCountCallback(this))
    }

    /**
     * WindowActiveLambda is built with this activity inside an IO net scope;
     * showWindowActiveDialog is the method that opens its list of images.
     */
    private fun getWindowActive() {
        scopeNetLife(dispatcher = Dispatchers.IO) {
            WindowActiveLambda(this@MainActivity)
        }
    }

    /**
     * Copies server config into the global settings objects. Some values are kept when the server
     * leaves them out: a null liveSetting leaves the room prefs unchanged, and a blank cdnPrefix
     * keeps the previous prefix. The help table is rebuilt from config.onePage. The VOD licence is
     * applied only when count is 0, so with counts 0, 1, 2 setVodLicence runs once.
     */
    internal fun handleConfig(config: ConfigModel, count: Int) {
        AppSettings.imOfficialGroupId = config.imOfficialGroupId
        AppSettings.enableKinesis = config.enableKinesis
        AppSettings.enterRoomSwitch = config.enterRoomSwitch
        AppSettings.openRoulette = config.openRoulette
        AppSettings.kochavaEnabled = config.kochavaEnabled
        AppSettings.maxNonOpMinutes = config.maxNonOpMinutes
        // 检查 liveSetting 字段是否存在
        val liveSetting = config.liveSetting
        if (liveSetting != null) {
            RoomConfigPrefs.audioPlayoutVolume = liveSetting.audioPlayoutVolume  // 远端播放音量
            RoomConfigPrefs.audioCaptureVolume = liveSetting.audioCaptureVolume  // 采集音量
            RoomConfigPrefs.cdnStream = liveSetting.cdnStream  // CDN流
            RoomConfigPrefs.enterRoomTipsByLevel = liveSetting.enterRoomTipsByLevel
        }
        if (config.cdnPrefix.isNotBlank()) {
            CdnConfig.cdnPrefix = config.cdnPrefix
        }
        AppSettings.logApiUrl = config.logApiUrl
        AppSettings.commissionRatio = config.commissionRatio
        AppSettings.shortVideoLimit = config.shortVideoLimit
        UserSession.imAppId = config.imAppId
        //腾讯视频
        AppSettings.vodAppId = config.vod.appId
        AppSettings.vodLicenceUrl = config.vod.licenceUrl
        AppSettings.vodLicenceKey = config.vod.licenceKey
        // Each onePage entry becomes a HelpEntity with the same type, name, url and pFrame, and
        // replaceAll receives the whole list; openHelp later looks rows up by type.
        val helpDao = dbManage.db.helpDao()
        val onePage = config.onePage
        helpDao.replaceAll(
            onePage.map {
                HelpEntity(
                    type = it.type,
                    name = it.name,
                    url = it.url,
                    pFrame = it.pFrame
                )
            }
        )
        if (count == 0) {
            setVodLicence()
        }
        downloadFilterWords(config.filterWordsJson)
    }

    //====================聊天内容===============================
    private fun handlePrivateCustomMessage(v2TIMMessage: V2TIMMessage) {
        try {
            val data = v2TIMMessage.customElem?.data ?: return
            val jsonStr = ConvertUtils.bytes2String(data)
            val customMessage = JsonUtils.fromJson(jsonStr, CustomMessageModel::class.java)

            // The sender id is compared with Identity.SPECIAL_ACCOUNT; the same id is the first
            // conversation that pinConversation pins.
            val isSpecialAccount = v2TIMMessage.sender == Identity.SPECIAL_ACCOUNT

            // Only two actions are honoured from the special account, and the other five only from
            // other senders. An action that matches no branch does nothing apart from the log line
            // below.
            when {
                // 特殊账户 - 充值到账
                isSpecialAccount && customMessage.action == PrivateMessageType.AGENT_CHARGE_SUCCESS -> {
                    // For a charge notice, myStore runs StoreInfoLoader.
                    myStore()
                }

                // 特殊账户 - 公会创建成功
                isSpecialAccount && customMessage.action == PrivateMessageType.GUILD_CREATED_SUCCESS -> {
                    sendEvent(NotificationEvent())
                }

                // 普通用户 - 公会邀请加入
                !isSpecialAccount && customMessage.action == PrivateMessageType.GUILD_INVITE_JOIN -> {
                    // The payload is parsed a second time as a JSONObject to take its "data" field
                    // as a string; if "data" is missing, getString throws and the catch below logs
                    // the error.
                    val jsonObject = JSONObject(jsonStr)
                    val dataStr = jsonObject.getString("data")
                    val guildApply =
                        JsonUtils.fromJson(dataStr, GuildApplyInfo::class.java)

                    // The chat opens only when autoJump is 1 and the invite did not come from the
                    // current user.
                    if (guildApply.autoJump == 1 && guildApply.fromUserId != UserSession.userId) {
                        val sender = v2TIMMessage.sender
                        sendEvent(C2COpenChatEvent(imUserId = sender)) // 打开聊天
                    }
                }

                // 普通用户 - 公会邀请
                !isSpecialAccount && customMessage.action == PrivateMessageType.GUILD_DIST_INVITE -> {
                    val jsonObject = JSONObject(jsonStr)
                    val dataStr = jsonObject.getString("data")
                    val inviteInfo =
                        JsonUtils.fromJson(dataStr, FriendApplyModel::class.java)

                    if (inviteInfo.autoJump == 1 && inviteInfo.fromUserId != UserSession.userId) {
                        val sender = v2TIMMessage.sender
                        sendEvent(C2COpenChatEvent(imUserId = sender)) // 打开聊天
                    }
                }

                // 普通用户 - 邀请绑定CP
                !isSpecialAccount && customMessage.action == PrivateMessageType.INTIMATE_APPLY -> {
                    val jsonObject = JSONObject(jsonStr)
                    val dataStr = jsonObject.getString("data")
                    val relationApplyModel =
                        JsonUtils.fromJson(dataStr, RelationApplyModel::class.java)

                    // Only the applyId is sent; the C2CRelationApplyEvent handler in onCreate
                    // loads the full details and opens the accept dialog.
                    sendEvent(C2CRelationApplyEvent(applyId = relationApplyModel.applyId))
                }

                // 普通用户 - 拒绝CP
                !isSpecialAccount && customMessage.action == PrivateMessageType.INTIMATE_APPLY_REFUSED -> {
                    val jsonObject = JSONObject(jsonStr)
                    val dataStr = jsonObject.getString("data")
                    val relationReject =
                        JsonUtils.fromJson(dataStr, ChatRelationRejectModel::class.java)

                    // 自己拒绝自己的情况不需要触发回调
                    if (relationReject.target?.imUserId != UserSession.imUserId) {
                        // A refusal whose target is the current IM user is skipped, so a user who
                        // refuses an application does not get the rejection dialog for it.
                        sendEvent(C2CRelationRejectEvent(relationReject.applyId))
                    }
                }

                // 普通用户 - 同意CP
                !isSpecialAccount && customMessage.action == PrivateMessageType.INTIMATE_APPLY_CONFIRM -> {
                    val jsonObject = JSONObject(jsonStr)
                    val dataStr = jsonObject.getString("data")
                    val relationAgree =
                        JsonUtils.fromJson(dataStr, ChatRelationAgreeModel::class.java)

                    // The C2CRelationAgreeEvent handler passes this event to applyDetailsHandler.
                    sendEvent(C2CRelationAgreeEvent(applyId = relationAgree.applyId))
                }
            }

            Logger.d(
                "处理私聊自定义消息: action=${customMessage.action}",
                "私聊消息"
            )
        } catch (e: Exception) {
            Logger.e("处理私聊自定义消息异常", e, "私聊消息")
        }
    }

    /**
     * Only custom elements are handled; text, image and other element types are ignored.
     */
    internal fun handlePrivateMessage(v2TIMMessage: V2TIMMessage) {
        try {
            when (v2TIMMessage.elemType) {
                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> handlePrivateCustomMessage(v2TIMMessage)
                else -> {}
            }
        } catch (e: Exception) {
            Logger.e("处理私聊消息异常", e, "私聊消息")
        }
    }

    /**
     * Handles a group message from the group queue. It returns at once while the activity is
     * paused, so broadcasts that arrive then are dropped and not kept for later.
     */
    internal fun handlerBroadcastCustomMessage(v2TIMMessage: V2TIMMessage) {
        if (!isShowBanner) {
            return
        }
        try {
            // 类型为自定义类型
            if (v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                // customElem is read without a null check here, unlike the private path.
                val data =
                    ConvertUtils.bytes2String(v2TIMMessage.customElem.data)
                // The body must be JSON with string fields "action" and "data"; a missing field
                // throws before any branch runs.
                val jsonObject = JSONObject(data)
                val action = jsonObject.getString("action")
                val dataStr = jsonObject.getString("data")
                Logger.d("广播自定义消息 $action 开始处理消息", "直播间")
                Logger.json(json = data, tag = "直播间")
                // Every listed action follows the same route: "data" is parsed into
                // PlatformBroadcastModel and passed on with its action string. Actions not listed
                // are ignored.
                when (action) {
                    MessageAction.ROOM_GAME_SMALL_ALL_OPEN -> {
                        val model =
                            JsonUtils.fromJson(dataStr, PlatformBroadcastModel::class.java)
                        onRoomBroadcast(action, model)
                    }

                    MessageAction.ROOM_GAME_ALL_OPEN -> {
                        val model =
                            JsonUtils.fromJson(dataStr, PlatformBroadcastModel::class.java)
                        onRoomBroadcast(action, model)
                    }

                    MessageAction.ROOM_GAME_SMASH_EGG_ALL_OPEN -> {
                        val model =
                            JsonUtils.fromJson(dataStr, PlatformBroadcastModel::class.java)
                        onRoomBroadcast(action, model)
                    }

                    MessageAction.SLOT_ALL_OPEN_REMIND -> {
                        val model =
                            JsonUtils.fromJson(dataStr, PlatformBroadcastModel::class.java)
                        onRoomBroadcast(action, model)
                    }

                    MessageAction.GROUP_INTRODUCE -> {
                        val model =
                            JsonUtils.fromJson(dataStr, PlatformBroadcastModel::class.java)
                        onRoomBroadcast(action, model)
                    }

                    MessageAction.ROOM_RED_PACKET_PILE_OPEN -> {
                        val model =
                            JsonUtils.fromJson(dataStr, PlatformBroadcastModel::class.java)
                        onRoomBroadcast(action, model)
                    }

                    MessageAction.COLLECTION_ANY_ONE_CARD_BC -> {
                        val model =
                            JsonUtils.fromJson(dataStr, PlatformBroadcastModel::class.java)
                        onRoomBroadcast(action, model)
                    }

                    MessageAction.COLLECTION_FIVE_CARD_BC -> {
                        val model =
                            JsonUtils.fromJson(dataStr, PlatformBroadcastModel::class.java)
                        onRoomBroadcast(action, model)
                    }

                    MessageAction.IMPERIAL_EXAM -> {
                        val model =
                            JsonUtils.fromJson(dataStr, PlatformBroadcastModel::class.java)
                        onRoomBroadcast(action, model)
                    }

                    MessageAction.VISION_COLLECTION_MARKING_SUCCESS -> {
                        val model =
                            JsonUtils.fromJson(dataStr, PlatformBroadcastModel::class.java)
                        onRoomBroadcast(action, model)
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
            // Exceptions are not logged here but passed on to the group queue that called this
            // method.
            throw e
        }
    }


    /**
     * Runs from two places: after the upgrade check in initLauncher, and on FirstActionEvent.
     */
    internal fun handlerFirstAction() {
        getOnlineRoomDrain()
        loadRouletteConfig()// 转盘配置
        getWindowActive()
    }

    /**
     * The listeners and both queues are set up on every creation. Login and refreshToken run only
     * on a fresh start (savedInstanceState is null) with a stored token; a recreated activity
     * relies on the IM session it already has.
     */
    private fun initIM(savedInstanceState: Bundle?) {
        /*监听im SDK 初始化状态*/
        V2TIMManager.getInstance().addIMSDKListener(v2TIMSDKListener)
        //监听最近会话更新回调
        V2TIMManager.getConversationManager().addConversationListener(v2TIMConversationListener)
        //监听新消息，撤回消息等状态回调
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener)
        // The queues start after the listeners are registered; onDestroy stops them after the
        // listeners are removed.
        groupMessageDispatcher.start()
        privateMessageDispatcher.start()
        if (savedInstanceState != null) {
            return
        }
        //已登录时登录IM
        if (UserSession.token.isNotBlank()) {
            ImManager.loginWithIM(UserSession.imUserId, UserSession.imUserSig)
            refreshToken()
        }
    }

    private fun initLauncher() {
        // The first-launch flag is cleared on the first pass through here.
        if (UserSessionPrefs.isFirstLaunch) {
            UserSessionPrefs.isFirstLaunch = false
        }
        AnalyticsTracker.send("Open Lunch Page")
        // checkAppUpgrade is suspended in a lifecycle-bound net scope, so the block after it runs
        // only if the activity is still alive.
        scopeNetLife {
            checkAppUpgrade(this@MainActivity).run {
                // The launcher image hides, and the first actions run, only after the upgrade
                // check returns.
                binding.mLauncherImage.isVisible = false
                handlerFirstAction()
            }
        }
    }

    /**
     * Forces the FCM push channel, keeps notifications on while the app is in front, and registers
     * with business id 0 and an empty string; RegisterPushCallback receives this activity.
     */
    private fun initTPush() {
        TIMPushManager.getInstance().forceUseFCMPushChannel(true)
        // 设置是否阻止展示在前台的通知栏
        TIMPushManager.getInstance().disablePostNotificationInForeground(false)
        //注册推送
        TIMPushManager.getInstance().registerPush(
            Utils.getApp(), 0, "", RegisterPushCallback(this)
        )
    }

    private fun loadConfig() {
        // ConfigPollingCoroutine receives this activity and runs in the IO scope; handleConfig is
        // the method here that applies a ConfigModel with a count.
        scopeNetLife(dispatcher = Dispatchers.IO) {
            ConfigPollingCoroutine(this@MainActivity).invoke(this)
        }
    }

    private fun loadHost() {
        if ("PROD" == "DEV") {
            return
        }
        // HostConfigLoader.loadHostConfig gets the IO net scope as its argument.
        scopeNetLife(dispatcher = Dispatchers.IO) {
            HostConfigLoader.loadHostConfig(this)
        }
    }

    /**
     * code is the full clipboard text from onWindowFocusChanged. InviteHelpRouletteLoader loads
     * with it, and openTipsDialog runs after load returns inside the same scope.
     */
    private fun loadLotteryShow(code: String) {
        scopeNetLife {
            with(InviteHelpRouletteLoader(code, this@MainActivity)) { load() }.run {
                openTipsDialog()
            }
        }
    }

    /**
     * The callback gets the loaded ApplyDetailsModel; the relation event handlers in onCreate pass
     * the matching open*Dialog method.
     */
    internal fun loadRelationApplyDetails(
        applyId: String,
        callback: (ApplyDetailsModel) -> Unit
    ) {
        scopeNetLife {
            fetchApplyDetails(callback, applyId)
        }
    }

    private fun loadRouletteConfig() {
        scopeNetLife {
            with(RouletteConfigLoader(this@MainActivity)) { invoke() }
        }
    }

    private fun myStore() {
        scopeNetLife {
            with(StoreInfoLoader()) { load() }
        }
    }

    /**
     * The model's i18n field is resolved for the local language. extractOuterFont returns a pair
     * of colour and inner text. The inner text is converted to a styled string with the diamond
     * icon. The model is changed in place and posted to the view model, whose observer in onCreate
     * shows it in the broadcast queue layout.
     */
    private fun onRoomBroadcast(action: String, it: PlatformBroadcastModel) {
        val data = LanguageUtils.getLocalLanguageText(it.i18n)
        val extractOuterFont = RichTextConverter.extractOuterFont(data)
        val spannableStringBuilder = RichTextConverter.convertRichText(
            extractOuterFont.second,
            ResourceUtils.getDrawable(R.mipmap.ic_icon_diamond),
        )
        it.action = action
        // A blank colour from the outer font leaves the model's existing textColor in place.
        if (extractOuterFont.first.isNotBlank()) {
            it.textColor = extractOuterFont.first
        }
        it.msg = spannableStringBuilder

        vm.setPlatformBroadcast(it)
    }

    /**
     * A null or blank id opens nothing; otherwise ChatActivity starts with the id and type 0
     * through ActivityUtils.
     */
    internal fun openChat(imUserId: String?) {
        if (imUserId.isNullOrBlank()) {
            return
        }
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("id", imUserId)
        intent.putExtra("type", 0)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Each of these dialog openers uses canShowDialog, so a null model or a top activity that does
     * not allow dialogs opens nothing.
     */
    internal fun openCpAcceptBindDialog(model: ApplyDetailsModel?) {
        val fm = canShowDialog(model) ?: return
        CpBindSuccessDialog.getInstance(model).open(fm)
    }

    internal fun openCpAcceptSuccessDialog(model: ApplyDetailsModel?) {
        val fm = canShowDialog(model) ?: return
        BindSuccessDialog.getInstance(model).open(fm)
    }

    /**
     * The lookup runs on IO and opening on Main. A missing row opens nothing.
     */
    internal fun openHelp(type: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            // getByType reads the rows that handleConfig wrote from config.onePage.
            val wapUrl = dbManage.db.helpDao().getByType(type)
            withContext(Dispatchers.Main) {
                if (wapUrl != null) {
                    OpenWebActivityCoroutine(wapUrl)
                }
            }
        }
    }

    internal fun openRelationApplyDialog(model: ApplyDetailsModel?) {
        val fm = canShowDialog(model) ?: return
        RelationAcceptDialog.getInstance(model).open(fm)
    }

    internal fun openRelationRejectDialog(model: ApplyDetailsModel?) {
        val fm = canShowDialog(model) ?: return
        RelationRejectDialog.getInstance(model).open(fm)
    }

    /**
     * Shows a draggable floating window for the room in trtc.currentLive. Any float that is
     * already installed is cancelled first, so only one exists at a time. When trtc.currentLive is
     * null, nothing more is shown.
     */
    internal fun openRoomFloat() {
        //第一步 检查是否已安装float
        if (FloatingX.isInstalled()) {
            FloatingX.controlOrNull()?.cancel()
        }
        // Without a current room nothing is shown, and the float cancelled just above stays gone.
        val currentLive = trtc.currentLive ?: return
        val liveFloat = LiveFloat(this)
        liveFloat.setImage(currentLive.room.roomCover)
        // currentLive is read again on click because the room may have ended since the float was
        // built; if it has, the click removes the float.
        liveFloat.setDebouncedOnClickListener {
            val live = trtc.currentLive
            if (live != null) {
                trtc.open(live.roomId)
            } else {
                //关闭float
                FloatingX.controlOrNull()?.cancel()
            }
        }
        // Closing the float leaves the room with ExitReason.NORMAL.
        liveFloat.setCloseListener{
            trtc.quitRoom(ExitReason.NORMAL)
        }
        //第二步 构建FloatXBuilder
        val builder = FxAppHelper.builder()
        builder.setContext(Utils.getApp())
        builder.setLayoutView(liveFloat)
        builder.setGravity(FxGravity.LEFT_OR_BOTTOM)
        // The float starts 200.dp above the bottom of the screen.
        builder.setY(ScreenUtils.getScreenHeight().toFloat() - 200.dp) //高200dp
        builder.setEnableLog(false, "房间悬浮窗")
        builder.setEnableEdgeAdsorption(true)
        builder.setEnableScrollOutsideScreen(true)
        builder.setEnableAnimation(true)
        // The float is installed across all activities except the classes listed below, which
        // include the live room itself and the image picker and crop screens.
        builder.setEnableAllInstall(true)
        builder.setSaveDirectionImpl( ConfigPositionImpl())
        builder.addInstallBlackClass(
                LiveRoomActivity::class.java,
                QuitRoomTipsActivity::class.java,
                PictureSelectorSupporterActivity::class.java,
                PictureSelectorTransparentActivity::class.java,
                UCropActivity::class.java
            )
        //第三步 生成float
        val float = FloatingX.install(builder.build())
        //第四步 展示float
        float.show()
    }


    /**
     * The dialog's callback runs loginRedirectAction inside the dialog's own lifecycle scope, so
     * the work is cancelled if the dialog goes away.
     */
    internal fun openTipsDialog() {
        val loginPromptDialog = LoginPromptDialog()
        loginPromptDialog.callback = { dialog ->
            loginPromptDialog.scopeLife {
                loginRedirectAction(dialog)
            }
        }
        loginPromptDialog.open(supportFragmentManager)
    }

    /**
     * The dialog opens on the top activity when it is a FragmentActivity; otherwise nothing
     * happens.
     */
    internal fun openUpdateVersionDialog(forceUpdate: Boolean = false) {
        (ActivityUtils.getTopActivity() as? FragmentActivity)?.supportFragmentManager?.let {
            val dialog = UpdatePromptDialog()
            dialog.forceUpdate = forceUpdate
            dialog.open(it)
        }
    }

    ///=====================对话置顶=======================================
    private fun pinConversation() {
        // Conversation ids are the "c2c_" prefix plus a user id; the first id equals
        // Identity.SPECIAL_ACCOUNT. Each pin has its own callback.
        V2TIMManager.getConversationManager().pinConversation(
            "c2c_${"@RBT#001"}",
            true,
            TopMessageCallback()
        )
        V2TIMManager.getConversationManager().pinConversation(
            "c2c_${"@RBT#005"}",
            true,
            StickyMessageCallback()
        )
    }

    //===========================kinesis=======================
    internal fun postKinesis(map: Map<String, Any>) {
        // Kinesis logging runs only when the server config set enableKinesis to exactly 1.
        if (AppSettings.enableKinesis != 1) {
            return
        }
        // KinesisLogSender gets the map and this activity and sends from an IO scope.
        scope(Dispatchers.IO) {
            KinesisLogSender(map, this@MainActivity).send()
        }
    }

    private fun refreshToken() {
        scopeNetLife {
            // Here this is the coroutine scope, so the call resolves to a refreshToken whose
            // receiver is that scope and not to this method.
            this.refreshToken()
        }
    }

    /**
     * Maps a tab position to a pager page. Tabs 0 and 1 go to pages 0 and 1, and tabs 3 and 4 go
     * to pages 2 and 3, because the middle tab 2 opens a room and has no page of its own.
     */
    internal fun selectedTab(pos: Int) {
        binding.mPiuNavigationBar.setCurrentTab(pos)
        selectedIndex = when (pos) {
            3, 4 -> {
                pos - 1
            }

            else -> {
                pos
            }
        }
        // viewPager2
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        // Picking the tab that is already current sends MessageEvent2 with that position; tabPos
        // is updated only after this check.
        if (tabPos == pos) {
            sendEvent(MessageEvent2(index = pos))
        }
        tabPos = pos
    }

    internal fun setUnReadCount(count: Long) {
        binding.mPiuNavigationBar.setUnReadCount(count)
    }

    /**
     * Reads the VOD licence URL and key that handleConfig stored just before it is called.
     */
    private fun setVodLicence() {
        val instance = TXLiveBase.getInstance()
        instance.setLicence(this, AppSettings.vodLicenceUrl, AppSettings.vodLicenceKey)
    }

    // 在线主播
    internal fun showPushOnlineRoom(data: PopularRoomModel) {
        (ActivityUtils.getTopActivity() as? FragmentActivity)?.supportFragmentManager
            ?.let {
                val countdown = CountdownGoDialog()
                countdown.data = data
                countdown.open(it)
            }
    }

    // 转盘
    internal fun showRouletteDialog(data: WheelModel?) {
        // A null model opens nothing.
        if (data == null) {
            return
        }
        val dialog = LotteryDialog()
        dialog.data = data
        // The dialog's callback writes its value back into the model's count field.
        dialog.callback = { data.count = it }
        dialog.open(supportFragmentManager)
    }

    // 活动
    internal fun showWindowActiveDialog(models: List<WindowImageModel>) {
        // An empty list opens nothing.
        if (models.isEmpty()) {
            return
        }
        val dialog = RoomPagerDialog()
        dialog.data = models
        dialog.open(supportFragmentManager)
    }

    private fun starKeepAliveService() {
        val intent = Intent(this, KeepAliveService::class.java)
        // On Android O and later a background app must use startForegroundService to start a
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    private fun stopKeepAliveService() {
        val intent = Intent(this, KeepAliveService::class.java)
        stopService(intent)
    }

    /**
     * The host config is requested first, then the server config, then the IM set-up; the two
     * loads run in their own scopes, so initIM does not wait for them.
     */
    fun initData(savedInstanceState: Bundle?) {
        loadHost()
        loadConfig()
        initIM(savedInstanceState)
    }

    fun initView() {
        // The back press is handled by BackPressCallback, which receives this activity.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        binding.apply {
            // The content is drawn edge to edge, and the tab bar then pads itself for the
            // navigation bar insets.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(mPiuNavigationBar) { v, insets ->
                val navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Padding is set only when some inset is not zero, so devices without a navigation
                // bar keep the padding from the layout.
                if (navBars.left != 0 || navBars.top != 0 || navBars.right != 0 || navBars.bottom != 0) {
                    v.setPadding(navBars.left, navBars.top, navBars.right, navBars.bottom)
                }
                insets
            }
            //最后在显示底部标签栏
            mPiuNavigationBar.setCurrentTab(0)
            //底部标签栏监听
            mPiuNavigationBar.listener = { pos ->
                when (pos) {
                    // Tabs 0 and 1 switch pages at once.
                    0, 1 -> {
                        selectedTab(pos)
                    }

                    // Tab 2 switches no page; it sends RoomEntryInfo, and the handler below opens
                    // a room with TrtcRoomOpener.
                    2 -> {
                        sendEvent(RoomEntryInfo())
                    }

                    // Tabs 3 and 4 switch only after ImManager.checkToken runs its callback.
                    3, 4 -> {
                        ImManager.checkToken { selectedTab(pos) }
                    }
                }
            }
            // Swiping is turned off, so pages change only through selectedTab.
            mViewPager2.isUserInputEnabled = false
            mViewPager2.adapter = MainPagerAdapter(supportFragmentManager, lifecycle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies before any view is inflated.
        setTheme(R.style.Theme_SeeMe)
        super.onCreate(savedInstanceState)
        // When the launcher starts the app while its task already exists, this extra instance
        // finishes at once and leaves the existing screen in front.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && Intent.ACTION_MAIN == intent.action
        ) {
            this.finish()
            return
        }
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The install referrer is read only until ReferrerProcessedEvent sets the flag.
        if (!AppSettings.hasReferrerBeenProcessed) {
            getInstallReferrerData() // 获取安装来源信息
        }
        trtc.addLiveListener(onLiveListener)
        initView()
        initData(savedInstanceState)
        // A fresh start runs the launcher flow; a recreated activity hides the launcher image at
        // once and brings back the room float, if there is a current room.
        if (savedInstanceState == null) {
            initLauncher()
        } else {
            binding.mLauncherImage.isVisible = false
            openRoomFloat()
        }
        // The broadcast queue shows each model that onRoomBroadcast posts to the view model, only
        // while this activity's lifecycle is active.
        vm.platformBroadcast.observe(this) {
            binding.mSeePlatformBroadcastQueueLayout.show(it)
        }
        // 长时间无操作时退出房间并提示
        NonOpTimeoutMonitor.init {
            // After too long without input the user leaves the room, but only when there is a
            // current room with a non-blank live id. QuitRoomTipsActivity then opens with the exit
            // reason code.
            val roomLiveId = trtc.currentLive?.roomLiveId
            if (!roomLiveId.isNullOrBlank()) {
                val reason = ExitReason.INACTIVITY_TIMEOUT
                trtc.quitRoom(reason)
                val intent = Intent(this, QuitRoomTipsActivity::class.java)
                intent.putExtra("code", reason.code)
                ActivityUtils.startActivity(intent)
            }
        }

        // Each handler below is bound to this activity's lifecycle through the Drake channel
        // receiveEvent.
        receiveEvent<ImLoginEvent> { LoginInitLambda(this@MainActivity).invoke(this, it) }
        receiveEvent<AppStateEvent> {
            // Switches between foreground and background feed checkLoginWithIM.
            checkLoginWithIM(it.isBackground)
        }
        receiveEvent<ReferrerProcessedEvent> {
            AppSettings.hasReferrerBeenProcessed = true
        }
        receiveEvent<FirstActionEvent> {
            handlerFirstAction()
        }
        receiveEvent<EmptyHolder> {
            checkAppVersion()
        }
        receiveEvent<LogoutEvent> {
            // Logout only clears the token; checkLoginWithIM and initIM skip their login steps
            // while it is blank.
            UserSession.token = ""
        }
        receiveEvent<SelectPageEvent> {
            selectedTab(it.page)
        }
        receiveEvent<C2COpenChatEvent> {
            // C2C跳转
            openChat(it.imUserId)
        }
        receiveEvent<ImAppIdEvent> {
            UserSession.imAppId = it.appId
        }
        receiveEvent<C2CRelationApplyEvent> {
            // 好友申请绑定
            loadRelationApplyDetails(it.applyId) { model -> openRelationApplyDialog(model) }
        }
        receiveEvent<C2CRelationRejectEvent> {
            // 好友拒绝绑定
            loadRelationApplyDetails(it.applyId) { model -> openRelationRejectDialog(model) }
        }
        receiveEvent<C2CRelationAgreeEvent> {
            // 好友同意绑定
            applyDetailsHandler(this@MainActivity, it)
        }
        receiveEvent<CpBindSuccessEvent> {
            loadRelationApplyDetails(it.applyId) { model -> openCpAcceptSuccessDialog(model) }
        }
        receiveEvent<HelpEvent> {
            OpenHelpAction(it)
        }
        receiveEvent<RoomMinimizeEvent> {
            openRoomFloat()
        }
        receiveEvent<PostKinesisEvent> {
            // postKinesisEvent receives this activity and the event.
            postKinesisEvent(this@MainActivity, it)
        }
        receiveEvent<GlobalLogEvent> {
            // The upload runs in a scope from Drake Net's scope function.
            scope { with(ClientLogUploader(it)) { upload() } }
        }
        receiveEvent<InviteCodeCopiedEvent> {
            inviteCode = it.code
        }
        receiveEvent<ToastEvent> {
            toastEventCoroutine(it)
        }
        receiveEvent<AppEvents.LoginRequiredEvent> {
            openTipsDialog()
        }
        receiveEvent<RoomEntryInfo> {
            // TrtcRoomOpener receives this activity and is invoked with the event.
            with(TrtcRoomOpener(this@MainActivity)) { invoke(it) }
        }
    }

    override fun onDestroy() {
        // Teardown mirrors onCreate and initIM: the timeout monitor, the banner resources, all
        // three IM listeners, both queues and the room listener are released before
        // super.onDestroy.
        NonOpTimeoutMonitor.remove()
        if (this::binding.isInitialized)
            binding.mSeePlatformBroadcastQueueLayout.releaseResources()
        // 移除IM监听
        V2TIMManager.getInstance().removeIMSDKListener(v2TIMSDKListener)
        V2TIMManager.getConversationManager().removeConversationListener(v2TIMConversationListener)
        //移除新消息，撤回消息等状态回调
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener)
        groupMessageDispatcher.stop()
        privateMessageDispatcher.stop()
        trtc.removeLiveListener(onLiveListener)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // From here on, group broadcasts are dropped until the next onResume.
        isShowBanner = false
    }

    override fun onResume() {
        super.onResume()
        isShowBanner = true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // The clipboard is checked each time the window gains focus, for example when the user
            // returns to the app from another one.
            val text = ClipboardUtils.getText().toString()
            if (text.isNotBlank()) {
                Logger.d("复制内容=$text", "ClipboardListener")
                // Only text that contains "Sample Invite" goes on to the lottery check.
                if (text.contains("Sample Invite")) {
                    // Text holding the code stored by InviteCodeCopiedEvent is skipped and left on the
                    // clipboard.
                    if (inviteCode.isNotBlank() && text.contains(inviteCode)) {
                        return
                    }
                    // loadLotteryShow receives the whole clipboard text, and the clipboard is then
                    // cleared so the same text does not start the flow again at the next focus
                    // change.
                    loadLotteryShow(text)
                    ClipboardUtils.copyText("")
                }
            }
        }
    }


    /**
     * Sender id for which handlePrivateCustomMessage honours only the charge and guild-created
     * actions.
     */
    private object Identity {
        const val SPECIAL_ACCOUNT = "@RBT#001"
    }

    /**
     * 私聊自定义消息 action
     */
    private object PrivateMessageType {
        const val AGENT_CHARGE_SUCCESS = "AGENT_CHARGE_SUCCESS"
        const val GUILD_CREATED_SUCCESS = "GUILD_CREATED_SUCCESS"
        const val GUILD_INVITE_JOIN = "GUILD_INVITE_JOIN"
        const val GUILD_DIST_INVITE = "GUILD_DIST_INVITE"
        const val INTIMATE_APPLY = "INTIMATE_APPLY"
        const val INTIMATE_APPLY_REFUSED = "INTIMATE_APPLY_REFUSED"
        const val INTIMATE_APPLY_CONFIRM = "INTIMATE_APPLY_CONFIRM"
    }

    /**
     * 公屏广播自定义消息 action
     */
    private object MessageAction {
        /**
         * These values are matched as strings against the "action" field of group messages in
         * handlerBroadcastCustomMessage.
         */
        const val ROOM_GAME_SMALL_ALL_OPEN = "5033"
        const val ROOM_GAME_ALL_OPEN = "5034"
        const val ROOM_GAME_SMASH_EGG_ALL_OPEN = "5035"
        const val SLOT_ALL_OPEN_REMIND = "5036"
        const val GROUP_INTRODUCE = "5037"
        const val IMPERIAL_EXAM = "5046"
        const val ROOM_RED_PACKET_PILE_OPEN = "5047"
        const val COLLECTION_ANY_ONE_CARD_BC = "5048"
        const val COLLECTION_FIVE_CARD_BC = "5041"
        const val VISION_COLLECTION_MARKING_SUCCESS = "5052"
    }
}
