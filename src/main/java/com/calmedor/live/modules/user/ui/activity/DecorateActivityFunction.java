/*
 * Forwards one argument to DecorateActivity code, bound to the activity given at construction. Id
 * 0 hands a UserInfoModel to the user-info update lambda. Any other id hands a BodyRequest to
 * DecorateRequests so it can set request parameters.
 */
package com.calmedor.live.modules.user.ui.activity;

import app.chat.model2.UserInfoModel;
import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class DecorateActivityFunction implements Function1 {
    public final int id;
    public final DecorateActivity $tmp0;

    public DecorateActivityFunction(DecorateActivity decorateActivity, int id) {
        this.id = id;
        this.$tmp0 = decorateActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return DecorateActivity.onUserInfoUpdated$lambda$3(this.$tmp0, (UserInfoModel) p1);
            default:
                // This target lives in DecorateRequests, yet it still receives the activity as its
                // first argument.
                return DecorateRequests.putDecorateParams(this.$tmp0, (BodyRequest) p1);
        }
    }
}
