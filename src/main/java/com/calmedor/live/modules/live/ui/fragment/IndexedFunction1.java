/*
 * Binds a RoomMemberFragment and an index to a one-argument callback that receives a BodyRequest.
 * It passes all three to one of two RoomMemberRequests helpers, chosen by a selector fixed at
 * construction.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction1 implements Function1 {
    public final int selector;
    public final int index;
    public final RoomMemberFragment owner;

    /**
     * The second parameter becomes index and the third becomes selector, so (f, 5, 0) sets index 5
     * and picks applyRoomParams.
     */
    public IndexedFunction1(RoomMemberFragment fragment, int i, int i2) {
        this.selector = i2;
        this.owner = fragment;
        this.index = i;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1) {
        Object result;
        switch (this.selector) {
            case 0:
                result = RoomMemberRequests.applyRoomParams(this.owner, this.index, (BodyRequest) p1);
                break;
            default:
                result = RoomMemberRequests.applyRoomPageParams(this.owner, this.index, (BodyRequest) p1);
                break;
        }
        return result;
    }
}
