/*
 * Receives a value, casts it to String and forwards it, with the stored text and Function1, to
 * either WebPageDialog's handler or WebActivity's handler, chosen by the kind code.
 */
package com.calmedor.live.common.dialog;

import android.webkit.ValueCallback;

import com.calmedor.live.common.ui.activity.WebActivity;

import kotlin.jvm.functions.Function1;

public final class WebValueCallback implements ValueCallback {
    public final int kind;
    public final String text;
    public final Function1 callback;

    public WebValueCallback(String str, int i, Function1 function1) {
        this.kind = i;
        this.text = str;
        this.callback = function1;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // The value must be a String or null; anything else throws ClassCastException before a
        // handler runs. Kind 0 goes to WebPageDialog, and any other kind goes to WebActivity.
        switch (this.kind) {
            case 0:
                WebPageDialog.safeEvaluateJavascript$lambda$2(this.text, this.callback, (String) obj);
                break;
            default:
                WebActivity.evaluateJavascript$lambda$1(this.text, this.callback, (String) obj);
                break;
        }
    }
}
