/*
 * Turns every failed network call into a user-facing toast. Each error is logged first, then a
 * `when` on the exception type picks a localized string. For a `ResponseException`, the string in
 * `tag` is a server code, and some codes also trigger an action. Code 103 opens a tips screen,
 * 1001 logs out of IM, 2001 opens recharge and 4003 posts an event. A `NobleResponseException`
 * opens the noble screen. The chosen message, which can be null, always goes to `TipUtils.toast`
 * at the end.
 */
package com.calmedor.live.app.api

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.sendEvent
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NoCacheException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.exception.URLParseException
import com.drake.net.NetConfig
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.utils.TipUtils
import com.calmedor.live.R
import com.calmedor.live.common.ui.activity.GlobalTipsActivity
import com.calmedor.live.modules.noble.ui.activity.NobleActivity
import com.calmedor.live.modules.wallet.ui.activity.RechargeActivity
import com.calmedor.live.utils.ImManager
import com.calmedor.live.utils.Logger
import app.event3.EmptyHolder
import java.net.UnknownHostException

/**
 * API 错误处理器
 *
 * 根据不同的错误类型，弹出相应的 Toast 提示给用户。
 */
class ApiErrorHandler : NetErrorHandler {
    override fun onError(e: Throwable) {
        Logger.e("访问异常", e, "API请求")
        
        // `when` takes the first matching branch, so the specific Net exception types are tested
        // before the generic `HttpFailureException` and `NetException` fallbacks at the bottom.
        val message = when (e) {
            is UnknownHostException -> NetConfig.app.getString(R.string.net_error_host)
            is URLParseException -> NetConfig.app.getString(R.string.net_error_url)
            is NetConnectException -> NetConfig.app.getString(R.string.net_error_connect)
            is NetSocketTimeoutException -> NetConfig.app.getString(R.string.net_error_timeout, e.message)
            is DownloadFileException -> NetConfig.app.getString(R.string.net_error_download)
            is ConvertException -> NetConfig.app.getString(R.string.net_error_parse)
            is RequestParamsException -> NetConfig.app.getString(R.string.net_error_request)
            is ServerResponseException -> NetConfig.app.getString(R.string.net_error_server)
            is NullPointerException -> NetConfig.app.getString(R.string.net_error_null)
            is NoCacheException -> NetConfig.app.getString(R.string.net_error_no_cache)
            is ResponseException -> {
                // The tag is read as a String code. A missing or non-String tag falls to `else`
                // and shows the server message.
                when (e.tag as? String) {
                    "103" -> {
                        // 通过 GlobalTipsActivity 显示提示信息，不再弹出 Toast
                        if (!e.message.isNullOrBlank()) {
                            // The top activity serves as the Intent's context so the tips screen
                            // can be launched from anywhere, carrying the text under the "msg"
                            // extra.
                            val activity = ActivityUtils.getTopActivity()
                            val intent = Intent(activity, GlobalTipsActivity::class.java)
                            intent.putExtra("msg", e.message)
                            ActivityUtils.startActivity(intent)
                        }
                        // Yielding null leaves nothing for the final toast call to show for this
                        // code.
                        null
                    }

                    "1001" -> {
                        // Code 1001 logs out of IM but still shows the server's message.
                        ImManager.logout()
                        e.message
                    }

                    "2001" -> {
                        ActivityUtils.startActivity(RechargeActivity::class.java)
                        e.message
                    }

                    "4003" -> {
                        // Code 4003 broadcasts an `EmptyHolder` through the channel event bus so
                        // subscribers elsewhere can react.
                        sendEvent(EmptyHolder())
                        e.message
                    }

                    else -> e.message
                }
            }
            is NobleResponseException -> {
                // The noble screen receives `nobleId` from the exception, and the exception's
                // message is still toasted afterwards.
                val activity = ActivityUtils.getTopActivity()
                val intent = Intent(activity, NobleActivity::class.java)
                intent.putExtra("nobleId", e.nobleId)
                ActivityUtils.startActivity(intent)
                e.message
            }
            else -> when (e) {
                is HttpFailureException -> NetConfig.app.getString(R.string.net_error_request_failure)
                is NetException -> NetConfig.app.getString(R.string.net_error_unknown)
                else -> NetConfig.app.getString(R.string.net_error_other)
            }
        }
        TipUtils.toast(message)
    }

    /**
     * Adds nothing to the default `NetErrorHandler` handling for state views.
     */
    override fun onStateError(e: Throwable, view: View) {
        super.onStateError(e, view)
    }
}
