// Stand-in for StfalconImageViewer (not served by Maven Central): a full-screen dialog that pages
// through the images with a ViewPager2, without the library's zoom and swipe-to-dismiss.
package imageviewer

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ImageViewer internal constructor(context: Context, images: List<String>, loader: ImageLoader, builder: ImageViewerBuilder) {
    private val dialog = Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen)

    init {
        val pager = ViewPager2(context)
        pager.setBackgroundColor(builder.backgroundColor)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                loader.loadImage(holder.itemView as ImageView, images[position])

            override fun getItemCount() = images.size
        }
        pager.setCurrentItem(builder.startPosition, false)
        dialog.setContentView(pager)
        if (!builder.hiddenStatusBar) dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.setOnDismissListener { builder.dismissListener?.invoke() }
    }

    internal fun show() = dialog.show()

    /**
     * Dismisses the dialog at once, whereas StfalconImageViewer's close animates the image back to
     * its transition view when one was set.
     */
    fun close() = dialog.dismiss()
}
