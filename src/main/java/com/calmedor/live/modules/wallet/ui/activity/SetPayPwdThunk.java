/*
 * Carries a SetPayPwdActivity and its SetPayPwdBinding into a Function0, so one of four
 * pay-password screen actions can run later. The actions are binding the password fields, toggling
 * either eye icon, and validating then submitting the password.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import app.ui.binding.SetPayPwdBinding;

import kotlin.jvm.functions.Function0;

public final class SetPayPwdThunk implements Function0 {
    public final SetPayPwdActivity activity;
    public final SetPayPwdBinding wrapper;
    public final int branch;

    /**
     * This constructor fixes branch at 3, so invoke falls to the default case and runs
     * validateAndSubmitPassword.
     */
    public SetPayPwdThunk(SetPayPwdBinding setPayPwdBinding, SetPayPwdActivity setPayPwdActivity) {
        branch = 3;
        wrapper = setPayPwdBinding;
        activity = setPayPwdActivity;
    }

    public SetPayPwdThunk(SetPayPwdActivity setPayPwdActivity, SetPayPwdBinding setPayPwdBinding, int i2) {
        branch = i2;
        activity = setPayPwdActivity;
        wrapper = setPayPwdBinding;
    }

    @Override
    public final Object invoke() {
        // Each branch passes the binding first and the activity second, the reverse of the order
        // the three-argument constructor takes them in.
        switch (branch) {
            case 0:
                return SetPayPwdActivity.bindPasswordFields(wrapper, activity);
            case 1:
                return SetPayPwdActivity.toggleNewPasswordEye(wrapper, activity);
            case 2:
                return SetPayPwdActivity.toggleAgainPasswordEye(wrapper, activity);
            default:
                return SetPayPwdActivity.validateAndSubmitPassword(wrapper, activity);
        }
    }
}
