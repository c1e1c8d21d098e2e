/*
 * RecyclerView holder whose whole item view is a single PiuImageView, exposed as itemLayout.
 */
package com.calmedor.live.modules.main.adapter

import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.widget.PiuImageView

class ImageViewHolder(val itemLayout: PiuImageView) : RecyclerView.ViewHolder(itemLayout)
