/*
 * Holds the inflated privilege summary binding for one row of PrivilegeAdapter.
 */
package com.calmedor.live.modules.noble.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NoblePrivilegeSummaryItemBinding

class NobleViewHolder(private val adapter: PrivilegeAdapter, val binding: NoblePrivilegeSummaryItemBinding) : RecyclerView.ViewHolder(
    binding.root) {
}
