/*
 * Sends the face image key to the face recognition endpoint on an IO coroutine, then marks the
 * session as face-authenticated, broadcasts a FaceAuthEvent, logs success and finishes the
 * activity. On any exception it logs the message and exception type and rethrows. The putFaceUrl
 * extension adds the single face_url body parameter that this request carries.
 */
package com.calmedor.live.modules.user.ui.activity

import tracking.EventTracker
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.constants.UserSession
import app.events2.FaceAuthEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 人脸认证验证辅助类（单例）
 * 负责执行最终的人脸认证验证请求
 */
object FaceAuthVerifier {
    
    /**
     * 调用人脸识别验证接口
     * @param key 人脸图片标识，作为face_url参数提交
     * @param activity 上下文（用于finish）
     */
    suspend fun CoroutineScope.verifyFace(key: String, activity: FaceAuthActivity) {
        try {
            // await suspends until the POST finishes, and a failed request or conversion throws
            // here, so none of the success steps below run.
            NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) {
                    postRequest("/anchor/face_recognition", null) { putFaceUrl(key) }
                }
            ).await()
            
            // 认证成功，缓存状态
            // 缓存人脸认证状态（1表示已认证）
            UserSession.isFaceAuth = 1
            
            sendEvent(FaceAuthEvent())
            
            // 埋点：验证成功
            EventTracker.log("人脸识别验证成功", mapOf(
                "event" to "verification_success",
                "key" to key
            ))
            
            activity.finish()
        } catch (e: Exception) {
            // 埋点：验证失败
            EventTracker.log("人脸识别验证失败", mapOf(
                "event" to "verification_failed",
                "error" to e.message,
                "errorType" to e.javaClass.simpleName
            ))
            // Rethrowing leaves the failure to the caller after it has been logged.
            throw e // 重新抛出异常
        }
    }
    
    /**
     * 添加人脸图片URL参数扩展函数
     */
    fun BodyRequest.putFaceUrl(faceUrl: String) {
        param("face_url", faceUrl)
    }
}
