/*
 * Relays TRTC room callbacks into a shared TrtcRoomService: each handler updates the service's
 * role, position, muteAllRemoteAudio and activeVideoUsers, then fans the event out to every entry
 * in liveListeners. Several handlers also post a PostKinesisEvent map with type, live_id, method,
 * params and result. A failed enter or switch, and every exit, closes LiveRoomActivity. In
 * onEnterRoom and onExitRoom the new role is set before listeners get onSwitchRole, so they read
 * the updated value. On exit the log map is built before live is cleared, so it still carries the
 * liveId.
 */
package com.calmedor.live.modules.live.utils

import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.sendEvent
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import com.calmedor.live.utils.Logger
import app.event.PostKinesisEvent

class LiveRoomTrtcListener(private val service: TrtcRoomService) : TRTCCloudListener() {

    /**
     * A positive result counts as success and is reported as elapsed milliseconds. Zero or
     * negative closes LiveRoomActivity instead of calling onEnterRoom. Either way the role is
     * reset to AUDIENCE with position -1 and broadcast first.
     */
    override fun onEnterRoom(result: Long) {
        super.onEnterRoom(result)
        service.muteAllRemoteAudio = false
        service.activeVideoUsers.clear()
        Logger.d("进入房间回调 耗时：$result liveId=${service.live?.liveId}", "TRTC服务")
        service.role = RoleType.AUDIENCE
        service.position = -1
        for (l in service.liveListeners) {
            l.onSwitchRole(service.role)
        }
        if (result > 0) {
            for (l in service.liveListeners) {
                l.onEnterRoom()
            }
        }else{
            ActivityUtils.finishActivity(LiveRoomActivity::class.java)
        }

        // For example, a result of 350 gives "Success(350ms)", while 0 gives "Failure(0)".
        val status = if (result > 0) "Success(${result}ms)" else "Failure($result)"

        val logData = mapOf(
            "type" to "RTC SDK",
            "live_id" to service.live?.liveId.orEmpty(),
            "method" to "enterRoom(Back)",
            "params" to "-",
            "result" to status
        )
        sendEvent(PostKinesisEvent(logData))

    }

    /**
     * Listeners hear onExitRoom while the service still holds the old role and live. Only
     * afterwards are role and position reset and broadcast as a null role.
     */
    override fun onExitRoom(reason: Int) {
        super.onExitRoom(reason)
        service.muteAllRemoteAudio = false
        service.activeVideoUsers.clear()
        for (l in service.liveListeners) {
            l.onExitRoom()
        }
        Logger.d("离开房间回调 reason=$reason liveId=${service.live?.liveId}", "TRTC服务")
        ActivityUtils.finishActivity(LiveRoomActivity::class.java)

        // Both calls still read service.live here, because live is cleared only further down.
        service.quitGroup(service.live?.roomId)
        service.openLiveData(service.live)

        // Reset role after exit
        service.role = null
        service.position = -1
        for (l in service.liveListeners) {
            l.onSwitchRole(service.role)
        }

        val logData = mapOf(
            "type" to "RTC SDK",
            "live_id" to service.live?.liveId.orEmpty(),
            "method" to "onExitRoom(Back)",
            "params" to "-",
            "result" to JsonUtils.toJson(mapOf("reason" to reason))
        )
        sendEvent(PostKinesisEvent(logData))
        // Cleared only after the log map has read liveId, so later callbacks log an empty live_id
        // through orEmpty.
        service.live = null
        // 🔥 根据 reason 区分场景
        when (reason) {
            0 -> {
                Logger.d("主动退出房间","TRTC服务" )
            }
            1 -> {
                Logger.d("被服务器踢出","TRTC服务" )
                service.openTipsPage(ExitReason.KICKED_BY_SERVER)
            }

            2 -> {
                Logger.d("房间被解散","TRTC服务" )
                service.openTipsPage(ExitReason.ROOM_DISSOLVED)
            }
        }
    }

