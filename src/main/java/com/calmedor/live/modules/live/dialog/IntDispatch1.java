/*
 * A single-argument callback into LiveSettingDialog with four branches, each returning the
 * helper's result.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function1;

public final class IntDispatch1 implements Function1 {
    public final int $id;
    public final LiveSettingDialog target;

    public IntDispatch1(LiveSettingDialog liveSettingDialog, int i) {
        this.$id = i;
        this.target = liveSettingDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects a String room type. Ids 1 and 2 expect Integers for the camera and default
        // video settings. Every other id, including 3 and any negative value, expects an Integer
        // for the default mute sync.
        switch (this.$id) {
            case 0:
                return LiveSettingDialog.applyRoomType(this.target, (String) obj);
            case 1:
                return LiveSettingDialog.syncOpenCamera(this.target, (Integer) obj);
            case 2:
                return LiveSettingDialog.syncDefaultVideo(this.target, (Integer) obj);
            default:
                return LiveSettingDialog.syncDefaultMute(this.target, (Integer) obj);
        }
    }
}
