/*
 * Packages a room-entry request (owner service, name, tag and flag) as a no-argument Kotlin
 * function that can run later. Mode 0 sends the captured values to the enter-room callback, and
 * any other mode sends them to the permission callback.
 */
package com.calmedor.live.modules.live.utils;

import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {
    public final TrtcRoomService owner;
    public final String name;
    public final String tag;
    public final Boolean flag;
    /**
     * Only 0 is tested in invoke, so every other value, not just 1, selects the permission
     * callback.
     */
    public final int mode;

    public DeferredCall(TrtcRoomService owner, String name, String tag, Boolean flag, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.name = name;
        this.tag = tag;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return TrtcRoomService.enterRoomFromOpenCallback(this.owner, this.name, this.tag, this.flag);
            default:
                return TrtcRoomService.openAfterPermissionCallback(this.owner, this.name, this.tag, this.flag);
        }
    }
}
