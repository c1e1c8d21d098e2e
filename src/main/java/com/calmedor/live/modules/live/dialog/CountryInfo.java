/*
 * A single-argument function that only forwards to MicSettingDialog, returning that method's
 * result.
 */
package com.calmedor.live.modules.live.dialog;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class CountryInfo implements Function1 {
    public final int $id;
    public final MicSettingDialog target;

    /**
     * The id fixes the expected argument: 0 needs a BindingViewHolder for image item binding, and
     * any other id needs a String for the upload-success handler, otherwise the cast throws
     * ClassCastException.
     */
    public CountryInfo(MicSettingDialog micSettingDialog, int i) {
        this.$id = i;
        this.target = micSettingDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return MicSettingDialog.bindImageItem(this.target, (BindingAdapter.BindingViewHolder) obj);
            default:
                return MicSettingDialog.onUploadSuccess(this.target, (String) obj);
        }
    }
}
