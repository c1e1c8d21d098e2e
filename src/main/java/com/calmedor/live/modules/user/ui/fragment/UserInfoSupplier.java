/*
 * Zero-argument callback that calls one of five UserInfoFragment static actions, chosen by the
 * selector fixed at construction, and returns that action's result. The fragment is its only
 * input.
 */
package com.calmedor.live.modules.user.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class UserInfoSupplier implements Function0 {
    // Picks which UserInfoFragment action invoke() forwards to.
    public final int selector;
    public final UserInfoFragment fragment;

    public UserInfoSupplier(UserInfoFragment userInfoFragment, int selector) {
        this.selector = selector;
        this.fragment = userInfoFragment;
    }

    @Override
    public final Object invoke() {
        // Nothing is cast here, so no selector can fail on argument type. Any value from 4 upward,
        // or a negative one, runs onEditClick.
        switch (this.selector) {
            case 0:
                return UserInfoFragment.onGiftWallClick(this.fragment);
            case 1:
                return UserInfoFragment.onMedalClick(this.fragment);
            case 2:
                return UserInfoFragment.onDecorateClick(this.fragment);
            case 3:
                return UserInfoFragment.onDecorateAltClick(this.fragment);
            default:
                return UserInfoFragment.onEditClick(this.fragment);
        }
    }
}
