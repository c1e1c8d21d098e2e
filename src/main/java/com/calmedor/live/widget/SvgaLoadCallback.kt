/*
 * Receives the result of parsing an SVGA file and hands it to a UnifiedSVGAImageView. It builds
 * the drawable with an optional custom processor, clamps the requested frame range to the parsed
 * animation, then calls applySVGA. The view is held only through a weak reference, so the parse
 * does not keep it alive. A result that arrives after the view is gone or destroyed is dropped.
 */
package com.calmedor.live.widget

import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView.FillMode
import com.opensource.svgaplayer.SVGAParser.ParseCompletion
import com.calmedor.live.utils.Logger
import java.lang.ref.WeakReference

class SvgaLoadCallback(
  view: UnifiedSVGAImageView,
  private val url: String,
  private val startFrame: Int,
  private val endFrame: Int,
  private val loops: Int,
  private val fillMode: FillMode,
  private val onComplete: (() -> Unit)?,
  private val processor: ((SVGAVideoEntity) -> SVGADrawable)?
) : ParseCompletion {
  private val viewRef = WeakReference(view)

  override fun onComplete(videoItem: SVGAVideoEntity) {
    val view = viewRef.get()
    // If the view was collected or destroyed, the callback logs a warning and returns without
    // calling onComplete.
    if (view == null || view.isDestroyed) {
      Logger.w(
        "View已销毁，忽略SVGA加载结果: $url",
        "UnifiedSVGAImageView"
      )
      return
    }
    val drawable = createDrawable(videoItem)
    val (safeStart, safeEnd) = calculateSafeFrameRange(videoItem)

    view.applySVGA(
      drawable = drawable,
      startFrame = safeStart,
      endFrame = safeEnd,
      loops = loops,
      fillMode = fillMode,
      onComplete = onComplete
    )
  }

  override fun onError() {
    val view = viewRef.get()
    if (view == null || view.isDestroyed) return
    Logger.e(
      "SVGA加载失败: $url",
      tag = "UnifiedSVGAImageView"
    )
    // On failure, onComplete still runs so that callers waiting for the animation can continue.
    // Unlike success, this path skips onComplete silently when the view is gone.
    onComplete?.invoke()
  }

  /**
   * 创建 Drawable（应用自定义处理器）
   * 
   * @param videoItem SVGA 视频数据
   * @return Drawable 对象
   */
  private fun createDrawable(videoItem: SVGAVideoEntity): SVGADrawable {
    return if (processor != null) {
      Logger.d(
              "自定义内容SVGA加载成功: ${url}",
              "UnifiedSVGAImageView"
      )
      processor.invoke(videoItem)
    } else {
      Logger.d(
          "SVGA加载成功: ${url}",
          "UnifiedSVGAImageView"
      )
      SVGADrawable(videoItem)
    }
  }

  /**
   * 计算安全的帧范围
   * 
   * 起止帧都不超过最大帧；未指定有效范围时返回 (0, -1)
   * 
   * @param videoItem SVGA 视频数据
   * @return Pair<安全的起始帧, 安全的结束帧>
   */
  private fun calculateSafeFrameRange(videoItem: SVGAVideoEntity): Pair<Int, Int> {
    // The frames are only used when 1 ≤ start < end. For example, start 5 and end 200 on a
    // 120-frame file give (5, 119). A start of 0, or a start that is not below the end, gives (0,
    // -1).
    return if (startFrame in 1..<endFrame) {
      val maxFrame = videoItem.frames - 1
      val safeStart = startFrame.coerceAtMost(maxFrame)
      val safeEnd = endFrame.coerceAtMost(maxFrame)
      Pair(safeStart, safeEnd)
    } else {
      Pair(0, -1)
    }
  }
}
