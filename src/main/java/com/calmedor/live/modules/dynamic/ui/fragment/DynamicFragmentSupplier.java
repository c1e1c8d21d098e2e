/*
 * Turns a captured list view holder into a no-argument Function0 whose invoke runs one action for
 * that holder. The actions are opening user details or content detail for a dynamic post, or
 * sending a room event from a guild-party or recommended-video list.
 */
package com.calmedor.live.modules.dynamic.ui.fragment;

import com.drake.brv.BindingAdapter;

import com.calmedor.live.modules.main.ui.fragment.GuildPartyFragment;
import com.calmedor.live.modules.shortvideo.adapter.RecommendVideoAdapter;

import kotlin.jvm.functions.Function0;

public final class DynamicFragmentSupplier implements Function0 {
    public final int id;
    public final BindingAdapter.BindingViewHolder holder;

    public DynamicFragmentSupplier(BindingAdapter.BindingViewHolder bindingHolder, int i) {
        this.id = i;
        this.holder = bindingHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            return DynamicFragment.openUserDetails(this.holder);
        }
        if (i == 1) {
            return DynamicFragment.openContentDetail(this.holder);
        }
        // Selector 2 falls through to GuildPartyFragment below. Selector 3, -1 and every value
        // outside 0 to 2 reach RecommendVideoAdapter.
        if (i != 2) {
            return RecommendVideoAdapter.postRoomEvents(this.holder);
        }
        return GuildPartyFragment.sendRoomEvent(this.holder);
    }
}
