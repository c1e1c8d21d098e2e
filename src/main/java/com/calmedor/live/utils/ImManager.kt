/*
 * Keeps the signed-in user in UserSession and the Tencent IM login in step with it. login copies
 * the LoginModel fields into UserSession, then logs into IM and hands onLoginSuccess to the IM
 * login callback. onLoginSuccess registers the user ID for analytics, pushes the nickname and
 * avatar to the IM profile, and closes every activity but MainActivity. logout runs at most once
 * until the next login call; it clears the token and user ID, leaves the TRTC room, logs out of IM
 * and sends LogoutEvent. Joining and leaving the official group do nothing when no group ID is
 * configured.
 */
package com.calmedor.live.utils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.kochava.tracker.events.Events
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.trtc.TRTCCloud
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.main.ui.activity.MainActivity
import java.util.concurrent.atomic.AtomicBoolean
import app.model.LoginModel
import event.LogoutEvent

/**
 * IM 管理 管理登陆登出
 */
object ImManager {
    const val TAG = "腾讯 IM"
    private val isDev = ("PROD" == "DEV")
    /**
     * Set by the first logout and reset by login, so repeated logout calls in between do nothing.
     */
    val isLoggingOut = AtomicBoolean(false)

    /**
     * 加群
     */
    internal fun joinGroup() {
        val officialId = AppSettings.imOfficialGroupId
        if (officialId.isBlank()) {
            return
        }
        V2TIMManager.getInstance().joinGroup(officialId, null, GroupJoinCallback(officialId))
    }

    /**
     * 登录成功之后做的事情
     */
    private fun onLoginSuccess(user: LoginModel) {
        //上报 uid
        Events.getInstance().registerDefaultUserId(user.userId)
        updateUserInfo(user.headimgurl, user.nickname)
        ActivityUtils.finishOtherActivities(MainActivity::class.java)
    }

    /**
     * 执行登出
     */
    private fun performLogout() {
        Events.getInstance().registerDefaultUserId(null)
        UserSession.token = ""
        UserSession.userId = ""
        TRTCCloud.sharedInstance(Utils.getApp()).exitRoom()
        V2TIMManager.getInstance().logout(ImLogoutCallback())
        sendEvent(LogoutEvent())
        ActivityUtils.finishOtherActivities(MainActivity::class.java)
        Logger.d("退出登录")
    }

    /**
     * 更新用户信息
     */
    private fun updateUserInfo(headimgurl: String?, nickname: String?) {
        // The avatar URL goes through S3UrlUtils.getAppValidKey before it is set as the IM face
        // URL, and the callback receives both the original and the converted value.
        S3UrlUtils.getAppValidKey(headimgurl).let { faceUrl ->
            V2TIMManager.getInstance().setSelfInfo(
                V2TIMUserFullInfo().apply {
                    setNickname(nickname)
                    setFaceUrl(faceUrl)
                },
                UpdateUserInfoCallback(nickname, headimgurl, faceUrl)
            )
        }
    }

    fun checkToken(callback: () -> Unit) {
        if (UserSession.token.isNotBlank()) {
            callback()
        } else {
            // Without a token the callback is not run; a LoginRequiredEvent is sent instead.
            sendEvent(AppEvents.LoginRequiredEvent())
        }
    }

    /**
     * 登陆接口
     */
    fun login(user: LoginModel? = null) {
        // A null user skips the session and IM steps but still clears isLoggingOut.
        user?.let {
            UserSession.token = it.token
            UserSession.userId = it.userId
            UserSession.userCode = it.userCode
            UserSession.realUserCode = it.realUserCode
            UserSession.headimgurl = it.headimgurl
            UserSession.nickname = it.nickname
            UserSession.imUserId = it.imUserId
            UserSession.imAppId = it.imAppId
            UserSession.imUserSig = it.imUserSig
            UserSession.phone = it.phone

            // 登录成功之后续做的事情
            loginWithIM(it.imUserId, it.imUserSig) {
                onLoginSuccess(it)
            }
        }
        isLoggingOut.set(false)
    }

    fun loginWithIM(imUserId: String, imUserSig: String,
                    function: (() -> Unit)? = null) {
        V2TIMManager.getInstance().login(imUserId, imUserSig, ImLoginCallback(function))
    }

    /**
     * 登出
     */
    fun logout() {
        // compareAndSet lets only one caller through, even when logout is called from several
        // threads at once.
        if (isLoggingOut.compareAndSet(false, true)) {
            performLogout()
        }
    }

    /**
     * 退出官方群
     */
    fun quitGroup() {
        val officialId = AppSettings.imOfficialGroupId
        if (officialId.isBlank()) {
            return
        }
        V2TIMManager.getInstance()
            .quitGroup(officialId, QuitBroadcastGroupCallback(officialId))
    }
}
