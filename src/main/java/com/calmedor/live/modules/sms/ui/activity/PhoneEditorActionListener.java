/*
 * Routes IME editor actions from PhoneActivity's phone and code fields to the matching static
 * handler, passing the owning activity and its view binding along. Id 0 selects the phone-field
 * handler and any other id selects the code-field handler. The handler's boolean goes back
 * unchanged and tells TextView whether the action was consumed.
 */
package com.calmedor.live.modules.sms.ui.activity;

import app.ui.binding.ActivityPhoneBinding;

import android.view.KeyEvent;
import android.widget.TextView;

public final class PhoneEditorActionListener implements TextView.OnEditorActionListener {
    public final int switchId;
    public final PhoneActivity owner;
    public final ActivityPhoneBinding binding;

    public PhoneEditorActionListener(PhoneActivity owner, ActivityPhoneBinding binding, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return switch (switchId) {
            case 0 -> PhoneActivity.onPhoneEditorAction(owner, binding, view, actionId, event);
            default -> PhoneActivity.onCodeEditorAction(owner, binding, view, actionId, event);
        };
    }
}
