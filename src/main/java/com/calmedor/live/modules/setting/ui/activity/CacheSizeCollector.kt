/*
 * Reads six cache sizes through the given SettingActivity, one after another, and returns their
 * sum as a single Long when the object is invoked like a function.
 */
package com.calmedor.live.modules.setting.ui.activity

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// Sums the sizes of all caches shown on the settings screen.
class CacheSizeCollector(private val activity: SettingActivity, private val context: Context) {
    suspend operator fun invoke(scope: CoroutineScope): Long {
        val glideP = activity.getGlideDiskCacheSize(context)
        val otherP = activity.getAgentWebCacheSize(context)
        val playerP = activity.getTXPlayerCacheSize()
        val svgaP = activity.getSVGACacheSize(context)
        val webviewP = activity.getOkHttpCacheSize(context)
        val alphaP = activity.getAlphaPlayerCacheSize()
        // Adds the readings from the Glide, AgentWeb, TX player, SVGA, OkHttp and alpha player
        // caches.
        return glideP + otherP + playerP + svgaP + webviewP + alphaP
    }
}
