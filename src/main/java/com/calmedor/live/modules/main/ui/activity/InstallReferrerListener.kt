/*
 * Handles the result of connecting to the Install Referrer service for the main activity. On
 * success it reads the referrer string and logs it with the click and install times. It then
 * parses the string as URL query parameters, publishes them as a global log event and saves any
 * invite code. The processed flag is set on success and on unsupported or developer-error results.
 * It stays unset on the unavailable and -1 paths, so a later launch can try again.
 */
package com.calmedor.live.modules.main.ui.activity

import android.net.Uri
import app.event.GlobalLogEvent
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.drake.channel.sendEvent
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.utils.Logger

/**
 * 安装归因监听器，负责处理Referrer API的响应
 */
internal class InstallReferrerListener(private val activity: MainActivity) :
    InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                try {
                    // Reading the details can throw. Any exception is logged, the processed flag
                    // stays unset, and the finally block still closes the connection.
                    val response = activity.referrerClient.installReferrer
                    val referrerUrl = response.installReferrer // 归因参数字符串
                    val clickTime = response.referrerClickTimestampSeconds
                    val installTime = response.installBeginTimestampSeconds

                    Logger.i("Install Referrer URL: $referrerUrl", "Referrer")
                    Logger.i("Click Timestamp: $clickTime", "Referrer")
                    Logger.i("Install Timestamp: $installTime", "Referrer")
                    // Prefixing a URL and "?" lets Uri parse the raw referrer as a query, so
                    // "invite_code=AB12&src=x" gives {invite_code=AB12, src=x}. Missing values
                    // become empty strings through orEmpty.
                    val parsedUri = Uri.parse("https://temp.com/?$referrerUrl")
                    val referrerParams = parsedUri.queryParameterNames.associateWith { parsedUri.getQueryParameter(it).orEmpty() }.toMutableMap()
                    // The added message key goes into the logged event too, and it overwrites a
                    // referrer parameter of the same name.
                    referrerParams["message"] = "归因参数获取成功"
                    Logger.d("Parsed Referrer Parameters: $referrerParams", "Referrer")
                    sendEvent(GlobalLogEvent("Referrer_Invite_Code", referrerParams))

                    // 提取邀请码并存储
                    val inviteCode = referrerParams["invite_code"]
                    Logger.d("Parsed Invite Code: $inviteCode", "Referrer")

                    // A blank code leaves any code stored earlier in place.
                    if (!inviteCode.isNullOrBlank()) {
                        AppSettings.referrerInviteCode = inviteCode
                    }

                    // 标记处理完成
                    AppSettings.hasReferrerBeenProcessed = true
                } catch (e: Exception) {
                    Logger.e("Failed to get referrer details: ${e.message}", tag = "Referrer")
                } finally {
                    activity.referrerClient.endConnection()
                }
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                Logger.w("Install Referrer API is not supported on this device.", "Referrer")
                AppSettings.hasReferrerBeenProcessed = true
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                Logger.w("Install Referrer service is unavailable, will retry next launch.", "Referrer")
            }
            InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                Logger.e("Install Referrer developer error.", tag = "Referrer")
                AppSettings.hasReferrerBeenProcessed = true
            }
            -1 -> {
                Logger.w("Install Referrer service disconnected, retrying connection...", "Referrer")
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        Logger.w("Install Referrer service disconnected. Attempting to reconnect...", "Referrer")
    }
}
