package com.calmedor.live.modules.live.dialog;

import android.widget.CompoundButton;

/**
 * Lambda bridge class LiveSettingCheckListener — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class LiveSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LiveSettingDialog owner;
    public final int selector;

    public LiveSettingCheckListener(LiveSettingDialog owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        // Each branch passes the new checked state unchanged to the dialog; 0 and 1 go to their
        // own handlers, and every other value goes to onShutMicChecked.
        switch (selector) {
            case 0: owner.onVideoOpenAccessChecked(arg1); break;
            case 1: owner.onDefaultVideoChecked(arg1); break;
            default: owner.onShutMicChecked(arg1); break;
        }
    }
}
