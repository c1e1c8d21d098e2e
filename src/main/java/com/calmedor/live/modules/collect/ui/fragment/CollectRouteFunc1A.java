/*
 * Pairs a captured ArrayList with the BindingAdapter passed at call time and asks one of twelve
 * list loaders whether there is data to show, so a loader can hand this check to an adapter-driven
 * screen as a Function1. The index fixed at construction picks the loader. Index numbers do not
 * line up with CollectListSupplier0: index 8 here reaches SearchLoadCoroutine's non-empty check,
 * while index 8 there reaches its zone-list check.
 */
package com.calmedor.live.modules.collect.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.dynamic.dialog.SocialListLoadCoroutine;
import com.calmedor.live.modules.dynamic.ui.activity.LoadDetailsRequest;
import com.calmedor.live.modules.dynamic.ui.activity.MyFollowListLoader;
import com.calmedor.live.modules.main.dialog.LoadMoreHost;
import com.calmedor.live.modules.main.ui.activity.MuteListLoad;
import com.calmedor.live.modules.main.ui.fragment.RecentListLambda;
import com.calmedor.live.modules.main.ui.fragment.SearchLoadCoroutine;
import com.calmedor.live.modules.room.ui.fragment.RoomRankLoader;
import com.calmedor.live.modules.room.ui.fragment.RoomToolsStoreLoadCoroutine;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Shared adapter callback over a captured list; index selects the target.
public final class CollectRouteFunc1A implements Function1 {
    public final int index;
    /**
     * Kept by reference, so the loader reads the list's contents as they are when invoke runs, not
     * when this object is built.
     */
    public final ArrayList list;

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the argument to BindingAdapter before calling, so passing anything else
        // throws ClassCastException. Index 11 and any unlisted value go to RoomRankLoader.
        switch (this.index) {
            case 0:
                return MyJoinedListLoad.hasListData(this.list, (BindingAdapter) obj);
            case 1:
                return FansListLoadingTask.hasItems(this.list, (BindingAdapter) obj);
            case 2:
                return FollowListLoadCoroutine.hasRowsFilter(this.list, (BindingAdapter) obj);
            case 3:
                return SocialListLoadCoroutine.hasNonEmptyItems(this.list, (BindingAdapter) obj);
            case 4:
                return LoadDetailsRequest.hasItems(this.list, (BindingAdapter) obj);
            case 5:
                return MyFollowListLoader.isListNotEmpty(this.list, (BindingAdapter) obj);
            case 6:
                return LoadMoreHost.hasNonEmptyList(this.list, (BindingAdapter) obj);
            case 7:
                return MuteListLoad.hasItems(this.list, (BindingAdapter) obj);
            case 8:
                return SearchLoadCoroutine.isListNotEmpty(this.list, (BindingAdapter) obj);
            case 9:
                return RecentListLambda.hasItemsFilter(this.list, (BindingAdapter) obj);
            case 10:
                return RoomToolsStoreLoadCoroutine.hasExtraRankItems(this.list, (BindingAdapter) obj);
            default:
                return RoomRankLoader.isListNotEmpty(this.list, (BindingAdapter) obj);
        }
    }

    public CollectRouteFunc1A(ArrayList arrayList, int index) {
        this.index = index;
        this.list = arrayList;
    }
}
