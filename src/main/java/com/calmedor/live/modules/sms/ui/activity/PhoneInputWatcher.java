/*
 * After each edit, recomputes whether PhoneActivity's next button is enabled. It reads the phone
 * and code fields through the activity's binding, trims both, and enables the button only when
 * neither is blank. The Editable passed in is ignored, so one instance can watch either field.
 */
package com.calmedor.live.modules.sms.ui.activity;

import app.ui.binding.ActivityPhoneBinding;

import android.text.Editable;
import android.text.TextWatcher;

import com.calmedor.live.app.api.ApiHelpersKt;

import kotlin.text.StringsKt;

public final class PhoneInputWatcher implements TextWatcher {
    final PhoneActivity activity;

    public PhoneInputWatcher(PhoneActivity activity) {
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
        String phone = ApiHelpersKt.getTrimmedText(binding.mPhone);
        String code = ApiHelpersKt.getTrimmedText(binding.mCode);
        // Whitespace-only input counts as blank, so a code of "  " keeps next disabled.
        binding.mNext.setEnabled(!StringsKt.isBlank(phone) && !StringsKt.isBlank(code));
    }
}
