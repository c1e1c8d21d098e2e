/*
 * Passes every touch event on the attached view, together with the stored callback and
 * ChatFragment, to ChatFragment.onRecyclerTouch2.
 */
package com.calmedor.live.modules.main.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class ForwardingTouchListener implements View.OnTouchListener {
    public final TouchHandlers.TouchCallback touchCallback;
    public final ChatFragment owner;

    public ForwardingTouchListener(ChatFragment chatFragment, TouchHandlers.TouchCallback touchCallback) {
        this.touchCallback = touchCallback;
        this.owner = chatFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean onRecyclerTouch2;
        // The result is returned as is, so true marks the event as consumed for the view.
        onRecyclerTouch2 = ChatFragment.onRecyclerTouch2(this.touchCallback, this.owner, view, motionEvent);
        return onRecyclerTouch2;
    }
}
