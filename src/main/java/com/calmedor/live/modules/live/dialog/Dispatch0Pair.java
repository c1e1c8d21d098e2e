/*
 * A no-argument callback into MicSettingDialog: id 0 runs the upload-failure handler and any other
 * id runs the save click handler. The target dialog is fixed at construction and used by both
 * paths.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class Dispatch0Pair implements Function0 {
    public final int $id;
    public final MicSettingDialog target;

    public Dispatch0Pair(MicSettingDialog micSettingDialog, int i) {
        this.$id = i;
        this.target = micSettingDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return MicSettingDialog.onUploadFailure(this.target);
            default:
                return MicSettingDialog.saveClick(this.target);
        }
    }
}
