/*
 * RecyclerView holder whose item view is the binding's root; it keeps both the binding and its
 * owning adapter.
 */
package com.calmedor.live.modules.main.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemWindowActiveBinding

class BindingViewHolder(
    private val adapter: ImageListAdapter,
    val binding: ItemWindowActiveBinding
) : RecyclerView.ViewHolder(binding.root)
