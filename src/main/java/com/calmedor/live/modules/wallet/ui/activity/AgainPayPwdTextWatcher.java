/*
 * On each edit of the repeated pay-password field, puts the SetPayPwdActivity tips view back to
 * its default hint text and secondary color. It then lets the activity re-check its fields through
 * changeText.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.calmedor.live.R;

public final class AgainPayPwdTextWatcher implements TextWatcher {
    final SetPayPwdActivity activity;

    public AgainPayPwdTextWatcher(SetPayPwdActivity setPayPwdActivity) {
        activity = setPayPwdActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The reset runs on every edit, so whatever text or color the tips view held before is
        // replaced as soon as the user types.
        TextView mPasswordTips = activity.getBinding().mPasswordTips;
        mPasswordTips.setText(StringUtils.getString(R.string.set_pay_password_tips));
        mPasswordTips.setTextColor(ColorUtils.getColor(R.color.seeme_light_secondary_text));
        // changeText runs after the reset, so anything it writes to the tips view stays in place.
        activity.changeText();
    }
}
