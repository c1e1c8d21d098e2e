/*
 * Wraps one of two VoicePkSettingsDialog list-setup routines as a Function2 that takes a
 * BindingAdapter and a RecyclerView. The dialog stored at construction is passed in first, and the
 * selector picks setupPunishList (0) or setupTimerList (any other value).
 */
package com.calmedor.live.modules.room.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BindViewFunction2 implements Function2 {
    public final /* synthetic */ VoicePkSettingsDialog binder;
    public final /* synthetic */ int selector;

    @Override
    public final /* synthetic */ Object invoke(Object arg1, Object arg2) {
        int i = this.selector;
        // Both arguments are cast before the switch, so arguments of the wrong type throw
        // ClassCastException whatever the selector is.
        BindingAdapter bindingAdapter = (BindingAdapter) arg1;
        RecyclerView recyclerView = (RecyclerView) arg2;
        switch (i) {
            case 0:
                return VoicePkSettingsDialog.setupPunishList(this.binder, bindingAdapter, recyclerView);
            default:
                return VoicePkSettingsDialog.setupTimerList(this.binder, bindingAdapter, recyclerView);
        }
    }

    public /* synthetic */ BindViewFunction2(VoicePkSettingsDialog binder, int i) {
        this.selector = i;
        this.binder = binder;
    }
}
