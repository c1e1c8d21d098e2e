/*
 * Binds banner models to rounded, center-cropped image views in a banner carousel. Each bound
 * image loads the model's img. A tap runs the token check before passing the model and the
 * constructor's activity to JumpNavigator. Holders are built in code rather than inflated, so
 * their size and corner radius are fixed here.
 */
package com.calmedor.live.modules.main.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.utils.ImManager
import com.calmedor.live.widget.PiuImageView
import com.youth.banner.adapter.BannerAdapter
import app.chat.model2.CommonBannerModel

/**
 * Passing emptyList to the base adapter means it starts with no items, so nothing is bound until
 * items are supplied to the base adapter.
 */
class BannerImageAdapter(private val activity: FragmentActivity?) :
    BannerAdapter<CommonBannerModel, ImageViewHolder2>(emptyList()) {
    var data: List<CommonBannerModel>? = null
    override fun onBindView(
        holder: ImageViewHolder2,
        data: CommonBannerModel,
        position: Int,
        size: Int
    ) {
        holder.imageView.loadImage(data.img)
        holder.imageView.setDebouncedOnClickListener {
            // Navigation runs only inside the checkToken callback, so every tap goes through the
            // token check first.
            ImManager.checkToken {
                JumpNavigator.startJump(activity, data)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageViewHolder2 {
        val imageView = PiuImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // CENTER_CROP fills the whole card and crops any overflow instead of leaving empty
            // bands.
            scaleType = ImageView.ScaleType.CENTER_CROP
            setCornerRadius(12.getDp().toFloat())
        }
        return ImageViewHolder2(imageView)
    }
}
