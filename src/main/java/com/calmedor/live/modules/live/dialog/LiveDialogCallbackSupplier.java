package com.calmedor.live.modules.live.dialog;

import app.ui.binding.DialogLiveVoiceVideoPermissionBinding;

import kotlin.jvm.functions.Function0;

/**
 * Lambda bridge class LiveDialogCallbackSupplier — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class LiveDialogCallbackSupplier implements Function0 {
    /**
     * Holds a view binding, not a dialog; the static LiveSettingDialog handlers receive only this
     * binding.
     */
    public final DialogLiveVoiceVideoPermissionBinding owner;
    public final int selector;

    public LiveDialogCallbackSupplier(DialogLiveVoiceVideoPermissionBinding owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // 0 calls toggleOpenCamera, 1 toggleDefaultVideo, and any other value toggleDefaultMute.
        switch (selector) {
            case 0: return LiveSettingDialog.toggleOpenCamera(owner);
            case 1: return LiveSettingDialog.toggleDefaultVideo(owner);
            default: return LiveSettingDialog.toggleDefaultMute(owner);
        }
    }
}
