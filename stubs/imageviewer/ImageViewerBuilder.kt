// Stand-in for StfalconImageViewer's builder (not served by Maven Central).
package imageviewer

import android.content.Context
import android.graphics.Color

class ImageViewerBuilder(private val context: Context, private val images: List<String>, private val loader: ImageLoader) {
    internal var startPosition = 0
    internal var backgroundColor = Color.BLACK
    internal var hiddenStatusBar = true
    internal var dismissListener: (() -> Unit)? = null

    fun withStartPosition(position: Int) = apply { startPosition = position }

    fun withBackgroundColor(color: Int) = apply { backgroundColor = color }

    fun withHiddenStatusBar(hidden: Boolean) = apply { hiddenStatusBar = hidden }

    fun withDismissListener(listener: () -> Unit) = apply { dismissListener = listener }

    fun show() = ImageViewer(context, images, loader, this).also { it.show() }
}
