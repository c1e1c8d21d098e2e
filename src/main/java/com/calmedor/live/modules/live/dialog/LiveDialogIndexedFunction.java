/*
 * Adds parameters to a BodyRequest for one of two request builders, capturing an index, a count
 * and one extra value. The constructor used decides which builder runs: the String form always
 * sets selector 1, and the ShareDialog form always sets selector 0.
 */
package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.user.ui.activity.UserPermissionUpdater;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

/**
 * Lambda bridge class LiveDialogIndexedFunction — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class LiveDialogIndexedFunction implements Function1 {
    public final int index;
    /**
     * Typed Object so it can hold either the String or the ShareDialog; the selector set beside it
     * tells invoke which cast to apply.
     */
    public final Object param;
    public final int selector;

    public final int count;

    /**
     * The String goes in third position here, while the ShareDialog constructor takes its dialog
     * second.
     */
    public LiveDialogIndexedFunction(int index, int count, String param) {
        this.selector = 1;
        this.index = index;
        this.count = count;
        this.param = param;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            // Passes index, dialog, count; case 1 instead passes index, count, String, so the
            // order differs between the two targets.
            case 0: return FriendPageLoader.addTypedPageParams(index, (ShareDialog) param, count, (BodyRequest) arg);
            default: return UserPermissionUpdater.applyPullAuthParams(index, count, (String) param, (BodyRequest) arg);
        }
    }

    /**
     * Sets selector 0, so the later cast of param to ShareDialog always matches what this
     * constructor stored.
     */
    public LiveDialogIndexedFunction(int index, ShareDialog param, int count) {
        this.selector = 0;
        this.index = index;
        this.param = param;
        this.count = count;
    }
}
