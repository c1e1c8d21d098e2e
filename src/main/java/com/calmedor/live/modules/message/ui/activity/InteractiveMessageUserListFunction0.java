/*
 * Wraps three no-argument InteractiveMessageUserListActivity static handlers as a Kotlin
 * Function0. The caseIndex fixed at construction picks the action, content or image handler, and
 * invoke returns its result.
 */
package com.calmedor.live.modules.message.ui.activity;

import kotlin.jvm.functions.Function0;

public final class InteractiveMessageUserListFunction0 implements Function0 {
    public final InteractiveMessageUserListActivity activity;
    public final int caseIndex;

    public InteractiveMessageUserListFunction0(InteractiveMessageUserListActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return InteractiveMessageUserListActivity.onActionClick(this.activity);
            case 1:
                return InteractiveMessageUserListActivity.onContentClick(this.activity);
            // Any caseIndex other than 0 or 1, negatives included, calls onImageClick.
            default:
                return InteractiveMessageUserListActivity.onImageClick(this.activity);
        }
    }
}
