/*
 * Holds the banner's PiuImageView so binding code can reach it without casting itemView.
 */
package com.calmedor.live.modules.user.adapter

import androidx.recyclerview.widget.RecyclerView

import com.calmedor.live.widget.PiuImageView

class BannerImageViewHolder(view : PiuImageView) : RecyclerView.ViewHolder(view) {
    var imageView: PiuImageView = view
}
