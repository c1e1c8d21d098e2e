/*
 * Wraps a ConversationListFragment in a no-argument callback that calls one of three queue-task
 * handlers on it, chosen by the index fixed at construction.
 */
package com.calmedor.live.modules.main.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class SaveAvatarCoroutine implements Function0 {
    public final int caseIndex;
    public final ConversationListFragment owner;

    public SaveAvatarCoroutine(ConversationListFragment conversationListFragment, int i) {
        this.caseIndex = i;
        this.owner = conversationListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly; 2 and any other value run onQueueTaskEnded, so an
        // unexpected index still runs a handler.
        switch (this.caseIndex) {
            case 0:
                return ConversationListFragment.onQueueTaskFinished(this.owner);
            case 1:
                return ConversationListFragment.onQueueTaskDone(this.owner);
            default:
                return ConversationListFragment.onQueueTaskEnded(this.owner);
        }
    }
}
