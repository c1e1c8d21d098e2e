/*
 * Exposes ChatGroupMuteMemberListActivity's mute and unmute actions as a no-argument Kotlin
 * function. The case index fixed at construction picks which action invoke runs.
 */
package com.calmedor.live.modules.main.ui.activity;

import kotlin.jvm.functions.Function0;

public final class ChatGroupMuteMemberListCallback implements Function0 {
    public final int caseIndex;
    public final ChatGroupMuteMemberListActivity activity;

    public ChatGroupMuteMemberListCallback(ChatGroupMuteMemberListActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 0 mutes, and any other value unmutes, so a mistyped index silently unmutes.
        switch (caseIndex) {
            case 0:
                return ChatGroupMuteMemberListActivity.access$muteUsers(activity);
            default:
                return ChatGroupMuteMemberListActivity.access$unmuteUsers(activity);
        }
    }
}
