/*
 * Turns the two-argument callbacks of HomeVoiceFragment into calls on its static handlers, always
 * passing the fragment first. Depending on the index, the pair is a row holder and position, an
 * adapter and its RecyclerView, or an Interval and a Long.
 */
package com.calmedor.live.modules.main.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

public final class ItemBindingDispatcher implements Function2 {
    public final int caseIndex;
    public final HomeVoiceFragment owner;

    public ItemBindingDispatcher(HomeVoiceFragment homeVoiceFragment, int i) {
        this.caseIndex = i;
        this.owner = homeVoiceFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Indexes 0 and 4 take a holder and a position, 1 and 2 take an adapter and a
        // RecyclerView, and 3 takes an Interval and a Long; any index not in 0 to 3 runs the room
        // click handler.
        switch (this.caseIndex) {
            case 0:
                return HomeVoiceFragment.setupBannerOnCreate(this.owner, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 1:
                return HomeVoiceFragment.setupPopularLinearAdapter(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
            case 2:
                return HomeVoiceFragment.setupPopularAdapter(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
            case 3:
                // The Long is unboxed here, so a null value throws NullPointerException.
                return HomeVoiceFragment.onIntervalTick(this.owner, (Interval) obj, ((Long) obj2).longValue());
            default:
                return HomeVoiceFragment.onRoomItemClick(this.owner, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }
}
