/*
 * Supplies the banner widget with full-size, center-cropped image views that have rounded corners.
 * Each item is a string handed to the bound view's loadImage.
 */
package com.calmedor.live.modules.user.adapter

import android.view.ViewGroup
import android.widget.ImageView

import com.calmedor.live.base.utils.dp
import com.calmedor.live.widget.PiuImageView
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter : BannerAdapter<String, BannerImageViewHolder>(listOf()){
    var data : List<String>? = null

    /**
     * Each item string goes straight to loadImage. Position and size are not used.
     */
    override fun onBindView(holder: BannerImageViewHolder, data: String, position: Int, size: Int) {
        holder.imageView.loadImage(data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageViewHolder {
        val imageView = PiuImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The 12 dp radius is converted to pixels and applied to every corner. It is set on a copy
        // of the view's current shape model.
        imageView.shapeAppearanceModel = imageView.shapeAppearanceModel.withCornerSize(12.dp.toFloat())
        return BannerImageViewHolder(imageView)

    }


}
