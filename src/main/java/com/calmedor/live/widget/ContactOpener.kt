/*
 * Opens a contact by numeric type: 1 opens the in-app ChatActivity, 2 WhatsApp, 3 Zalo and 4
 * Telegram, while other types and null or blank accounts do nothing. Each external-app path first
 * checks that the package is installed, and if not posts a ToastEvent and stops. It then starts
 * the app, and on any exception it logs the error and posts an "unable to open" toast.
 */
package com.calmedor.live.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

object ContactOpener {

    fun openContact(context: Context, type: Int, account: String?) {
        if (account.isNullOrBlank()) return
        // There is no else branch, so a type such as 0 or 5 is ignored without any feedback.
        when (type) {
            1 -> openChat(account)
            2 -> openWhatsApp(context, account)
            3 -> openZalo(account)
            4 -> openTelegram(context, account)
        }
    }

    private fun openChat(account: String) {
        // The intent is built against the top activity rather than the passed context. The id
        // extra carries the account, and type is fixed at 0.
        val i = Intent(ActivityUtils.getTopActivity(), ChatActivity::class.java)
        i.putExtra("id", account)
        i.putExtra("type", 0)
        ActivityUtils.startActivity(i)
    }

    private fun openTelegram(context: Context, nick: String?) {
        if (nick.isNullOrBlank()) return
        try {
            val pkg = "org.telegram.messenger"
            if (!AppUtils.isAppInstalled(pkg)) {
                sendEvent(ToastEvent(StringUtils.getString(R.string.msg_app_not_installed, "Telegram")))
                return
            }

            val uri = Uri.parse("https://t.me/$nick")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage(pkg)
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.e("打开 Telegram 异常", e)
            sendEvent(ToastEvent(StringUtils.getString(R.string.msg_unable_to_open_app, "Telegram")))
        }
    }

    private fun openWhatsApp(context: Context, account: String?) {
        if (account.isNullOrBlank()) return
        try {
            val pkg = "com.whatsapp"
            if (!AppUtils.isAppInstalled(pkg)) {
                sendEvent(ToastEvent(StringUtils.getString(R.string.msg_app_not_installed, "WhatsApp")))
                return
            }
            // Only digits are kept, so "+84 912-345 678" becomes 84912345678 and the wa.me path is
            // a bare number.
            val cleaned = account.replace("[^\\d]".toRegex(), "")
            val uri = Uri.parse("https://wa.me/$cleaned")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage(pkg)
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.e("打开 WhatsApp 异常", e)
            sendEvent(ToastEvent(StringUtils.getString(R.string.msg_unable_to_open_app, "WhatsApp")))
        }
    }

    private fun openZalo(account: String?) {
        if (account.isNullOrBlank()) return
        try {
            val pkg = "com.zing.zalo"
            if (!AppUtils.isAppInstalled(pkg)) {
                sendEvent(ToastEvent(StringUtils.getString(R.string.msg_app_not_installed, "Zalo")))
                return
            }
            // Zalo gets no deep link: the account only has to pass the blank check before the
            // installed app is launched by package name.
            AppUtils.launchApp(pkg)
        } catch (e: Exception) {
            Logger.e("打开 Zalo 异常", e)
            sendEvent(ToastEvent(StringUtils.getString(R.string.msg_unable_to_open_app, "Zalo")))
        }
    }
}
