/*
 * Fetches the game config and passes it to the web game's JS bridge. The raw response string is
 * parsed with Gson into ApiResponse<GetConfigData>. On code "0" with data, the data is turned back
 * into JSON and sent to JavaScript; a null data field, any other code, or an exception ends the
 * game instead.
 */
package com.calmedor.live.common.utils

import app.event3.ToastEvent
import app.user2.ApiResponse
import com.blankj.utilcode.util.GsonUtils
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadGameConfig(jsInterface: GameWebPresenter) {
    try {
        // 网络请求
        val deferred = async(Dispatchers.IO + SupervisorJob()) {
            postStringRequest("/base/game/viva/getGameConfig", null, null)
        }
        // 获取响应
        val jsonElement = NetDeferred(deferred).await()
        val type = GsonUtils.getType(ApiResponse::class.java, GetConfigData::class.java)
        val result = GsonUtils.fromJson<ApiResponse<GetConfigData>>(jsonElement, type)

        // 处理响应结果
        if (result.code == "0") {
            result.data?.let { data ->
                val callJson = JsonUtils.toJson(data)
                Logger.d("触发 getConfig $callJson", "Games")
                // For example, data {"a":1} gives OnCallGame('getConfig',{"a":1}), with the JSON
                // inserted unquoted as an object literal.
                val js = String.format("OnCallGame('%s',%s)", "getConfig", callJson)
                jsInterface.lisenter.callJs(js)
            }
                ?: run {
                    jsInterface.lisenter.finish()
                }
        } else {
            sendEvent(ToastEvent(result.message))
            jsInterface.lisenter.finish()

        }

    } catch (e: Exception) {
        // 统一异常处理
        sendEvent(ToastEvent(e.message))
        // Errors from the request or from parsing also end the game, after a toast.
        jsInterface.lisenter.finish()
    }

}
