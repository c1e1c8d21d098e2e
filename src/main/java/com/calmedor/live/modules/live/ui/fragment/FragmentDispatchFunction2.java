/*
 * Lets one Kotlin two-argument function type carry any of four LiveRoomFragment callbacks. The int
 * chosen at construction picks the target, and invoke casts both untyped arguments to that
 * target's parameter types, passes them with the stored fragment, and returns the static call's
 * result unchanged.
 */
package com.calmedor.live.modules.live.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;
import com.calmedor.live.modules.room.dialog.VoicePkTemplateDialog;

import kotlin.jvm.functions.Function2;

public final class FragmentDispatchFunction2 implements Function2 {
    /**
     * This is fixed at construction. Values 0, 1 and 2 have their own cases, and every other
     * value, not only 3, falls to the interval-tick branch.
     */
    public final int selector;
    public final LiveRoomFragment owner;

    public FragmentDispatchFunction2(LiveRoomFragment liveRoomFragment, int i) {
        this.selector = i;
        this.owner = liveRoomFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1, Object p2) {
        Object result;
        switch (this.selector) {
            case 0:
                // A null or non-Integer second argument fails here on the cast or the unboxing,
                // before the fragment is reached.
                result = LiveRoomFragment.onItemClick(this.owner, (BindingAdapter.BindingViewHolder) p1, ((Integer) p2).intValue());
                break;
            case 1:
                result = LiveRoomFragment.setupList(this.owner, (BindingAdapter) p1, (RecyclerView) p2);
                break;
            case 2:
                result = LiveRoomFragment.onTemplateSelected(this.owner, ((Integer) p1).intValue(), (VoicePkTemplateDialog) p2);
                break;
            default:
                result = LiveRoomFragment.onIntervalTick(this.owner, (Interval) p1, ((Long) p2).longValue());
                break;
        }
        return result;
    }
}
