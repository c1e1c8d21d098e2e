/*
 * Maps three RoomEditDialog actions onto one Function0: index 0 clears the cover image, 1 opens
 * the photo picker, and any other value confirms. The handler's result is returned unchanged.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class RoomEditAction implements Function0 {
    public final int caseIndex;
    public final RoomEditDialog owner;

    public RoomEditAction(RoomEditDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(caseIndex) {
            case 0:
                return RoomEditDialog.clearCoverImage(owner);
            case 1:
                return RoomEditDialog.onPhotoPickerClick(owner);
            default:
                return RoomEditDialog.onConfirmClick(owner);
        }
    }
}
