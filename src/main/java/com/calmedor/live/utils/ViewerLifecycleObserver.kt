/*
 * Closes an image viewer when its lifecycle owner is destroyed and removes it from
 * ImagePreviewHelper.activeViewers, while holding the viewer only weakly.
 */
package com.calmedor.live.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import viewer.ImageViewer

import java.lang.ref.WeakReference

class ViewerLifecycleObserver(private val viewerRef: WeakReference<ImageViewer>) :
    DefaultLifecycleObserver {

    constructor(viewer: ImageViewer) : this(WeakReference(viewer))

    override fun onDestroy(owner: LifecycleOwner) {
        // If the viewer was already collected, this block is skipped and only the observer removal
        // runs.
        viewerRef.get()?.apply {
            close() // 关闭 Viewer
            ImagePreviewHelper.activeViewers.remove(this) // 显式从活动集合中移除
        }
        // 移除观察者本身
        owner.lifecycle.removeObserver(this)
    }
}
