/*
 * Keeps one shared TRTCCloud session and decides how the user enters, switches, resumes or leaves
 * a live room, based on the held role, position and current LiveModel. Public open() waits for the
 * IM token check and the permission grant, then enterRoom picks a branch. The branch opens a room
 * through OpenRoomResponseHandler or starts LiveRoomActivity with a state string through
 * operateRoom. Once live is set, enter/switch/exit/switchRole drive the RTC session, and the local
 * and remote view helpers use activeVideoUsers to choose between starting and updating a render.
 * IM group custom messages are filtered by group and age, then routed to the mic sound, camera and
 * kick handlers, and most SDK calls also post a PostKinesisEvent map that describes the call.
 */
package com.calmedor.live.modules.live.utils

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNet
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.calmedor.live.R
import com.calmedor.live.base.constants.RoomConfigPrefs
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.modules.live.dialog.ListenerDialogFactory
import com.calmedor.live.modules.live.model.LiveConfigModel
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import com.calmedor.live.modules.live.ui.activity.QuitRoomTipsActivity
import com.calmedor.live.modules.room.ui.activity.RoomFinishActivity
import com.calmedor.live.modules.room.ui.activity.RoomLiveFinishActivity
import com.calmedor.live.utils.ImManager
import com.calmedor.live.utils.Logger
import org.json.JSONException
import org.json.JSONObject
import app.event.PostKinesisEvent
import app.live.event.LiveEvents.SwitchRoomEvent
import app.signaling.model.SignalKickPeopleModel
import app.signaling.model.SignalingMicCameraModel
import app.signaling.model.SignalingMicSoundModel
import app.event3.ToastEvent
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Each instance registers its own listener on the process-wide TRTCCloud when constructed, and
 * removes it only in destroy.
 */
class TrtcRoomService {

    companion object {
        /**
         * TAG labels the room-flow and local media logs, while TRTC_TAG labels init, destroy,
         * enter, exit, switch, switchRole and the playout volume log.
         */
        const val TAG = "房间服务"
        const val TRTC_TAG = "TRTC服务"
    }

    /**
     * The open and switch helpers overwrite this with the current top activity and read it back
     * straight away; being weak, it does not keep a finished activity alive.
     */
    private var activityRef: WeakReference<FragmentActivity?>? = null

    /**
     * A null role is neither anchor nor audience, so enterRoom and handlerLive fall through to
     * their plain open or enter branches.
     */
    internal var role: RoleType? = null
    /**
     * Stays -1 until setPosition is called; only an anchor at position 0 gets the server-side quit
     * in quitRoom and the RoomLiveFinishActivity page in openLiveData.
     */
    internal var position = -1
    /**
     * The room currently held. When it is null, enter and switch return without touching the SDK,
     * and handlerLive enters rather than resumes.
     */
    internal var live: LiveModel? = null
    /**
     * The setter logs, stores and forwards every assignment to the SDK, so
     * toggleMuteAllRemoteAudio also reaches TRTC.
     */
    var muteAllRemoteAudio = false
        internal set(value) {
            logDebugPlaceholder(value)
            field = value
            trtc?.muteAllRemoteAudio(value)
        }

    /**
     * Nullable, and every use goes through ?., so when it is null all SDK calls here silently do
     * nothing.
     */
    private val trtc: TRTCCloud? = TRTCCloud.sharedInstance(Utils.getApp())
    /**
     * Built with this service so SDK callbacks can reach its state; it is added in init and
     * removed in destroy.
     */
    private val trtcCloudListener = LiveRoomTrtcListener(this)
    /**
     * Keyed by IM user id and meaning that the key is currently rendering. Within this class only
     * startLocalPreview adds a key and only stopLocalPreview removes one, both for
     * UserSession.imUserId.
     */
    internal val activeVideoUsers = mutableMapOf<String, Boolean>()
    /**
     * A set, so adding the same RoomEventAdapter twice keeps a single entry.
     */
    internal val liveListeners = mutableSetOf<RoomEventAdapter>()

    init {
        // Registration happens at construction, so callbacks can arrive before enter is called.
        trtc?.addListener(trtcCloudListener)

        Logger.d("初始化", TRTC_TAG)
    }

    private fun logDebugPlaceholder(value: Boolean) {
        Logger.d("暂停/恢复播放所有远端用户的音频流 muteAllRemoteAudio=$value", TAG)
    }

