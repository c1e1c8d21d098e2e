/*
 * One-argument request builders that carry a String and an int fixed at construction. invoke hands
 * them, with the BodyRequest it receives, to a static parameter method in one of five classes. The
 * case index picks the target: comment page parameters in two different classes, room setting
 * parameters, invite-user page parameters, or category room page parameters for any other index.
 */
package com.calmedor.live.modules.dynamic.dialog;

import com.calmedor.live.modules.dynamic.ui.activity.CommentPageFetcher;
import com.calmedor.live.modules.live.dialog.RoomSettingUpdateLambda;
import com.calmedor.live.modules.live.ui.fragment.InviteUserListFetcher;
import com.calmedor.live.modules.main.ui.fragment.CategoryRoomsLoader;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class DynamicRouteAction implements Function1 {
    public final String text;
    public final int index;
    // Selects which callback body invoke runs.
    public final int caseIndex;

    public DynamicRouteAction(String text, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.index = index;
    }


    @Override
    public final Object invoke(Object id) {
        // Every branch casts the argument to BodyRequest, so the index changes only the
        // destination, not the expected input type.
        switch (this.caseIndex)
        {
            case 0: {
                int i = this.index;
                BodyRequest builder = (BodyRequest) id;
                return CommentPageLoader.addCommentPageParams(this.text, i, builder);
            }

            case 1: {
                int i1 = this.index;
                BodyRequest builder = (BodyRequest) id;
                return CommentPageFetcher.addCommentParams(this.text, i1, builder);
            }
            case 2:
            {
                int i = this.index;
                BodyRequest builder = (BodyRequest) id;
                return RoomSettingUpdateLambda.putSettingParams(this.text, i, builder);
            }
            case 3:
            {
                int type = this.index;
                BodyRequest builder = (BodyRequest) id;
                return InviteUserListFetcher.addRoomPageParams(this.text, type, builder);

            }

            // Any index other than 0 to 3 reaches the category loader, and as in every branch the
            // stored index is passed as the second argument.
            default:
                int type = this.index;
                BodyRequest builder = (BodyRequest) id;
                return CategoryRoomsLoader.logCategoryPage(this.text, type, builder);
        }
    }
}
