/*
 * Keeps the PiuImageView typed so binding code can use it without casting itemView.
 */
package com.calmedor.live.modules.main.adapter

import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.widget.PiuImageView

class ImageViewHolder2(view: PiuImageView) : RecyclerView.ViewHolder(view) {

    var imageView: PiuImageView

    init {
        imageView = view
    }
}
