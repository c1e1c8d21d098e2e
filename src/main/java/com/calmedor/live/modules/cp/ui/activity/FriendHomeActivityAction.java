/*
 * One-argument callbacks for FriendHomeActivity. invoke casts its argument according to the case
 * index fixed at construction and forwards it with the activity to a static method. Index 0
 * handles a PageRefreshLayout refresh, and 1 to 3 bind a level and the left and right users. Any
 * other index adds friend request parameters to a BodyRequest.
 */
package com.calmedor.live.modules.cp.ui.activity;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.modules.cp.model.LevelModel;
import com.calmedor.live.modules.cp.model.UserModel;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class FriendHomeActivityAction implements Function1 {
    // Selects which callback body invoke runs.
    public final int caseIndex;
    public final FriendHomeActivity activity;

    public FriendHomeActivityAction(FriendHomeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object o) {
        switch (this.caseIndex) {
            case 0:
                return FriendHomeActivity.loadOnRefresh(this.activity, (PageRefreshLayout) o);
            case 1:
                return FriendHomeActivity.bindLevel(this.activity, (LevelModel) o);
            case 2:
                return FriendHomeActivity.bindLeftUser(this.activity, (UserModel) o);
            case 3:
                return FriendHomeActivity.bindRightUser(this.activity, (UserModel) o);
            // Any index other than 0 to 3 lands here, so a mistyped index treats its argument as a
            // BodyRequest and fails the cast unless it is one.
            default:
                return FriendHomeRequestParams.addFriendParams(this.activity, (BodyRequest) o);
        }
    }
}
