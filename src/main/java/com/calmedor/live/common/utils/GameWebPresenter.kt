/*
 * Bridges a game page in a WebView to the app: methods marked @JavascriptInterface can be called
 * from page script once the presenter is registered on the WebView. Config requests find the
 * current top activity and run the config loader in its network lifecycle scope. Destroy and
 * recharge calls go to the GameListener, and the other callbacks only log.
 */
package com.calmedor.live.common.utils

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.utils.scopeNetLife
import com.hjq.language.MultiLanguages
import com.calmedor.live.app.api.logDebug
import com.calmedor.live.utils.Logger
import java.util.Locale

class GameWebPresenter(val gameMode: String, val lisenter: GameListener) {
    companion object {
        const val TAG = "Games"
    }

    @JavascriptInterface
    fun getConfig() {
        Logger.d("游戏调\u2f64getConfig", TAG)
        val top = ActivityUtils.getTopActivity()
        // If there is no top activity or it is not a FragmentActivity, the request is dropped and
        // nothing is sent back to the game.
        val topActivity: FragmentActivity? = if (top is FragmentActivity) top else null
        topActivity?.let {
            it.scopeNetLife {
                loadGameConfig(this@GameWebPresenter)
            }
        }
    }

    fun getLanguage(): String {
        val locale: Locale = if (MultiLanguages.isSystemLanguage(Utils.getApp())) {
            MultiLanguages.getSystemLanguage(Utils.getApp())
        } else {
            MultiLanguages.getAppLanguage(Utils.getApp())
        }!!
        return when (locale.language) {
            "zh" -> {
                // The country is upper-cased before matching, so a lowercase region such as "tw"
                // still selects "1".
                when (locale.country.uppercase()) {
                    "TW", "MO", "HK" -> "1" //繁体
                    else -> "0" //中文
                }
            }

            "en" -> "2"
            "in", "id" -> "3"
            "ms" -> "4"
            "th" -> "5"
            "vi" -> "6"
            "ar" -> "7"
            "fil", "tl" -> "8"
            "pt" -> "9"
            "tr" -> "10"
            "ur" -> "11"
            "ja" -> "12"
            else -> "2"
        }

    }

    @JavascriptInterface
    fun refreshBlance(balance: Int) {
        Logger.d("同步余额", TAG)
    }

    @JavascriptInterface
    fun gameStart() {
        Logger.d("游戏调用gameStart", TAG)
    }

    @JavascriptInterface
    fun gameLoading(params: String) {
        logDebug("游戏调用gameLoading ", params, Logger, TAG)
    }

    @JavascriptInterface
    fun gameLoaded(params: String) {
        Logger.d("游戏调用gameLoaded", TAG)
    }

    @JavascriptInterface
    fun gameLoaded() {
        Logger.d("游戏调用gameLoaded", TAG)
    }

    @JavascriptInterface
    fun destroy() {
        Logger.d("游戏调用destroy", TAG)
        lisenter.finish()
    }

    @JavascriptInterface
    fun gameRecharge() {
        Logger.d("游戏调用gameRecharge", TAG)
        lisenter.recharge()
    }

    /**
     * The overloads that take a params string ignore it and behave exactly like the no-argument
     * versions.
     */
    @JavascriptInterface
    fun destroy(params: String) {
        Logger.d("游戏调用destroy", TAG)
        lisenter.finish()
    }

    @JavascriptInterface
    fun gameRecharge(params: String) {
        Logger.d("游戏调用gameRecharge", TAG)
        lisenter.recharge()
    }

    @JavascriptInterface
    fun getConfig(params: String) {
        Logger.d(
            "游戏调\u2f64getConfig" + " params=" + params, TAG
        )
        val top = ActivityUtils.getTopActivity()
        val topActivity: FragmentActivity? =
            if (top is FragmentActivity) top else null
        topActivity?.let {
            it.scopeNetLife {
                // Unlike the no-argument getConfig, this passes the page's params string to
                // fetchGameConfig rather than calling loadGameConfig.
                fetchGameConfig(this@GameWebPresenter, params)
            }
        }
    }
}
