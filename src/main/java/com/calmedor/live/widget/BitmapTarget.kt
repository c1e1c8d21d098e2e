/*
 * Adapts a Glide custom target to two callbacks: a loaded bitmap goes to onSuccess, while both a
 * failed load and a cleared load call onError if it was given.
 */
package com.calmedor.live.widget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapTarget(
  private val onSuccess: (Bitmap) -> Unit,
  private val onError: (() -> Unit)?
) : CustomTarget<Bitmap>() {

  override fun onResourceReady(
    resource: Bitmap,
    transition: Transition<in Bitmap>?
  ) {
    onSuccess(resource)
  }

  /**
   * Clearing the load calls onError too, so onError can run even when no load failed.
   */
  override fun onLoadCleared(placeholder: Drawable?) {
    onError?.invoke()
  }

  override fun onLoadFailed(errorDrawable: Drawable?) {
    onError?.invoke()
  }
}
