/*
 * On each edit of the field it is attached to, puts the SetPayPwdActivity tips view back to the
 * default password hint and secondary text color. It then calls changeText so the activity can
 * re-check the input.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.calmedor.live.R;

public final class PayPwdTextWatcher implements TextWatcher {
    final SetPayPwdActivity activity;

    public PayPwdTextWatcher(SetPayPwdActivity setPayPwdActivity) {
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
        // Because this runs on every change, the tips view loses any earlier text or color as soon
        // as the field is edited.
        TextView mPasswordTips = activity.getBinding().mPasswordTips;
        mPasswordTips.setText(StringUtils.getString(R.string.set_pay_password_tips));
        mPasswordTips.setTextColor(ColorUtils.getColor(R.color.seeme_light_secondary_text));
        // The call comes after the reset, so any tip text that changeText sets is not overwritten
        // here.
        activity.changeText();
    }
}
