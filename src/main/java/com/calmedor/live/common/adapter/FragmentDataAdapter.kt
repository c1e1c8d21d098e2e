/*
 * Supplies ViewPager2 with one fragment per list item, built by the factory from position and
 * item. updateData diffs the old and new lists with ListDiffCallback, swaps data, then dispatches
 * the changes. Item ids are each item's hashCode, which containsItem matches against.
 */
package com.calmedor.live.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

open class FragmentDataAdapter<T : Identifiable>(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val fragmentFactory: ViewHolderFactory<T>
) : FragmentStateAdapter(fm, lifecycle) {
    open var data: List<T> = emptyList()
    @JvmField internal val diffCallback = ItemDiffCallback()

    override fun getItemCount(): Int = data.size

    open fun updateData(newData: List<T>, detectMoves: Boolean = true) {
        // An identical or equal list skips diffing.
        if (newData === data) return
        if (newData == data) return

        val oldData = this.data
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(oldData, newData, this), detectMoves)
        // Data is swapped before dispatch so the adapter callbacks read the new list.
        this.data = newData
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemId(position: Int): Long = data[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = data.any { it.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment = fragmentFactory.create(position, data[position])
}
