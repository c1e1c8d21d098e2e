/*
 * Routes one argument to UserDetailsActivity code, with the activity captured at construction
 * passed first. Ids 0 to 7 feed data into the screen: a List to the banner lambda, then a
 * UserInfoModel, a CountryModel, a remark String, a NowRoom, and Integer values for follow state,
 * fans count and gift count. Any other id lets UserDetailsRequests fill a BodyRequest.
 */
package com.calmedor.live.modules.user.ui.activity;

import java.util.List;

import app.chat.model2.UserInfoModel;
import com.drake.net.request.BodyRequest;
import app.model.CountryModel;
import app.model.NowRoom;

import kotlin.jvm.functions.Function1;

public final class UserDetailsActivityFunction implements Function1 {
    public final int id;
    public final UserDetailsActivity $tmp0;

    public UserDetailsActivityFunction(UserDetailsActivity userDetailsActivity, int id) {
        this.id = id;
        this.$tmp0 = userDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                // The List is cast raw, so its element type is not checked here.
                return UserDetailsActivity.updateBanner$lambda$3(this.$tmp0, (List) p1);
            case 1:
                return UserDetailsActivity.onUserInfoLoaded(this.$tmp0, (UserInfoModel) p1);
            case 2:
                return UserDetailsActivity.onCountryLoaded(this.$tmp0, (CountryModel) p1);
            case 3:
                return UserDetailsActivity.onRemarkChanged(this.$tmp0, (String) p1);
            case 4:
                return UserDetailsActivity.onNowRoomLoaded(this.$tmp0, (NowRoom) p1);
            case 5:
                // Ids 5 to 7 pass the Integer boxed rather than unboxed, so a null reaches the
                // handler instead of failing here.
                return UserDetailsActivity.onFollowStateChanged(this.$tmp0, (Integer) p1);
            case 6:
                return UserDetailsActivity.onFansCountChanged(this.$tmp0, (Integer) p1);
            case 7:
                return UserDetailsActivity.onGiftCountChanged(this.$tmp0, (Integer) p1);
            default:
                // Reached for id 8 and for any id outside 0 to 7, so p1 must then be a
                // BodyRequest.
                return UserDetailsRequests.putUserParams(this.$tmp0, (BodyRequest) p1);
        }
    }
}
