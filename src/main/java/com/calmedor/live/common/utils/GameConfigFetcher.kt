/*
 * Reads the JS callback name from params, posts to the game config endpoint and parses the reply
 * as an ApiResponse of BsGameConfigModel. It then merges the response fields with the presenter's
 * gameMode and language into one JSON object and calls the named JS function with it. A
 * non-success code, null data or any exception ends with the page listener's finish() instead.
 */
package com.calmedor.live.common.utils

import app.user2.ApiResponse
import com.blankj.utilcode.util.GsonUtils
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.base.utils.JsonUtils
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope

// 请求游戏配置，并把结果回调给 JS
suspend fun CoroutineScope.fetchGameConfig(gameJs: GameWebPresenter, params: String) {
    try {
        val paramsModel: BsParamsModel = JsonUtils.fromJson(params, BsParamsModel::class.java)
        val response: String = Post<String>("/game.baishun/getGameConfig").await()
        val result: ApiResponse<BsGameConfigModel> =
            GsonUtils.fromJson(
                response, GsonUtils.getType(
                    ApiResponse::class.java,
                    BsGameConfigModel::class.java
                )
            )
        // Only the code "0" counts as success. A success with null data skips the toast and goes
        // straight to finish().
        if (result.code == "0") {
            result.data?.let {
                val map = mapOf<String, Any>(
                    "appChannel" to it.appChannel,
                    "appId" to it.appId,
                    "userId" to it.userId,
                    "code" to it.code,
                    "roomId" to it.roomId,
                    "gameMode" to gameJs.gameMode,
                    "language" to gameJs.getLanguage(),
                    "gameConfig" to GameConfig(currencyIcon = it.currencyIcon),
                    "gsp" to it.gsp
                )
                val param = JsonUtils.toJson(map)
                // The callback name and JSON are joined into a call expression: jsCallback
                // "onConfig" gives onConfig({...}).
                gameJs.lisenter.callJs(paramsModel.jsCallback + "(" + param + ")")
            } ?: gameJs.lisenter.finish()


        } else {
            sendEvent(ToastEvent(result.message))
            gameJs.lisenter.finish()
        }
    } catch (e: java.lang.Exception) {
        // This catches failures in parsing params, the request and response parsing alike. The
        // toast shows the exception message.
        sendEvent(ToastEvent(e.message))
        gameJs.lisenter.finish()
    }

}
