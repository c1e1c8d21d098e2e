/*
 * Clears the web view and Glide disk caches, then the caches behind the activity's clear helpers,
 * before finishing through clearImageCache.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.drake.net.utils.withMain
import com.just.agentweb.AgentWebConfig
import com.calmedor.live.modules.setting.ui.activity.ClearCacheDialog

internal suspend fun clearCache(activity: SettingActivity, dialog: ClearCacheDialog) {
    AgentWebConfig.clearDiskCache(
        Utils.getApp()
    )
    Glide.get(Utils.getApp())
        .clearDiskCache()
    activity.clearGlideCacheDirectories()
    activity.clearTXPlayerCache()
    activity.clearSVGACache()
    activity.clearOkHttpCache()
    activity.clearAlphaPlayerCache()
    // withMain moves clearImageCache onto the main thread, and it runs only after every clear call
    // above has returned.
    withMain { clearImageCache(activity, dialog) }
}
