/*
 * Routes a view holder and view id pair from a VoicePkSettingsDialog list to selectPkTime
 * (selector 0) or selectPunish (any other value). Each call passes along the dialog and the
 * BindingAdapter captured at construction, plus the two invoke() arguments.
 */
package com.calmedor.live.modules.room.dialog;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ClickAdapterFunction2 implements Function2 {
    public final /* synthetic */ VoicePkSettingsDialog binder;
    public final /* synthetic */ BindingAdapter extra;
    public final /* synthetic */ int selector;

    @Override
    public final /* synthetic */ Object invoke(Object arg1, Object arg2) {
        int i = this.selector;
        BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) arg1;
        // Unboxing the second argument throws NullPointerException if it is null, before either
        // method is reached.
        int viewId = (Integer) arg2;
        switch (i) {
            case 0:
                return VoicePkSettingsDialog.selectPkTime(this.binder, this.extra, bindingHolder, viewId);
            default:
                return VoicePkSettingsDialog.selectPunish(this.binder, this.extra, bindingHolder, viewId);
        }
    }

    public /* synthetic */ ClickAdapterFunction2(VoicePkSettingsDialog binder, BindingAdapter extra, int i) {
        this.selector = i;
        this.binder = binder;
        this.extra = extra;
    }
}