    /**
     * 检查权限
     */
    private fun checkPermissions(block: (() -> Unit)?) {
        // Asks for microphone, Bluetooth and camera together. block runs only when all three are
        // granted; any denial runs PermissionDeniedNotifier instead, with the list of permissions
        // denied forever.
        PermissionUtils.permission(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.CAMERA
        ).callback(PermissionUtils.SingleCallback { isAllGranted, _, deniedForever, _ ->
            if (isAllGranted) {
                block?.invoke()
            } else {
                scope { PermissionDeniedNotifier(deniedForever) }
            }
        }).request()
    }

    /**
     * 清空监听器
     */
    private fun clearLiveListeners() {
        // After this, no RoomEventAdapter stays registered until addLiveListener is called again.
        liveListeners.clear()
    }

    /**
     * 进入房间
     */
    private fun enterRoom(roomId: String? = null, liveId: String? = null, autoUpMic: Boolean? = false) {
        // Both flags are computed once, before the branch is chosen.
        val isLiveRoomActivity = ActivityUtils.getTopActivity() is LiveRoomActivity
        // A blank roomId never counts as the same room, even when live is set.
        val isSameRoom = !roomId.isNullOrBlank() && roomId == live?.roomId
        // Branch order decides the outcome: a liveId wins over any role, the role branches come
        // before a plain roomId, and creating a room is the last resort.
        when {
            // 【开启房间】凭证分支
            !liveId.isNullOrBlank() -> {
                // Here the liveId is passed as liveRoomId, not as liveId.
                Logger.d("开启房间(凭证)", TAG)
                openRoom(liveRoomId = liveId, autoUpMic = autoUpMic)
            }

            // 【主播】切换房间 or 恢复房间
            role == RoleType.ANCHOR -> {
                // An anchor already inside LiveRoomActivity is never moved; the only result is one
                // of two toasts.
                if (isLiveRoomActivity) { // 已在房间
                    if (isSameRoom) { // 与当前房间是同一个，就不操作
                        sendEvent(ToastEvent(R.string.un_switch_room_with_same))
                    } else { // 非同一个房间，就提示暂无法操作
                        sendEvent(ToastEvent(R.string.switch_room_error_tips))
                    }
                } else { // 不在房间
                    when {
                        (!roomId.isNullOrBlank() || live == null) && !isSameRoom -> { // 房间Id 不为空或无当前房间，且不是同一房间
                            sendEvent(ToastEvent(R.string.switch_room_error_tips))
                        }

                        else -> {
                            Logger.i("主播恢复房间: " + "liveId=" + live?.liveId + " roomId=" + live?.roomId, TAG)
                            resumeRoom(live)
                        }
                    }
                }
            }

            // 【观众】切换房间 or 恢复房间
            role == RoleType.AUDIENCE -> {
                // An audience member inside the room switches only when the ids differ, which also
                // covers a blank roomId, because isSameRoom is then false.
                if (isLiveRoomActivity) { // 已在房间
                    if (isSameRoom) { // 与当前房间是同一个，就不操作
                        sendEvent(ToastEvent(R.string.un_switch_room_with_same))
                    } else { // 非同一个房间，切换房间
                        Logger.i("观众房间内切换房间: " + "liveId=" + live?.liveId + " roomId=" + live?.roomId + " openRoomId=" + roomId, TAG)
                        openRoom(roomId, autoUpMic = autoUpMic)
                    }
                } else { // 不在房间
                    when {
                        (!roomId.isNullOrBlank() || live == null) && !isSameRoom -> { // 房间Id 不为空或无当前房间，且不是同一房间
                            Logger.i("观众房间外切换房间: " + "liveId=" + live?.liveId + " roomId=" + live?.roomId + " openRoomId=" + roomId, TAG)
                            openRoom(roomId, autoUpMic = autoUpMic)
                        }

                        else -> {
                            Logger.i("观众恢复房间: " + "liveId=" + live?.liveId + " roomId=" + live?.roomId, TAG)
                            resumeRoom(live)
                        }
                    }
                }
            }

            // Reached only when role is null and no liveId was given.
            !roomId.isNullOrBlank() -> {
                Logger.d("开启房间", TAG)
                openRoom(roomId)
            }

            else -> {
                // With no id at all, a new room is opened with the current user as openerId.
                Logger.d("创建房间", TAG)
                openRoom(openerId = UserSession.userId)
            }
        }
    }

