/*
 * Exposes three UserCardDialog actions as Function0 instances bound to one dialog. Selector 0
 * calls closeDialog, 1 calls followUser, and any other value calls leaveRoom, each receiving the
 * dialog stored at construction.
 */
package com.calmedor.live.modules.room.dialog;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class RoomValueFunction0 implements Function0 {
    public final /* synthetic */ UserCardDialog owner;
    public final /* synthetic */ int selector;

    @Override
    public final /* synthetic */ Object invoke() {
        switch (this.selector) {
            case 0:
                return UserCardDialog.closeDialog(this.owner);
            case 1:
                return UserCardDialog.followUser(this.owner);
            default:
                return UserCardDialog.leaveRoom(this.owner);
        }
    }

    public /* synthetic */ RoomValueFunction0(UserCardDialog owner, int i) {
        this.selector = i;
        this.owner = owner;
    }
}
