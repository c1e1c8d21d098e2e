/*
 * Inflates its binding into itself, then fills the title, the count text and an optional
 * background once from the XML attributes. After that, callers change the count with setDesc and
 * rebuild the preview row with setImages.
 */
package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.binding.SeeUserGoodsTop3Binding
import com.calmedor.live.R

/**
 * Profile row for a collection (gift wall, medals, frames, vehicles): a title, the count, and up
 * to three preview images.
 */
class SeeUserGoodsTop3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated layout is attached as a child of this FrameLayout. This property must stay
     * above the init block, because initializers run in declaration order and init reads the
     * binding.
     */
    private val binding = SeeUserGoodsTop3Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SeeUserGoodsTop3).apply {
            // An attribute missing from the XML reads as null and is shown as empty text.
            binding.mSeeUserGoodsTips.text = getString(R.styleable.SeeUserGoodsTop3_piu_title) ?: ""
            binding.mSeeUserGoodsCount.text = getString(R.styleable.SeeUserGoodsTop3_piu_desc) ?: ""
            // Without this check the background is left untouched when the attribute is unset, so
            // the fallback 0 is never applied.
            if (hasValue(R.styleable.SeeUserGoodsTop3_piu_backgroundColor)) {
                binding.mSeeUserGoodsLayout.setBackgroundColor(getColor(R.styleable.SeeUserGoodsTop3_piu_backgroundColor, 0))
            }
            // Returns the TypedArray to its pool, so every read must come before this call.
            recycle()
        }
    }

    fun setDesc(desc: CharSequence) {
        binding.mSeeUserGoodsCount.text = desc
    }

    /**
     * Replaces the preview images, one 32dp image per URL.
     */
    fun setImages(urls: List<String?>) {
        // 32dp in pixels. For example, a density of 3.0 gives 96px, and toInt truncates any
        // fraction.
        val size = (32 * resources.displayMetrics.density).toInt()
        // Clearing first makes each call replace the previews instead of appending to them.
        binding.mSeeUserGoodsChildLayout.removeAllViews()
        urls.forEach { url ->
            val image = PiuImageView(context)
            binding.mSeeUserGoodsChildLayout.addView(image, LinearLayoutCompat.LayoutParams(size, size))
            image.loadImage(url)
        }
    }
}