    /**
     * Does nothing for null data. Unlike enterRoom, isSameRoom here is true when both roomIds are
     * null. For example, an audience member outside the room with live.roomId "A" and
     * liveData.roomId "B" and forceResume false reaches switchRoom.
     */
    internal fun handlerLive(liveData: LiveModel?, autoUpMic: Boolean? = false, forceResume: Boolean? = false) {
        if (liveData == null) return
        val isLiveRoomActivity = ActivityUtils.getTopActivity() is LiveRoomActivity
        val isSameRoom = live?.roomId == liveData.roomId

        when {
            // Being inside LiveRoomActivity with the same room only shows a toast, whatever the
            // role or forceResume.
            isLiveRoomActivity && isSameRoom -> {
                sendEvent(ToastEvent(R.string.un_switch_room_with_same))
            }

            role == RoleType.ANCHOR && !isSameRoom -> {
                sendEvent(ToastEvent(R.string.switch_room_error_tips))
            }

            // Without forceResume, a different room is switched to for audience and entered fresh
            // when role is null.
            forceResume != true && !isSameRoom -> {
                when (role) {
                    RoleType.ANCHOR -> {
                        sendEvent(ToastEvent(R.string.switch_room_error_tips))
                    }

                    RoleType.AUDIENCE -> {
                        switchRoom(liveData, autoUpMic)
                    }

                    else -> {
                        Logger.i("进入房间 liveId=${liveData.liveId} roomId=${liveData.room} " + "autoUpMic=$autoUpMic", TAG)
                        operateRoom("ENTER_ROOM", liveData, autoUpMic)
                    }
                }
            }

            else -> {
                // Reached for the same room outside the activity, or with forceResume true and a
                // non-anchor role. The incoming liveData is resumed when a room is held, and
                // entered otherwise.
                Logger.i("恢复房间 liveId=${liveData.liveId} roomId=${liveData.room} " + "autoUpMic=$autoUpMic", TAG)
                if (live != null) {
                    resumeRoom(liveData)
                } else {
                    operateRoom("ENTER_ROOM", liveData, autoUpMic)
                }
            }
        }
    }

    /**
     * Needs a self userId on the held room. userIds is split on commas and each entry is compared
     * exactly, without trimming, so "12,34" removes user "34" from the mic by switching it to
     * audience.
     */
    private fun onKickPeople(m: SignalKickPeopleModel) {
        val selfUserId = live?.room?.self?.userId
        if (selfUserId.isNullOrBlank()) return
        if (!m.userIds.split(",").contains(selfUserId)) return  // 不在被踢ID内
        switchRole(RoleType.AUDIENCE, "onKickPeople(踢人下麦)")
    }

    /**
     * Reacts only to messages for this IM user that close the camera; a message opening the camera
     * does nothing here.
     */
    private fun onMicCameraStatus(m: SignalingMicCameraModel) {
        if (m.imUserId != UserSession.imUserId) return
        if (m.isOpenCamera) return
        stopLocalPreview()
    }

    /**
     * Matches on the room's self userId, not the IM id. Audio starts only when both micOpenSound
     * and personOpenSound are true, and any other pair stops it.
     */
    private fun onMicSoundStatus(m: SignalingMicSoundModel) {
        val selfUserId = live?.room?.self?.userId
        if (selfUserId.isNullOrBlank()) return
        if (selfUserId != m.userId) return  // 不是本人变更状态
        // When no trtcConfig is held, a default LiveConfigModel is used, so startLocalAudio still
        // gets a quality value.
        val trtcConfigModel = this.live?.trtcConfig ?: LiveConfigModel()
        if (m.micOpenSound && m.personOpenSound) {  // 允许发送音频流时 开启本地音频的采集和发布
            // The stored capture volume is applied before audio starts again.
            setAudioCaptureVolume(RoomConfigPrefs.audioCaptureVolume)
            startLocalAudio(trtcConfigModel)
        } else {
            stopLocalAudio()
        }
    }

    /**
     * enterRoom runs only inside both callbacks, after the token check and then after all
     * permissions are granted.
     */
    fun open(roomId: String? = null, liveId: String? = null, autoUpMic: Boolean? = false) {
        ImManager.checkToken {
            checkPermissions {
                enterRoom(roomId, liveId, autoUpMic)
            }
        }
    }

