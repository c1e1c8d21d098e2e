/*
 * Wraps PasswordActivity's input check, its two visibility toggles and its submit action as
 * no-argument callbacks. Each callback passes along the binding and activity captured at
 * construction.
 */
package com.calmedor.live.modules.setting.ui.activity;

import app.ui.binding.PasswordActivityBinding;

import kotlin.jvm.functions.Function0;

// index selects which PasswordActivity action runs
public final class PasswordActivityFunction implements Function0 {
  public final int index;
  public final PasswordActivityBinding dataSource;
  public final PasswordActivity activity;

  /**
   * Fixes the index at 3, which falls to the default branch, so every callback built with this
   * constructor submits.
   */
  public PasswordActivityFunction(PasswordActivityBinding passwordActivityBinding, PasswordActivity passwordActivity) {
    this.index = 3;
    this.dataSource = passwordActivityBinding;
    this.activity = passwordActivity;
  }

  @Override
  public final Object invoke() {
    // 0 checks input and 1 and 2 toggle the two eye icons; 3 and any other value, negatives
    // included, submit. For example, index 7 submits.
    switch (this.index) {
      case 0:
        return PasswordActivity.checkPasswordInput(this.dataSource, this.activity);
      case 1:
        return PasswordActivity.togglePasswordEye(this.dataSource, this.activity);
      case 2:
        return PasswordActivity.toggleAgainPasswordEye(this.dataSource, this.activity);
      default:
        return PasswordActivity.onChangeSubmit(this.dataSource, this.activity);
    }
  }

  /**
   * The parameter order differs from the other constructor: activity first, then binding, then
   * index.
   */
  public PasswordActivityFunction(PasswordActivity dataSource, PasswordActivityBinding passwordActivityBinding, int i) {
    this.index = i;
    this.activity = dataSource;
    this.dataSource = passwordActivityBinding;
  }
}
