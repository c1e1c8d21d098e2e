package com.calmedor.live.modules.live.dialog;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

/**
 * Lambda bridge class MicSoundRequestFunction — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class MicSoundRequestFunction implements Function1 {
    public final String uid;

    public final ConnectMenuDialog dialog;
    public final int selector;


    public MicSoundRequestFunction(String uid, ConnectMenuDialog dialog, int selector) {
        this.selector = selector;
        this.uid = uid;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Both branches receive the same uid and dialog and differ only in handler: 0 goes to
        // CloseMicSoundCoroutine, any other value to OpenMicSoundCoroutine.
        switch (selector) {
            case 0: return CloseMicSoundCoroutine.applyUidAndPosition(this.uid, this.dialog, (BodyRequest) arg0);
            default: return OpenMicSoundCoroutine.buildOpenMicRequest(this.uid, this.dialog, (BodyRequest) arg0);
        }
    }
}