    /**
     * Nothing is shown when the top activity is not a FragmentActivity; the password result
     * reaches callback through PasswordCallbackAdapter.
     */
    internal fun openInputLivePassDialog(callback: (String?) -> Unit) {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        activityRef = WeakReference(activity)

        activity?.supportFragmentManager?.let {
            ListenerDialogFactory.getInstance(PasswordCallbackAdapter(callback)).open(it)
        }
    }

    /**
     * Needs a non-blank session token and data. Only an anchor at position 0 gets
     * RoomLiveFinishActivity, with liveData.roomLiveId passed under the "liveId" extra; any other
     * caller gets nothing.
     */
    internal fun openLiveData(liveData: LiveModel?) {
        if (UserSession.token.isBlank()) return
        if (liveData == null) return

        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        if (role == RoleType.ANCHOR && position == 0) {
            Intent(activity, RoomLiveFinishActivity::class.java).apply {
                putExtra("attr", liveData.attr)
                putExtra("liveId", liveData.roomLiveId)
            }.also {
                ActivityUtils.startActivity(it)
            }
        }
    }

    /**
     * Returns early for a blank roomId or when the top activity is not a FragmentActivity.
     */
    internal fun openLiveFinishPage(roomId: String?) {
        if (roomId.isNullOrBlank()) return

        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        activityRef = WeakReference(activity)

        val currentActivity = activityRef?.get() ?: return
        Intent(currentActivity, RoomFinishActivity::class.java).apply {
            putExtra("roomId", roomId)
        }.also {
            ActivityUtils.startActivity(it)
        }
    }

    /**
     * On confirm, ResumeRoomDialogCallback receives this service and the roomId; a blank roomId
     * shows no dialog.
     */
    internal fun openResumeConfirmDialog(message: String?, roomId: String?) {
        if (roomId.isNullOrBlank()) return

        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        activityRef = WeakReference(activity)

        val currentActivity = activityRef?.get() ?: return

        val dialog = ConfirmDialog2.getInstance(content = message, confirmText = StringUtils.getString(R.string.resume))
        dialog.setOnConfirmListener(ResumeRoomDialogCallback(this, roomId))
        dialog.open(currentActivity.supportFragmentManager)
    }

    /**
     * Every argument goes unchanged to OpenRoomResponseHandler, which runs inside the top
     * activity's scopeDialog. If the top activity is not a FragmentActivity, no request is made.
     */
    internal fun openRoom(
        roomId: String? = null,
        openerId: String? = null,
        liveId: String? = null,
        liveRoomId: String? = null,
        autoUpMic: Boolean? = false,
        reporting: Boolean? = false,
        departure: Boolean? = false
    ) {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        activityRef = WeakReference(activity)

        val currentActivity = activityRef?.get()
        currentActivity?.scopeDialog(
            block = { OpenRoomResponseHandler(
                this@TrtcRoomService,
                autoUpMic,
                reporting,
                departure,
                roomId,
                openerId,
                liveId,
                liveRoomId
            ).execute(this) }
        )
    }

    /**
     * Explains the microphone and Bluetooth permission need; confirming hands off to
     * AppSettingsDialogCallback.
     */
    internal fun openTipsDialog() {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        activityRef = WeakReference(activity)

        activity?.supportFragmentManager?.let {
            val msg = StringUtils.getString(R.string.common_microphone_bluetooth_permissions)
            val dialog = ConfirmDialog2.getInstance(content = msg)
            dialog.setOnConfirmListener(AppSettingsDialogCallback())
            dialog.open(it)
        }
    }

    /**
     * The exit reason travels as its code under the "code" extra.
     */
    internal fun openTipsPage(type: ExitReason) {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        activityRef = WeakReference(activity)

        val currentActivity = activityRef?.get() ?: return
        Intent(currentActivity, QuitRoomTipsActivity::class.java).apply {
            putExtra("code", type.code)
        }.also {
            ActivityUtils.startActivity(it)
        }
    }

    /**
     * 操作房间
     */
    internal fun operateRoom(state: String, liveData: LiveModel?, autoUpMic: Boolean? = false) {
        // Writes autoUpMic into the model before it is put into the intent, so a null value is
        // stored as false. This file passes the states "ENTER_ROOM", "RESUME_ROOM" and
        // "SWITCH_ROOM".
        if (liveData == null) return
        liveData.room.autoUpMic = autoUpMic == true

        Intent(ActivityUtils.getTopActivity() as? FragmentActivity, LiveRoomActivity::class.java).apply {
            putExtra("data", liveData)
            putExtra("state", state)
        }.also {
            ActivityUtils.startActivity(it)
        }
    }

