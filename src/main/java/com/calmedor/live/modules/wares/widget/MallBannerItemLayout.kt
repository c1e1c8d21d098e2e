/*
 * Shows one store item as a banner card. init inflates layout_mall_banner_item into this layout
 * and binds the lateinit view fields, so setData works only after construction. setData picks an
 * image with a fallback and toggles the badge. It also writes the name and a price line led by a
 * diamond icon. A null item is accepted.
 */
package com.calmedor.live.modules.wares.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.drake.spannable.span.CenterImageSpan
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.widget.PiuImageView
import eightbitlab.com.blurview.BlurView
import com.drake.spannable.addSpan
import app.model2.BuyableWares

@SuppressLint("ViewConstructor")
class MallBannerItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mImage: PiuImageView
    private lateinit var mBadgeImage: PiuImageView
    private lateinit var mName: AppCompatTextView
    private lateinit var mDesc: AppCompatTextView
    private lateinit var mBlurView: BlurView

    /**
     * Attaching the inflated layout to this view lets findViewById reach its children right away.
     * The blur view then uses this layout as its root, with radius 1 and auto-update on.
     */
    init {
        LayoutInflater.from(context).inflate(com.calmedor.live.R.layout.layout_mall_banner_item, this, true)
        mImage= findViewById(com.calmedor.live.R.id.mImage)
        mBadgeImage= findViewById(com.calmedor.live.R.id.mBadgeImage)
        mName= findViewById(com.calmedor.live.R.id.mName)
        mDesc= findViewById(com.calmedor.live.R.id.mDesc)
        mBlurView= findViewById(com.calmedor.live.R.id.mBlurView)

        // 设置 BlurView
        mBlurView.setupWith(this)
            .setBlurRadius(1f)
            .setBlurAutoUpdate(true)
    }

    fun setData(data: BuyableWares?) {
        // A blank largeImg falls back to staticImg: largeImg "" with staticImg "s.png" loads
        // "s.png".
        val img = data?.largeImg?.takeIf { it.isNotBlank() } ?: data?.staticImg
        mImage.loadImage(img)

        // The badge shows only for a non-blank tag image.
        mBadgeImage.isVisible = !data?.tag?.img.isNullOrBlank()
        mBadgeImage.loadImage(data?.tag?.img)

        mName.text = data?.name
        val price = formatAsAmountWithSeparator(data?.price)
        val image = CenterImageSpan(context, R.mipmap.ic_icon_diamond)
            .setDrawableSizeDp(14)
            .setMarginHorizontalDp(4)
        val desc = "".addSpan("image", image).let {
            it.addSpan(price)
        }
        mDesc.text = desc
    }
}
