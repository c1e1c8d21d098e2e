/*
 * Shows a remotely loaded image as a stretchable nine-patch background. loadImage fetches the
 * image as a file through Glide into a NinePatchFileTarget bound to this view.
 * applyNinePatchDrawable turns a bitmap that carries a valid nine-patch chunk into a
 * NinePatchDrawable and sets it as the given view's background.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.noober.background.view.BLImageView
import com.calmedor.live.utils.GlideRequestProvider
import com.calmedor.live.utils.S3UrlUtils

/**
 * Customized version of [com.noober.background.view.BLImageView]
 * to support nine patch bitmap.
 */
class PiuNinePatch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLImageView(context, attrs, defStyleAttr) {

    /**
     * Apply nine patch drawable to [imageView].
     */
    fun applyNinePatchDrawable(
        context: Context,
        imageView: ImageView,
        bitmap: Bitmap?
    ) {
        // If the bitmap is missing, has no chunk, has a chunk that NinePatch rejects, or fails to
        // deserialize, the method returns and the background is left untouched.
        if (bitmap == null) return
        val data = bitmap.ninePatchChunk ?.takeIf {
            NinePatch.isNinePatchChunk(it)
        } ?: return
        val ninePatchChunk = NinePatchDeserializer.deserialize(data) ?: return
        // The raw chunk bytes drive the stretching, and the padding comes from the deserialized
        // chunk.
        val drawable = NinePatchDrawable(context.resources, bitmap, data, ninePatchChunk.mPaddings, null /* name */)
        imageView.background = drawable
    }

    /**
     * Load image from [imageUrl] to this view.
     */
    fun loadImage(imageUrl: String?) {
        // A null or blank URL clears the image drawable and starts no request.
        if (imageUrl.isNullOrBlank()) {
            setImageDrawable(null)
            return
        }
        val url = S3UrlUtils.getImageUrl(imageUrl, "@none")
        // Every call in the chain is null-safe, so nothing loads if the provider returns null.
        // DiskCacheStrategy.DATA caches the downloaded file itself.
        GlideRequestProvider.with(context)
            ?.asFile()
            ?.load(url)
            ?.diskCacheStrategy(DiskCacheStrategy.DATA)
            ?.into(NinePatchFileTarget(this))
    }
}