    /**
     * 退出腾讯IM群
     */
    internal fun quitGroup(imGroupId: String?) {
        if (imGroupId.isNullOrBlank()) return
        // A null callback is passed, so the result of leaving the group is not observed here.
        V2TIMManager.getInstance().quitGroup(imGroupId, null)
    }

    /**
     * 退出房间
     * @param type 房间退出类型
     */
    fun quitRoom(type: ExitReason = ExitReason.NORMAL) {
        // Only an anchor at position 0 with a roomLiveId runs QuitRoomSuspendAction in a scopeNet
        // coroutine; everyone else, and an anchor without a roomLiveId, calls exit directly.
        when {
            role == RoleType.ANCHOR && position == 0 -> {
                val roomLiveId = live?.roomLiveId
                if (roomLiveId.isNullOrBlank()) {
                    exit()
                } else {
                    scopeNet { QuitRoomSuspendAction(this@TrtcRoomService, roomLiveId, type).execute(this) }
                }
            }

            else -> {
                exit()
            }
        }
    }

    /**
     * 恢复房间
     */
    private fun resumeRoom(liveData: LiveModel?) {
        // Uses the default autoUpMic, so a resumed room always stores autoUpMic as false.
        operateRoom("RESUME_ROOM", liveData)
    }

    /**
     * 开启本地摄像头的预览画面
     * @param videoView 预览控件
     */
    private fun startLocalPreview(videoView: TXCloudVideoView) {
        Logger.d("开启本地摄像头的预览画面", TAG)
        // isBackCamera is true only when the device manager reports a camera that is not the front
        // one, so a null SDK or device manager falls back to the front camera.
        val isBackCamera = trtc?.deviceManager?.isFrontCamera == false
        trtc?.startLocalPreview(!isBackCamera, videoView)
        // Recording the local id makes the next handleLocalView call update the view instead of
        // starting the preview again.
        activeVideoUsers[UserSession.imUserId] = true
        sendEvent(
            PostKinesisEvent(
                mapOf(
                    "type" to "RTC SDK",
                    "live_id" to live?.roomLiveId.orEmpty(),
                    "method" to "startLocalPreview(Call)",
                    "params" to JsonUtils.toJson(mapOf("frontCamera" to !isBackCamera)),
                    "result" to "-"
                )
            )
        )
    }

    /**
     * 订阅远端用户的视频流，并绑定视频渲染控件
     */
    private fun startRemoteView(imUserId: String, videoView: TXCloudVideoView) {
        Logger.d("订阅远端用户的视频流，并绑定视频渲染控件 imUserId=$imUserId", TAG)
        // Stream type 1 is a literal that updateRemoteView and stopRemoteView also use, so the
        // three must stay in step. This call does not record the user in activeVideoUsers.
        trtc?.startRemoteView(imUserId, 1, videoView)
    }

    /**
     * 切换房间
     */
    private fun switchRoom(liveData: LiveModel?, autoUpMic: Boolean? = false) {
        // Inside LiveRoomActivity, the switch is handed to the activity through SwitchRoomEvent
        // after autoUpMic is set; elsewhere a new LiveRoomActivity is started with "SWITCH_ROOM".
        if (liveData == null) return
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        activityRef = WeakReference(activity)

        val currentActivity = activityRef?.get() ?: return
        if (currentActivity is LiveRoomActivity) {
            Logger.i("切换房间(房间内) liveId=${liveData.liveId} roomId=${liveData.roomId} " + "autoUpMic=$autoUpMic", TAG)
            liveData.room.autoUpMic = autoUpMic == true
            sendEvent(SwitchRoomEvent(liveData))
        } else {
            Logger.i("切换房间(房间外) liveId=${liveData.liveId} roomId=${liveData.roomId} " + "autoUpMic=$autoUpMic", TAG)
            operateRoom("SWITCH_ROOM", liveData, autoUpMic)
        }
    }

    /**
     * 更新预览
     */
    private fun updateLocalView(videoView: TXCloudVideoView) {
        Logger.d("更新本地摄像头的预览画面", TAG)
        trtc?.updateLocalView(videoView)
    }

    /**
     *  更新远端用户的视频渲染控件
     */
    private fun updateRemoteView(imUserId: String, videoView: TXCloudVideoView) {
        Logger.d("更新远端用户的视频渲染控件 imUserId=$imUserId", TAG)
        trtc?.updateRemoteView(imUserId, 1, videoView)
    }

