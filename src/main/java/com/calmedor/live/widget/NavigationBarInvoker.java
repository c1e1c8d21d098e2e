/*
 * Wraps one of five PiuNavigationBar tab notifications as a Kotlin Function0, chosen by an index
 * fixed at construction, so a tab action can be passed as a no-argument callback.
 */
package com.calmedor.live.widget;

import kotlin.jvm.functions.Function0;

public final class NavigationBarInvoker implements Function0 {

    public final PiuNavigationBar bar;

    public NavigationBarInvoker(PiuNavigationBar bar, int i) {
        index = i;
        this.bar = bar;
    }

    public final int index;

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return PiuNavigationBar.notifyHomeTab(this.bar);
            case 1:
                return PiuNavigationBar.notifySquareTab(this.bar);
            case 2:
                return PiuNavigationBar.notifyOpenLiveTab(this.bar);
            case 3:
                return PiuNavigationBar.notifyMessageTab(this.bar);
            // Any index outside 0 to 3, negatives included, falls through to the My tab call.
            default:
                return PiuNavigationBar.notifyMyTab(this.bar);
        }
    }
}
