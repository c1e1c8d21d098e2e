/*
 * Shows full-screen previews of image URLs and loads each page with Glide, using one fallback
 * drawable for placeholder and error. Each viewer stays in activeViewers until its dismiss
 * listener, its FragmentActivity's onDestroy, or closeAll removes it.
 */
package com.calmedor.live.utils

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calmedor.live.R
import imageviewer.ImageLoader
import imageviewer.ImageViewer
import imageviewer.ImageViewerBuilder

object ImagePreviewHelper {
    
    /**
     * This set lives as long as the process, so every path that closes a viewer also removes it
     * here.
     */
    private val activeViewers = mutableSetOf<ImageViewer>()
    
    /**
     * 加载图片到ImageView
     */
    private fun loadImage(imageView: ImageView, url: String?) {
        try {
            Glide.with(imageView.context)
                .asDrawable()
                .load(url)
                .placeholder(R.drawable.ic_no_tu)
                .error(R.drawable.ic_no_tu)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        } catch (e: Exception) {
            // Errors while starting the request are logged and not rethrown.
            e.printStackTrace()
        }
    }
    
    /**
     * 预览单张图片
     */
    fun previewImage(context: Context, imageUrl: String) {
        previewImages(context, listOf(imageUrl), 0)
    }
    
    /**
     * 预览多张图片
     * @param context Context 上下文
     * @param imageUrls List<String> 图片URL列表
     * @param startPosition Int 起始位置
     */
    fun previewImages(context: Context, imageUrls: List<String>, startPosition: Int = 0) {
        // Returning here also keeps size - 1 below from going negative, which would make coerceIn
        // throw.
        if (imageUrls.isEmpty()) return
        
        try {
            // 供关闭回调从活动列表中移除的查看器引用
            var viewerInstance: ImageViewer? = null
            
            val imageLoader = ImageLoader { imageView: ImageView, imageUrl: String? ->
                loadImage(imageView, imageUrl)
            }
            
            // The start position is clamped to the list, so 5 with 3 URLs starts at index 2.
            val viewer = ImageViewerBuilder(context, imageUrls, imageLoader)
                .withStartPosition(startPosition.coerceIn(0, imageUrls.size - 1))
                .withBackgroundColor(android.graphics.Color.BLACK)
                .withHiddenStatusBar(false)
                .withDismissListener {
                    // This reads viewerInstance because viewer is not yet assigned inside the
                    // builder chain. It is set right after show() returns.
                    viewerInstance?.let { activeViewers.remove(it) }
                }
                .show()
                
            viewerInstance = viewer
            
            // 跟踪活动查看器
            activeViewers.add(viewer)
            
            // 如果Context是FragmentActivity，添加生命周期观察者
            if (context is androidx.fragment.app.FragmentActivity) {
                // Ties the viewer to the activity, so it is closed and untracked on destroy.
                context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        viewer.close()
                        activeViewers.remove(viewer)
                    }
                })
            }
            
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 手动关闭所有活动的查看器
     */
    fun closeAll() {
        // Iterating a copy keeps removals made during close, such as by the dismiss listener, from
        // disturbing the loop.
        activeViewers.toList().forEach { viewer ->
            viewer.close()
        }
        activeViewers.clear()
    }
    
}