    /**
     * 添加一个监听器
     */
    fun addLiveListener(listener: RoomEventAdapter) {
        liveListeners.add(listener)
    }

    /**
     * 释放资源
     */
    fun destroy() {
        Logger.d("释放资源", TRTC_TAG)
        // Only detaches the listener: it does not exit the room, clear live or empty
        // activeVideoUsers.
        trtc?.removeListener(trtcCloudListener)
    }

    /**
     * 进入房间
     */
    fun enter() {
        Logger.d("进入房间 liveId=${live?.liveId}", TRTC_TAG)
        // The log line runs even when live is null; nothing reaches the SDK in that case.
        val live = this.live ?: return

        // 低延迟观众角色(隐藏接口)
        if (live.isVideo) {
            Logger.d("低延迟观众角色(隐藏接口) liveId=${live.liveId}", TRTC_TAG)
            // Sent only for video rooms, as a JSON string through the experimental API, before
            // enterRoom is called.
            trtc?.callExperimentalAPI(
                JsonUtils.toJson(
                    mapOf(
                        "api" to "setAudienceLatencyLevel",
                        "params" to mapOf("latencyLevel" to 2)
                    )
                )
            )
        }

        // The user enters as anchor when any mic seat holds the app userId, not the IM id; for
        // example, a seat with userId "7" and a session userId "7" gives TRTCRoleAnchor.
        val isAnchor = live.room.micList.any {
            it.user?.userId == UserSession.userId
        }

        // rtcAppId.toInt() throws NumberFormatException for a non-numeric id. The string room id
        // comes from liveId, and the SDK user id comes from the model's imUserId.
        trtc?.enterRoom(TRTCCloudDef.TRTCParams().apply {
            // 应用 ID
            sdkAppId = live.rtcAppId.toInt()
            // 用户身份凭证
            userSig = live.rtcUserSig
            // 用户 ID
            userId = live.imUserId
            // 房间号
            strRoomId = live.liveId
            // 用户角色（主播、观众）
            role = if (isAnchor) TRTCCloudDef.TRTCRoleAnchor else TRTCCloudDef.TRTCRoleAudience
        }, TRTCCloudDef.TRTC_APP_SCENE_LIVE)

        // 设置远端音频播放音量
        setAudioPlayoutVolume(RoomConfigPrefs.audioPlayoutVolume)

        // Volume, spectrum, pitch and voice activity reports are requested every 500 ms; they
        // arrive through the registered listener.
        trtc?.enableAudioVolumeEvaluation(true, TRTCCloudDef.TRTCAudioVolumeEvaluateParams().apply {
            interval = 500
            enableSpectrumCalculation = true
            enablePitchCalculation = true
            enableVadDetection = true
        })

        // The log copies the entry parameters except userSig, which is masked.
        sendEvent(
            PostKinesisEvent(
                mapOf(
                    "type" to "RTC SDK",
                    "live_id" to this.live?.liveId.orEmpty(),
                    "method" to "enterRoom(Call)",
                    "params" to JsonUtils.toJson(
                        mapOf(
                            "role" to if (isAnchor) "TRTCRoleAnchor(20)" else "TRTCRoleAudience(21)",
                            "sdkAppId" to live.rtcAppId,
                            "strRoomId" to live.liveId,
                            "userId" to live.imUserId,
                            // 用户身份凭证不写入日志
                            "userSig" to "***"
                        )
                    ),
                    "result" to "-"
                )
            )
        )
    }

    /**
     * 退出房间
     */
    fun exit() {
        Logger.d("退出房间 liveId=${live?.liveId}", TRTC_TAG)
        // Leaves the RTC room only: live, role and activeVideoUsers are left as they are.
        trtc?.exitRoom()

        sendEvent(
            PostKinesisEvent(
                mapOf(
                    "type" to "RTC SDK",
                    "live_id" to live?.liveId.orEmpty(),
                    "method" to "exitRoom(Call)",
                    "params" to "-",
                    "result" to "-"
                )
            )
        )
    }

