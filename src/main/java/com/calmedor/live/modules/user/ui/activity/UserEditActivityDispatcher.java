/*
 * Routes a one-argument callback to one of eight UserEditActivity static handlers, chosen by the
 * selector given at construction, with the activity passed first. Each branch casts the argument
 * to the type its handler takes. Most take a String; the others take an Integer, a CountryModel or
 * an InformationModel.
 */
package com.calmedor.live.modules.user.ui.activity;

import app.model.CountryModel;
import app.model.InformationModel;

import kotlin.jvm.functions.Function1;

public final class UserEditActivityDispatcher implements Function1 {

    // Picks which UserEditActivity callback invoke() forwards to.
    public final int selector;

    public UserEditActivityDispatcher(UserEditActivity userEditActivity, int selector) {
        this.selector = selector;
        this.activity = userEditActivity;
    }

    /**
     * Declared after the constructor but set there, so it is ready before any invoke() call.
     */
    public final UserEditActivity activity;

    @Override
    public final Object invoke(Object arg) {
        // Any selector outside 0 to 6, negatives included, reaches the signature handler. A
        // mismatched argument type fails with ClassCastException at the branch's cast, before the
        // handler runs.
        switch (this.selector) {
            case 0:
                return UserEditActivity.saveAvatarKey(this.activity, (String) arg);
            case 1:
                return UserEditActivity.setNicknameDescription(this.activity, (String) arg);
            case 2:
                return UserEditActivity.loadAvatar(this.activity, (String) arg);
            case 3:
                return UserEditActivity.updateSexLayout(this.activity, (Integer) arg);
            case 4:
                return UserEditActivity.setBirthdayDescription(this.activity, (String) arg);
            case 5:
                return UserEditActivity.setCountryDescription(this.activity, (CountryModel) arg);
            case 6:
                return UserEditActivity.updateBodyAndLoveTarget(this.activity, (InformationModel) arg);
            default:
                return UserEditActivity.setSignatureText(this.activity, (String) arg);
        }
    }
}
