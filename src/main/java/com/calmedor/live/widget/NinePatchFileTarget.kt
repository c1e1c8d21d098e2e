/*
 * Glide target that decodes a downloaded 9-patch image file into a bitmap and hands it to a
 * PiuNinePatch, which does the rest of the work.
 */
package com.calmedor.live.widget

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.IOException

class NinePatchFileTarget(private val patch: PiuNinePatch) :
  CustomTarget<File>() {
  override fun onResourceReady(
    resource: File,
    transition: Transition<in File>?
  ) {
    // resource 是 Glide 下载的 9-Patch 文件
    try {
      // 手动解码 .9.png 为 NinePatchDrawable
      resource.inputStream().use { inputStream ->
        val bitmap = BitmapFactory.decodeStream(inputStream)
        // The patch is given both its own context and itself, plus the decoded bitmap; only
        // IOException is caught here, so other failures propagate.
        patch.applyNinePatchDrawable(patch.context, patch, bitmap)
      }
    } catch (e: IOException) {
      e.printStackTrace()
    }
  }
  /**
   * Nothing to release, because the patch holds the result, not this target.
   */
  override fun onLoadCleared(drawable: Drawable?) {
    // 无需清理
  }
}
