/*
 * Forwards a two-argument call to one of eight RoomMenuDialog methods, each given the dialog
 * captured at construction. Selectors 0 to 3 take a view holder and an Integer and go to the menu
 * click handlers; 4 to 6 and the default take a BindingAdapter and a RecyclerView and go to the
 * list setup methods.
 */
package com.calmedor.live.modules.live.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

/**
 * Lambda bridge class LiveRecyclerBiDispatcher — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class LiveRecyclerBiDispatcher implements Function2 {
    /**
     * Passed first to every target, so click handlers and list setups all act on the same dialog.
     */
    public final RoomMenuDialog owner;
    public final int selector;

    public LiveRecyclerBiDispatcher(RoomMenuDialog owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // An argument pair of the wrong kind, such as an adapter and RecyclerView sent to selector
        // 0, fails at the cast with ClassCastException.
        switch (selector) {
            case 0: return RoomMenuDialog.onSettingsMenuClick(owner, (BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            case 1: return RoomMenuDialog.onInteractionMenuClick(owner, (BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            case 2: return RoomMenuDialog.onGiftEffectsMenuClick(owner, (BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            case 3: return RoomMenuDialog.onGameMenuClick(owner, (BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            // From here on each case expects an adapter and RecyclerView instead of a holder and
            // position.
            case 4: return RoomMenuDialog.setupInteractionMenuList(owner, (BindingAdapter) arg0, (RecyclerView) arg1);
            case 5: return RoomMenuDialog.setupToolsMenuList(owner, (BindingAdapter) arg0, (RecyclerView) arg1);
            case 6: return RoomMenuDialog.setupHostMenuList(owner, (BindingAdapter) arg0, (RecyclerView) arg1);
            // Any selector outside 0 to 6, not only 7, calls setupGameList.
            default: return RoomMenuDialog.setupGameList(owner, (BindingAdapter) arg0, (RecyclerView) arg1);
        }
    }
}
