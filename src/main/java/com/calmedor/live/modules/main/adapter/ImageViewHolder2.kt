package com.calmedor.live.modules.main.adapter

import androidx.recyclerview.widget.yDTF4
import com.calmedor.live.widget.PiuImageView

class ImageViewHolder2(view: PiuImageView) : yDTF4(view) {

    /**
     * Typed as PiuImageView so binders can use it without a cast.
     */
    var imageView: PiuImageView

    init {
        imageView = view
    }
}
