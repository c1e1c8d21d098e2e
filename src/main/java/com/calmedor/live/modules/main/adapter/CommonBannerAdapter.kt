/*
 * Shows one full-size PiuImageView per banner page, loads each model's img into it and reports
 * debounced taps to the constructor callback. The companion helper drops null models, so the
 * callback only ever receives a real item even though its type allows null.
 */
package com.calmedor.live.modules.main.adapter

import android.view.ViewGroup
import app.chat.model2.CommonBannerModel
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.widget.PiuImageView
import com.youth.banner.adapter.BannerAdapter

class CommonBannerAdapter(
    val callback: (CommonBannerModel?) -> Unit
) : BannerAdapter<CommonBannerModel, ImageViewHolder>(emptyList()) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageView = PiuImageView(parent.context)
        // Each image fills its banner page.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ImageViewHolder(imageView)
    }

    override fun onBindView(holder: ImageViewHolder, data: CommonBannerModel?, position: Int, size: Int) {
        holder.itemLayout.loadImage(data?.img)
        holder.itemLayout.setDebouncedOnClickListener(
            action = { handleBindClick(data, this) }
        )
    }

    companion object {
        fun handleBindClick(model: CommonBannerModel?, adapter: CommonBannerAdapter) {
            model?.let { adapter.callback(it) }
        }
    }
}
