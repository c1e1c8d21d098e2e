/*
 * Presents two snapshots of Identifiable items to DiffUtil. Sizes come from the lists, and the
 * adapter's diffCallback decides whether two items are the same and whether their contents match.
 */
package com.calmedor.live.common.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListDiffCallback extends DiffUtil.Callback {
    final FragmentDataAdapter adapter;
    final List<Identifiable> newData;
    final List<Identifiable> oldData;

    public ListDiffCallback(List<Identifiable> oldList, List<Identifiable> newList, FragmentDataAdapter adapter) {
        this.oldData = oldList;
        this.newData = newList;
        this.adapter = adapter;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // DiffUtil asks this only for pairs that areItemsTheSame has already matched, so this
        // check decides whether a matched item is reported as changed.
        return this.adapter.diffCallback.areContentsTheSame(this.oldData.get(oldPosition), this.newData.get(newPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return this.adapter.diffCallback.areItemsTheSame(this.oldData.get(oldPosition), this.newData.get(newPosition));
    }

    @Override
    public int getNewListSize() {
        return this.newData.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldData.size();
    }
}
