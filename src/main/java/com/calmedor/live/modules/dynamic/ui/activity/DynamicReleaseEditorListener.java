/*
 * Forwards editor actions from a text field to a static handler of the release activity and
 * returns its boolean. Under the Android listener contract, true marks the action as consumed.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class DynamicReleaseEditorListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        return DynamicReleaseActivity.handleEditorAction(textView, n, keyEvent);
    }
}