    override fun onRemoteUserEnterRoom(userId: String?) {
        super.onRemoteUserEnterRoom(userId)
        Logger.d("有用户加入当前房间(主播) imUserId=$userId liveId=${service.live?.liveId}", "TRTC服务")
        if (!userId.isNullOrBlank()) {
            for (l in service.liveListeners) {
                l.onRemoteUserEnterRoom(userId)
            }
        }
    }

    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
        super.onRemoteUserLeaveRoom(userId, reason)
        // The removal runs even for a null or blank userId. Only the listener fan-out below is
        // gated on a non-blank id.
        service.activeVideoUsers.remove(userId)
        // The mapped text is used only in the log line.
        val reasonText = when (reason) {
            0 -> "用户主动退出房间"
            1 -> "用户超时退出"
            2 -> "被踢出房间"
            3 -> "主播因切换到观众退出房间"
            else -> "未知"
        }
        Logger.d("有用户离开当前房间(主播) imUserId=$userId reason=$reasonText liveId=${service.live?.liveId}", "TRTC服务")

        if (!userId.isNullOrBlank()) {
            for (l in service.liveListeners) {
                l.onRemoteUserLeaveRoom(userId, reason)
            }
        }
    }

    override fun onSwitchRole(errCode: Int, errMsg: String?) {
        super.onSwitchRole(errCode, errMsg)
        Logger.d("切换角色回调 errCode=$errCode errMsg=$errMsg liveId=${service.live?.liveId}", "TRTC服务")
        // With errCode 0 the role comes from an exact match on errMsg: only the two Anchor
        // messages give ANCHOR. Any other text, including null, gives AUDIENCE, drops the local
        // imUserId from activeVideoUsers and resets position. A non-zero errCode leaves the role
        // as it was and notifies no listener, but is still logged.
        if (errCode == 0) {
            service.role = if ((errMsg == "Same role. Current Role:Anchor")
                        || (errMsg == "OK. Current Role:Anchor")) {
                RoleType.ANCHOR
            } else {
                service.activeVideoUsers.remove(UserSession.imUserId)
                service.position = -1
                RoleType.AUDIENCE
            }

            for (l in service.liveListeners) {
                l.onSwitchRole(service.role)
            }
        }

        val logData = mapOf(
            "type" to "RTC SDK",
            "live_id" to service.live?.liveId.orEmpty(),
            "method" to "switchRole(Back)",
            "params" to "-",
            "result" to JsonUtils.toJson(mapOf("errCode" to errCode, "errMsg" to errMsg))
        )
        sendEvent(PostKinesisEvent(logData))
    }

    /**
     * Listeners get onSwitchRoom before errCode is checked, so they run before the role reset.
     */
    override fun onSwitchRoom(errCode: Int, errMsg: String?) {
        super.onSwitchRoom(errCode, errMsg)

        service.muteAllRemoteAudio = false
        service.activeVideoUsers.clear()
        for (l in service.liveListeners) {
            l.onSwitchRoom()
        }
        Logger.d("切换房间回调 errCode=$errCode errMsg=$errMsg liveId=${service.live?.liveId}", "TRTC服务")
        if (errCode == 0) {
            service.role = RoleType.AUDIENCE
            service.position = -1
            for (l in service.liveListeners) {
                l.onSwitchRole(service.role)
            }
        } else {
            // On failure the activity is closed, but role and position keep their previous values.
            ActivityUtils.finishActivity(LiveRoomActivity::class.java)
        }

        val logData = mapOf(
            "type" to "RTC SDK",
            "live_id" to service.live?.liveId.orEmpty(),
            "method" to "onSwitchRoom(Back)",
            "params" to "-",
            "result" to JsonUtils.toJson(mapOf("errCode" to errCode, "errMsg" to errMsg))
        )
        sendEvent(PostKinesisEvent(logData))
    }

    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        super.onUserVideoAvailable(userId, available)
        Logger.d("某远端用户发布/取消了主路视频画面 imUserId=$userId available=$available liveId=${service.live?.liveId}", "TRTC服务")
        // Null or blank ids are dropped before any state change or listener call.
        if (userId.isNullOrBlank()) return
        if (available) {
            // An available user is stored with the value false. Losing video removes the entry,
            // and listeners hear of both.
            service.activeVideoUsers[userId] = false
        } else {
            service.activeVideoUsers.remove(userId)
        }
        for (l in service.liveListeners) {
            l.onUserVideoAvailable(userId, available)
        }
    }

    /**
     * A null list does nothing. Each user with volume above zero triggers one onUserVoiceVolume
     * call per listener, so silent users are never reported.
     */
    override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        super.onUserVoiceVolume(userVolumes, totalVolume)

        userVolumes?.forEach { volume ->
            if(volume.volume>0){
                for (l in service.liveListeners) {
                    l.onUserVoiceVolume(volume.userId)
                }
            }
        }
    }


}
