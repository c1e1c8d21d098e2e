/*
 * Maps a regex MatchResult to one of four AnchorGrowthFragment builders, for points or crystal
 * values at level or total scope. Each builder takes the captured FragmentActivity rather than a
 * fragment, and the fixed index chooses which one runs.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

// Shared regex-match callback bound to an activity; index selects the target.
public final class AnchorRouteFunc1D implements Function1 {
    public final int index;
    public final FragmentActivity activity;

    public AnchorRouteFunc1D(FragmentActivity fragmentActivity, int index) {
        this.index = index;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 and 1 are the level variants and 2 is the points total. Any other index
        // reaches the crystal total builder.
        switch (this.index) {
            case 0:
                return AnchorGrowthFragment.pointsSpanForLevel(this.activity, (MatchResult) obj);
            case 1:
                return AnchorGrowthFragment.crystalSpanForLevel(this.activity, (MatchResult) obj);
            case 2:
                return AnchorGrowthFragment.pointsSpanForTotal(this.activity, (MatchResult) obj);
            default:
                return AnchorGrowthFragment.crystalSpanForTotal(this.activity, (MatchResult) obj);
        }
    }
}
