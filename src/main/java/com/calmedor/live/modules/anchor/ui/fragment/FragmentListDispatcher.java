/*
 * Binds an AnchorGrowthFragment to five static callbacks as one Function1, so refresh, data-load
 * and countdown events can each be handed the same kind of object. The id fixed at construction
 * decides both which method runs and what type the incoming argument must have.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import app.live.model.AnchorStarLevelConfig;

import com.drake.brv.PageRefreshLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Routes invoke() to the fragment callback selected by {@code id}. */
public final class FragmentListDispatcher implements Function1 {
    public final int id;
    public final AnchorGrowthFragment fragment;

    public FragmentListDispatcher(AnchorGrowthFragment anchorGrowthFragment, int i) {
        this.id = i;
        this.fragment = anchorGrowthFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 takes a PageRefreshLayout, 1 a List, 2 an AnchorStarLevelConfig and 3 a Boolean; 4 and
        // any other value treat the argument as a String for onCountdownTick.
        int i = this.id;
        if (i == 0) {
            return AnchorGrowthFragment.onPageRefresh(this.fragment, (PageRefreshLayout) obj);
        }
        if (i == 1) {
            return AnchorGrowthFragment.onLevelListLoaded(this.fragment, (List) obj);
        }
        if (i == 2) {
            return AnchorGrowthFragment.bindLevelInfo(this.fragment, (AnchorStarLevelConfig) obj);
        }
        if (i != 3) {
            return AnchorGrowthFragment.onCountdownTick(this.fragment, (String) obj);
        }
        return AnchorGrowthFragment.onCountdownFinished(this.fragment, (Boolean) obj);
    }
}
