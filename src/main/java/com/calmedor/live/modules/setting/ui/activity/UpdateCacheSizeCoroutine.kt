/*
 * Computes the activity's total cache size, formats it, and passes the text to uodateCacheSize.
 */
package com.calmedor.live.modules.setting.ui.activity

suspend fun updateCacheSize(activity: SettingActivity) {
    val cacheSize = activity.getTotalCacheSize(activity)
    val formattedSize = activity.formatSize(cacheSize)
    activity.uodateCacheSize(formattedSize)
}