    /**
     * 切换房间
     */
    fun switch() {
        Logger.d("切换房间 liveId=${live?.liveId}", TRTC_TAG)
        val live = this.live ?: return
        // Reuses the held live's liveId and rtcUserSig, so currentLive must already hold the
        // target room before this is called.
        trtc?.switchRoom(TRTCCloudDef.TRTCSwitchRoomConfig().apply {
            strRoomId = live.liveId
            userSig = live.rtcUserSig
        })

        sendEvent(
            PostKinesisEvent(
                mapOf(
                    "type" to "RTC SDK",
                    "live_id" to live.liveId,
                    "method" to "switchRoom(Call)",
                    "result" to "-"
                )
            )
        )
    }

    /**
     * 切换角色
     */
    fun switchRole(role: RoleType, tag: String) {
        Logger.d("切换角色 role=$role", TRTC_TAG)
        // The SDK receives role.value, and tag is logged in the event's "result" field.
        trtc?.switchRole(role.value)

        sendEvent(
            PostKinesisEvent(
                mapOf(
                    "type" to "RTC SDK",
                    "live_id" to live?.liveId.orEmpty(),
                    "method" to "switchRole(Call)",
                    "params" to JsonUtils.toJson(
                        when (role) {
                            RoleType.ANCHOR -> mapOf("role" to "TRTCRoleAnchor(20)")
                            else -> mapOf("role" to "TRTCRoleAudience(21)")
                        }
                    ),
                    "result" to tag
                )
            )
        )
    }

    /**
     * A plain accessor over live, with no side effects.
     */
    var currentLive: LiveModel?
        get() = live
        set(value) {
            live = value
        }

    /**
     * 处理本地预览
     */
    fun handleLocalView(imUserId: String, view: TXCloudVideoView) {
        // A missing key counts as not rendering. startLocalPreview always records
        // UserSession.imUserId, whatever id is passed here.
        val isRendering = activeVideoUsers[imUserId] ?: false
        when {
            isRendering -> {
                updateLocalView(view)
            }

            else -> {
                startLocalPreview(view)
            }
        }
    }

    /**
     * 处理远端视图
     */
    fun handleRemoteView(imUserId: String, view: TXCloudVideoView) {
        // Starts the remote view unless activeVideoUsers already marks this IM id as rendering.
        val isRendering = activeVideoUsers[imUserId] ?: false
        when {
            isRendering -> {
                updateRemoteView(imUserId, view)
            }

            else -> {
                startRemoteView(imUserId, view)
            }
        }
    }

