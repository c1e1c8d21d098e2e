/*
 * Shows each game item as a full-size image page in a banner carousel and hands the tapped item to
 * the callback.
 */
package com.calmedor.live.modules.room.adapter

import android.view.ViewGroup
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.widget.PiuImageView
import com.youth.banner.adapter.BannerAdapter
import app.room.model.GameListModel

/**
 * The list starts empty, so nothing shows until items are set through the base BannerAdapter.
 */
class BannerImageAdapter(val callback: (banner: GameListModel.GameItemModel) -> Unit) :
    BannerAdapter<GameListModel.GameItemModel, ImageHolder>(emptyList()) {

    override fun onBindView(
        holder: ImageHolder,
        data: GameListModel.GameItemModel?,
        position: Int,
        size: Int
    ) {
        // A null item gets a null image, and its tap calls nothing.
        holder.itemLayout.loadImage(data?.img)
        holder.itemLayout.setDebouncedOnClickListener { data?.let { callback.invoke(it) } }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(PiuImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
    }
}
