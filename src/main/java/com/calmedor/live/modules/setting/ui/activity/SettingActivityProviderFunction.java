/*
 * Turns one of two SettingActivity static actions into a no-argument callback, chosen by the index
 * stored at construction, and returns that action's result.
 */
package com.calmedor.live.modules.setting.ui.activity;

import kotlin.jvm.functions.Function0;

// index 0 closes the page; any other value shows the sign-out dialog
public final class SettingActivityProviderFunction implements Function0 {
  public final int index;
  public final SettingActivity activity;

  public SettingActivityProviderFunction(SettingActivity settingActivity, int i) {
    this.index = i;
    this.activity = settingActivity;
  }

  @Override
  public final Object invoke() {
    // Only exactly 0 closes the page; every other index shows the sign-out dialog.
    if (this.index != 0) {
      return SettingActivity.showSignOutDialog(this.activity);
    } else {
      return SettingActivity.closePage(this.activity);
    }
  }
}
