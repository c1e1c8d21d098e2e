// Stand-in for StfalconImageViewer's image loader (not served by Maven Central): fills one page's ImageView.
package imageviewer

import android.widget.ImageView

fun interface ImageLoader {
    fun loadImage(imageView: ImageView, image: String?)
}
