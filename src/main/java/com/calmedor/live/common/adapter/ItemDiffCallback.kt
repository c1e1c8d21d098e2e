package com.calmedor.live.common.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same when their unique identifiers match; contents are the same when they are equal.
 */
class ItemDiffCallback : DiffUtil.ItemCallback<Identifiable>() {
    override fun areItemsTheSame(oldItem: Identifiable, newItem: Identifiable): Boolean =
        oldItem.uniqueIdentifier == newItem.uniqueIdentifier

    override fun areContentsTheSame(oldItem: Identifiable, newItem: Identifiable): Boolean = oldItem == newItem
}
