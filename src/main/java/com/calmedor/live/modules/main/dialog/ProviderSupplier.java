/*
 * Adapts an EditGroupInfoDialog into a no-argument function with four actions chosen by the
 * construction code. Code 0 runs dismissDialogAction, 1 openPhotoPickerAction, 2
 * onPhotoPickerClicked, and anything else clearGroupImage.
 */
package com.calmedor.live.modules.main.dialog;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    // Selects which callback of the target this instance forwards to.
    public final int classId;
    public final EditGroupInfoDialog target;

    public ProviderSupplier(EditGroupInfoDialog editGroupInfoDialog, int i2) {
        this.classId = i2;
        this.target = editGroupInfoDialog;
    }

    @Override
    public final Object invoke() {
        // Codes 1 and 2 reach different helpers, so they are not interchangeable even though both
        // concern the photo picker.
        switch (this.classId) {
            case 0:
                return EditGroupInfoDialog.dismissDialogAction(this.target);
            case 1:
                return EditGroupInfoDialog.openPhotoPickerAction(this.target);
            case 2:
                return EditGroupInfoDialog.onPhotoPickerClicked(this.target);
            default:
                return EditGroupInfoDialog.clearGroupImage(this.target);
        }
    }
}