    /**
     * 处理自定义消息
     */
    fun handlerCustomMessage(v2TIMMessage: V2TIMMessage) {
        // Messages are dropped when no group is held, when they come from another group, or when
        // they are more than one hour old. Timestamps are in seconds, so a message 3601 s old is
        // dropped and one 3600 s old is kept.
        val imGroupId = live?.imGroupId
        when {
            imGroupId.isNullOrBlank() -> return
            // 做一个自定义消息筛选，筛走其它房间的消息
            v2TIMMessage.groupID != imGroupId -> return
            // 时间过滤
            System.currentTimeMillis() / 1000 - v2TIMMessage.timestamp > TimeUnit.HOURS.toSeconds(1) -> return
        }

        // Only custom elements carry signalling, so all other element types are ignored.
        if (v2TIMMessage.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return

        // The custom element's bytes are decoded to a string before being parsed as JSON.
        val msg = ConvertUtils.bytes2String(v2TIMMessage.customElem.data)
        // A body that is not JSON, or has no "action" or "data" string, is ignored here.
        // Any action other than the three below is ignored.
        val json = try { JSONObject(msg) } catch (e: JSONException) { return }
        val action = json.optString("action", null) ?: return
        val data = json.optString("data", null) ?: return

        Logger.d("自定义消息 $action 开始处理消息", "直播间")
        Logger.json(null, msg, "直播间")

        // Each action's data string is parsed into its model with JsonUtils before being handled.
        when (action) {
            "MIC_SOUND_STATUS" -> onMicSoundStatus(JsonUtils.fromJson(data, SignalingMicSoundModel::class.java))
            "MIC_CAMERA_STATUS" -> onMicCameraStatus(JsonUtils.fromJson(data, SignalingMicCameraModel::class.java))
            "KICK_PEOPLE" -> onKickPeople(JsonUtils.fromJson(data, SignalKickPeopleModel::class.java))
        }
    }

    /**
     * 是否订阅这个用户
     */
    fun hasSubscribedUser(userId: String): Boolean = userId in activeVideoUsers

    /**
     * 暂停(恢复)发布本地的音频流
     */
    fun muteLocalAudio(mute: Boolean) {
        // Only pauses or resumes publishing through the SDK; the capture volume and the local
        // audio start state are not changed.
        val prefix = if (mute) "暂停" else "恢复"
        Logger.i(prefix + "发布本地的音频流 liveId=${live?.liveId} roomId=${live?.roomId}", TAG)
        trtc?.muteLocalAudio(mute)

        sendEvent(
            PostKinesisEvent(
                mapOf(
                    "type" to "RTC SDK",
                    "live_id" to live?.liveId.orEmpty(),
                    "method" to "muteLocalAudio(Call)",
                    "params" to JsonUtils.toJson(
                        mapOf("mute" to mute)
                    ),
                    "result" to "-"
                )
            )
        )
    }

    /**
     * 移除一个监听器
     */
    fun removeLiveListener(listener: RoomEventAdapter) {
        liveListeners.remove(listener)
    }

    /**
     * 设置本地音频的采集音量
     */
    fun setAudioCaptureVolume(volume: Int) {
        Logger.i("设定本地音频的采集音量 volume=$volume liveId=${live?.liveId} roomId=${live?.roomId}", TAG)
        // The value is passed to the SDK as given, with no clamping here.
        trtc?.setAudioCaptureVolume(volume)
    }

    /**
     * 设置远端音频的播放音量
     */
    fun setAudioPlayoutVolume(volume: Int) {
        Logger.d("设定远端音频的播放音量 audioPlayoutVolume=$volume liveId=${live?.liveId}", TRTC_TAG)
        // Called by enter with the stored playout volume, and passed through unchanged.
        trtc?.setAudioPlayoutVolume(volume)
    }

    /**
     * Affects the anchor checks in quitRoom and openLiveData.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * 开启本地音频的采集和发布
     */
    fun startLocalAudio(config: LiveConfigModel) {
        Logger.i("开启本地音频的采集和发布 audioQuality=${config.audioQuality} liveId=${live?.liveId} roomId=${live?.roomId}", TAG)
        // Quality 1 maps to speech, 2 to default and 3 to music; any other value, for example 0,
        // falls back to default.
        when (config.audioQuality) {
            1 -> trtc?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
            2 -> trtc?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
            3 -> trtc?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
            else -> trtc?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
        }

        sendEvent(
            PostKinesisEvent(
                mapOf(
                    "type" to "RTC SDK",
                    "live_id" to live?.liveId.orEmpty(),
                    "method" to "startLocalAudio(Call)",
                    "params" to JsonUtils.toJson(
                        mapOf("quality" to config.audioQuality)
                    ),
                    "result" to "-"
                )
            )
        )
    }

    /**
     * 关闭本地音频的采集和发布
     */
    fun stopLocalAudio() {
        Logger.i("关闭本地音频的采集和发布 liveId=${live?.liveId} roomId=${live?.roomId}", TAG)
        // Stops capture and publishing together, unlike muteLocalAudio, which only toggles
        // publishing.
        trtc?.stopLocalAudio()

        sendEvent(
            PostKinesisEvent(
                mapOf(
                    "type" to "RTC SDK",
                    "live_id" to live?.liveId.orEmpty(),
                    "method" to "stopLocalAudio(Call)",
                    "params" to "-",
                    "result" to "-"
                )
            )
        )
    }

    /**
     * 停止摄像头预览
     */
    fun stopLocalPreview() {
        Logger.d("停止摄像头预览", TAG)
        trtc?.stopLocalPreview()
        // Removing the local key makes the next handleLocalView call start the preview again
        // rather than update it.
        activeVideoUsers.remove(UserSession.imUserId)

        sendEvent(
            PostKinesisEvent(
                mapOf(
                    "type" to "RTC SDK",
                    "live_id" to live?.roomLiveId.orEmpty(),
                    "method" to "stopLocalPreview(Call)",
                    "params" to "-",
                    "result" to "-"
                )
            )
        )
    }

    /**
     * 停止订阅远端用户的视频流
     */
    fun stopRemoteView(imUserId: String) {
        Logger.d("停止订阅视频流 imUserId=$imUserId", TAG)
        // Leaves activeVideoUsers untouched, so any key for this user stays in place.
        trtc?.stopRemoteView(imUserId, 1)
    }

    /**
     * Assigning through the property runs its setter, so the SDK is updated with the new value.
     */
    fun toggleMuteAllRemoteAudio() {
        muteAllRemoteAudio = !muteAllRemoteAudio
    }
}
