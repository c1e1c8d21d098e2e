/*
 * Clears Glide's in-memory image cache, asks the settings activity to refresh its cache size, then
 * dismisses the dialog.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.calmedor.live.modules.setting.ui.activity.ClearCacheDialog

suspend fun clearImageCache(activity: SettingActivity, dialog: ClearCacheDialog) {
  Glide.get(Utils.getApp()).clearMemory()
  activity.setCacheSize()
  dialog.dismissSafe()
}
