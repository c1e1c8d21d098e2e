/*
 * Routes one-argument callbacks to six UserInfoFragment static handlers, chosen by the selector
 * fixed at construction, with the fragment passed first. Each branch casts the argument to its
 * handler's type: a String, CountryModel, InformationModel or UserInfoModel.
 */
package com.calmedor.live.modules.user.ui.fragment;

import app.model.CountryModel;
import app.model.InformationModel;
import app.chat.model2.UserInfoModel;

import kotlin.jvm.functions.Function1;

public final class UserInfoDispatcher implements Function1 {
    // Picks which UserInfoFragment callback invoke() forwards to.
    public final int selector;
    public final UserInfoFragment fragment;

    public UserInfoDispatcher(UserInfoFragment userInfoFragment, int selector) {
        this.selector = selector;
        this.fragment = userInfoFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Selectors 0, 3 and 5 and above all take a String, so giving a String to the wrong one of
        // these raises no cast error and simply reaches a different handler. Any selector from 5
        // upward, or a negative one, reaches onNicknameChanged.
        switch (this.selector) {
            case 0:
                return UserInfoFragment.onConstellationChanged(this.fragment, (String) arg);
            case 1:
                return UserInfoFragment.onCountryChanged(this.fragment, (CountryModel) arg);
            case 2:
                return UserInfoFragment.onInformationChanged(this.fragment, (InformationModel) arg);
            case 3:
                return UserInfoFragment.onSignatureChanged(this.fragment, (String) arg);
            case 4:
                return UserInfoFragment.bindUserInfo(this.fragment, (UserInfoModel) arg);
            default:
                return UserInfoFragment.onNicknameChanged(this.fragment, (String) arg);
        }
    }
}
