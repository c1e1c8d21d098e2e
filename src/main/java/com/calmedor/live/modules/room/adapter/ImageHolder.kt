/*
 * Holds one banner page's image view, exposed as itemLayout for binding.
 */
package com.calmedor.live.modules.room.adapter

import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.widget.PiuImageView

class ImageHolder(view: PiuImageView): RecyclerView.ViewHolder(view) {


    val itemLayout: PiuImageView = view

}
