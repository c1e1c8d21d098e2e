/*
 * Exposes three MainActivity actions as no-argument Kotlin functions: loading user info,
 * refreshing the message badge and initialising chat tabs.
 */
package com.calmedor.live.modules.main.ui.activity;

import kotlin.jvm.functions.Function0;

public final class MainActivityCallback implements Function0 {
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 0 loads user info, index 1 refreshes the badge, and index 2 or higher initialises
        // the chat tabs.
        switch (caseIndex) {
            case 0:
                return MainActivity.access$loadUserInfo(activity);
            case 1:
                return MainActivity.access$refreshMessageBadge(activity);
            default:
                return MainActivity.access$initChatTabs(activity);
        }
    }
}
