/*
 * Holds one ArrayList and, when invoked with no argument, asks one of thirteen list-loading
 * classes whether that list is empty, so a loader can pass its emptiness check around as a
 * Function0. The index is fixed at construction and selects which loader's check runs. The list
 * field keeps the reference the caller passed in, so the check sees any changes made to that list
 * after construction.
 */
package com.calmedor.live.modules.collect.ui.fragment;

import com.calmedor.live.modules.dynamic.dialog.SocialListLoadCoroutine;
import com.calmedor.live.modules.dynamic.ui.activity.LoadDetailsRequest;
import com.calmedor.live.modules.dynamic.ui.activity.MyFollowListLoader;
import com.calmedor.live.modules.main.dialog.LoadMoreHost;
import com.calmedor.live.modules.main.ui.activity.MuteListLoad;
import com.calmedor.live.modules.main.ui.fragment.RecentListLambda;
import com.calmedor.live.modules.main.ui.fragment.SearchLoadCoroutine;
import com.calmedor.live.modules.main.ui.fragment.SearchRequestA;
import com.calmedor.live.modules.room.ui.fragment.RoomRankLoader;
import com.calmedor.live.modules.room.ui.fragment.RoomToolsStoreLoadCoroutine;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback over a captured list; index selects the target.
public final class CollectListSupplier0 implements Function0 {
    public final int index;
    /**
     * Stored as given, not copied, so its contents at invoke time decide the answer.
     */
    public final ArrayList list;

    @Override
    public final Object invoke() {
        // Indexes 0 to 11 each name their own loader, and 12 or any other value falls to
        // RoomRankLoader. The callee's result is returned unchanged as an Object.
        switch (this.index) {
            case 0:
                return MyJoinedListLoad.isListEmpty(this.list);
            case 1:
                return FansListLoadingTask.isListEmpty(this.list);
            case 2:
                return FollowListLoadCoroutine.isEmptyList(this.list);
            case 3:
                return SocialListLoadCoroutine.isEmptyList(this.list);
            case 4:
                return LoadDetailsRequest.isListEmpty(this.list);
            case 5:
                return MyFollowListLoader.isListEmpty(this.list);
            case 6:
                return LoadMoreHost.isListEmpty(this.list);
            case 7:
                return MuteListLoad.isListEmpty(this.list);
            case 8:
                return SearchLoadCoroutine.isZoneListEmpty(this.list);
            case 9:
                return SearchRequestA.isListEmpty(this.list);
            case 10:
                return RecentListLambda.isListEmpty(this.list);
            case 11:
                return RoomToolsStoreLoadCoroutine.isAdminsEmpty(this.list);
            default:
                return RoomRankLoader.isMonarchsEmpty(this.list);
        }
    }

    public CollectListSupplier0(ArrayList arrayList, int index) {
        this.index = index;
        this.list = arrayList;
    }
}
