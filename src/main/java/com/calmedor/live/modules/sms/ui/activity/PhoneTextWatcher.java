/*
 * Updates PhoneActivity's send and next buttons after each text change, reading trimmed values
 * through the activity's binding rather than from the edited Editable. Send depends on the phone
 * field alone, while next needs both phone and code to be non-blank.
 */
package com.calmedor.live.modules.sms.ui.activity;

import app.ui.binding.ActivityPhoneBinding;

import android.text.Editable;
import android.text.TextWatcher;

import com.calmedor.live.app.api.ApiHelpersKt;

import kotlin.text.StringsKt;

public final class PhoneTextWatcher implements TextWatcher {
    final PhoneActivity activity;

    public PhoneTextWatcher(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }


    @Override
    public void afterTextChanged(Editable s) {
        ActivityPhoneBinding binding = activity.getBinding();
        PhoneActivity activity = this.activity;
        String phone = ApiHelpersKt.getTrimmedText(binding.mPhone);
        // The send button is driven by the countdown while a code is being sent.
        if (!activity.isSend()) {
            // A phone of "  " trims to blank and disables send, and any visible character enables
            // it.
            binding.mSend.setEnabled(!StringsKt.isBlank(phone));
        }

        String code = ApiHelpersKt.getTrimmedText(binding.mCode);
        // Unlike send, next is recomputed whatever isSend() returns.
        binding.mNext.setEnabled(!StringsKt.isBlank(phone) && !StringsKt.isBlank(code));
    }
}
