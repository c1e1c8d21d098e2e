/*
 * Binds a MediaUploadDialog to one of three static routines as a Function0. Selector 0 runs
 * invokeOpenMusicPicker, 1 runs closeAndNotify, and any other value runs startUploadCheck, each
 * given the dialog captured by the constructor.
 */
package com.calmedor.live.modules.room.dialog;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class RoomStatusFunction0 implements Function0 {
    public final /* synthetic */ MediaUploadDialog owner;
    public final /* synthetic */ int selector;

    @Override
    public final /* synthetic */ Object invoke() {
        switch (this.selector) {
            case 0:
                return MediaUploadDialog.invokeOpenMusicPicker(this.owner);
            case 1:
                return MediaUploadDialog.closeAndNotify(this.owner);
            default:
                return MediaUploadDialog.startUploadCheck(this.owner);
        }
    }

    public /* synthetic */ RoomStatusFunction0(MediaUploadDialog owner, int i) {
        this.selector = i;
        this.owner = owner;
    }
}
