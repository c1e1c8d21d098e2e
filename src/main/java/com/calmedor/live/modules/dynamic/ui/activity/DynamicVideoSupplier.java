/*
 * Turns video-screen actions into no-argument calls on the stored activity. Index 0 shows the
 * operate dialog, 1 sends a comment, 2 praises, 3 collects, 4 comments, 5 closes, 6 opens the
 * author, and any other index follows. Each invoke runs the action again, and nothing is kept
 * between calls.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import kotlin.jvm.functions.Function0;

public final class DynamicVideoSupplier implements Function0 {
    public final int index;
    public final DynamicVideoActivity activity;

    public DynamicVideoSupplier(DynamicVideoActivity dynamicVideoActivity, int n) {
        this.index = n;
        this.activity = dynamicVideoActivity;
    }

    @Override
    public final Object invoke() {
        // An index of 7 or above, or a negative one, runs the follow click.
        switch (this.index) {
            default: {
                return DynamicVideoActivity.onFollowClick(this.activity);
            }
            case 6: {
                return DynamicVideoActivity.onAuthorClick(this.activity);
            }
            case 5: {
                return DynamicVideoActivity.closeActivity(this.activity);
            }
            case 4: {
                return DynamicVideoActivity.onCommentClick(this.activity);
            }
            case 3: {
                return DynamicVideoActivity.onCollectClick(this.activity);
            }
            case 2: {
                return DynamicVideoActivity.onPraiseClick(this.activity);
            }
            case 1: {
                return DynamicVideoActivity.onSendCommentClick(this.activity);
            }
            case 0: 
        }
        return DynamicVideoActivity.showOperateDialog(this.activity);
    }
}
