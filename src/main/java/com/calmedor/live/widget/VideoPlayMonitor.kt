/*
 * Implements the alpha player's IMonitor by logging every reported result, play type, codes and
 * error text at debug level.
 */
package com.calmedor.live.widget

import com.calmedor.live.utils.Logger
import com.ss.ugc.android.alpha_player.IMonitor

/** 播放监控  */
class VideoPlayMonitor : IMonitor {
  override fun monitor(
    result: Boolean,
    playType: String,
    what: Int,
    extra: Int,
    errorInfo: String
  ) {
    Logger.d(
      "result=$result playType=$playType what=$what extra=$extra errorInfo=$errorInfo",
      "视频动画"
    )
  }
}
