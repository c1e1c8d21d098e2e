/*
 * Uploads one GlobalLogEvent to the log API. The event data, user id, code, token, platform and
 * resolved IP are serialized into an inner JSON string, which is then posted as the log field
 * beside the event channel.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.Post
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.utils.CdnIpResolver
import com.calmedor.live.utils.Logger
import app.event.GlobalLogEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 客户端日志上报协程。
 * 将客户端日志上报到服务端。
 */
class ClientLogUploader(private val event: GlobalLogEvent) {

    suspend fun CoroutineScope.upload() {
        val path = AppSettings.logApiUrl + "/common/client_log"
        // 先构建内层 data JSON
        val dataFields = mapOf(
            "data" to event.data,
            "user_id" to UserSession.userId,
            "user_code" to UserSession.userCode,
            "token" to UserSession.token,
            "platform" to "Android",
            "point" to CdnIpResolver.getIpAddress(),
        )
        // The inner map is serialized first, so the outer body carries it as a string rather than
        // a nested object.
        val dataJson = JsonUtils.toJson(dataFields)
        // 本地日志中不输出 token
        Logger.i(
            "path=$path channel=${event.channel} log=${JsonUtils.toJson(dataFields - "token")}", "上报日志到服务端"
        )
        // body 外层：log 字段为内层 JSON 的字符串表示
        val body = JsonUtils.toJson(
            mutableMapOf(
                "channel" to event.channel,
                "log" to dataJson,
            )
        )
        // await suspends until the post completes, and the returned text is not used.
        Post<String>(path) { json(body) }.await()
    }
}
