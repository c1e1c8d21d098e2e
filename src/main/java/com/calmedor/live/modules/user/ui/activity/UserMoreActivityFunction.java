/*
 * Adapts five UserMoreActivity callbacks to Kotlin's one-argument function type, with the activity
 * captured at construction passed first. The argument types are a UserInfoModel (0), a remark
 * String (1), a report String (2) and a UserInfoModel.Config (3). Any other id passes an Integer
 * to onBlockStateChanged.
 */
package com.calmedor.live.modules.user.ui.activity;

import app.chat.model2.UserInfoModel;

import kotlin.jvm.functions.Function1;

public final class UserMoreActivityFunction implements Function1 {
    public final int id;
    public final UserMoreActivity $tmp0;

    public UserMoreActivityFunction(UserMoreActivity userMoreActivity, int id) {
        this.id = id;
        this.$tmp0 = userMoreActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return UserMoreActivity.onUserLoaded$lambda$3(this.$tmp0, (UserInfoModel) p1);
            case 1:
                return UserMoreActivity.onRemarkSaved(this.$tmp0, (String) p1);
            case 2:
                return UserMoreActivity.onReportSubmitted(this.$tmp0, (String) p1);
            case 3:
                // UserInfoModel.Config is a nested type distinct from UserInfoModel, so passing
                // the outer model with id 3 throws ClassCastException.
                return UserMoreActivity.onSettingsLoaded(this.$tmp0, (UserInfoModel.Config) p1);
            default:
                // The Integer stays boxed, so a null block state reaches the handler as null.
                return UserMoreActivity.onBlockStateChanged(this.$tmp0, (Integer) p1);
        }
    }
}
