/*
 * Carries a Kotlin Triple into one of six request builders, letting each list loader configure a
 * BodyRequest from the three values it captured earlier. The index fixed at construction picks the
 * builder, and the Triple is passed as given together with the request argument.
 */
package com.calmedor.live.modules.collect.ui.fragment;

import com.calmedor.live.modules.room.ui.fragment.RoomRankLoader;
import com.calmedor.live.modules.room.ui.fragment.RoomToolsStoreLoadCoroutine;

import com.drake.net.request.BodyRequest;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

// Shared request-configuring callback over a captured triple; index selects the target.
public final class CollectTripleRouteFunc1A implements Function1 {
    public final int index;
    /**
     * Handed to the builder as given; this class never reads its components.
     */
    public final Triple triple;

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 4 call MyJoinedListLoad, CollectListRequest, FansListLoadingTask,
        // FollowListLoadCoroutine and RoomToolsStoreLoadCoroutine, and index 5 or any other value
        // reaches RoomRankLoader. An argument that is not a BodyRequest throws ClassCastException.
        switch (this.index) {
            case 0:
                return MyJoinedListLoad.configureRequest(this.triple, (BodyRequest) obj);
            case 1:
                return CollectListRequest.configureRequest(this.triple, (BodyRequest) obj);
            case 2:
                return FansListLoadingTask.configureRequest(this.triple, (BodyRequest) obj);
            case 3:
                return FollowListLoadCoroutine.configureRequest(this.triple, (BodyRequest) obj);
            case 4:
                return RoomToolsStoreLoadCoroutine.configureRequest(this.triple, (BodyRequest) obj);
            default:
                return RoomRankLoader.configureRequest(this.triple, (BodyRequest) obj);
        }
    }

    public CollectTripleRouteFunc1A(Triple triple, int index) {
        this.index = index;
        this.triple = triple;
    }
}
