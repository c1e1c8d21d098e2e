/*
 * Applies a UserEditInfoModel captured at construction to a UserInfoModel supplied on each call.
 * The work goes through one of three helpers in different classes: UserDetailsActivity's base-info
 * lambda (id 0), UserEditActivity.applyEditInfo (1) or UserEditInfoHelper.applyUserInfo (any other
 * id).
 */
package com.calmedor.live.modules.user.ui.activity;

import app.chat.model2.UserInfoModel;
import app.model.UserEditInfoModel;

import kotlin.jvm.functions.Function1;

public final class UserActivityFunction implements Function1 {
    public final int id;
    /**
     * The captured value is the edit model rather than an activity, so each target gets that model
     * as its first argument.
     */
    public final UserEditInfoModel $model;

    public UserActivityFunction(UserEditInfoModel userEditInfoModel, int id) {
        this.id = id;
        this.$model = userEditInfoModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return UserDetailsActivity.applyBaseInfo$lambda$5(this.$model, (UserInfoModel) p1);
            case 1:
                return UserEditActivity.applyEditInfo(this.$model, (UserInfoModel) p1);
            default:
                return UserEditInfoHelper.applyUserInfo(this.$model, (UserInfoModel) p1);
        }
    }
}
