/*
 * Routes a single argument to one of three ChatUpMicSettingDialog handlers, chosen by id.
 */
package com.calmedor.live.modules.live.dialog;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class Dispatch1 implements Function1 {
    public final int $id;
    public final ChatUpMicSettingDialog target;

    public Dispatch1(ChatUpMicSettingDialog chatUpMicSettingDialog, int i) {
        this.$id = i;
        this.target = chatUpMicSettingDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 1 both take an Integer, for the permission list and for the only-fans state.
        // Every other id expects a BindingViewHolder and binds a request item.
        switch (this.$id) {
            case 0:
                return ChatUpMicSettingDialog.populatePermissionList(this.target, (Integer) obj);
            case 1:
                return ChatUpMicSettingDialog.applyOnlyFansState(this.target, (Integer) obj);
            default:
                return ChatUpMicSettingDialog.bindRequestItem(this.target, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
