/*
 * Wraps one of three PopularSearchDialog static methods as a no-argument Function0 bound to a
 * dialog given at construction. Selector 0 calls dismissOnCancel, 1 calls dismissOnAction, and any
 * other value calls dismissOnClick, each receiving the stored dialog.
 */
package com.calmedor.live.modules.room.dialog;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class RoomSessionFunction0 implements Function0 {
    public final /* synthetic */ PopularSearchDialog owner;
    public final /* synthetic */ int selector;

    @Override
    public final /* synthetic */ Object invoke() {
        switch (this.selector) {
            case 0:
                return PopularSearchDialog.dismissOnCancel(this.owner);
            case 1:
                return PopularSearchDialog.dismissOnAction(this.owner);
            default:
                return PopularSearchDialog.dismissOnClick(this.owner);
        }
    }

    public /* synthetic */ RoomSessionFunction0(PopularSearchDialog owner, int i) {
        this.selector = i;
        this.owner = owner;
    }
}
