/*
 * Reacts to edits in the password field by restoring the default tips text and colour, then asking
 * the activity to re-evaluate its input. Only afterTextChanged does any work, so it sees the text
 * after the edit has been applied.
 */
package com.calmedor.live.modules.setting.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calmedor.live.R;

public final class PasswordTextWatcher implements TextWatcher {
  final PasswordActivity passwordActivity;

  public PasswordTextWatcher(PasswordActivity passwordActivity) {
    this.passwordActivity = passwordActivity;
  }

  @Override // android.text.TextWatcher
  public void afterTextChanged(Editable editable) {
    TextView mPasswordTips = this.passwordActivity.getBinding().mPasswordTips;
    mPasswordTips.setText(StringUtils.getString(R.string.change_password_tips));
    // Resetting before changeText means that anything changeText does to the tips comes last and
    // is not overwritten by the default.
    mPasswordTips.setTextColor(ColorUtils.getColor(R.color.piu_text_level_2));
    this.passwordActivity.changeText();
  }

  @Override // android.text.TextWatcher
  public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override // android.text.TextWatcher
  public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }
}
