/*
 * Adapts a no-argument callback to one of two LanguageActivity static actions, picked by the index
 * set at construction, and returns whatever that action returns.
 */
package com.calmedor.live.modules.setting.ui.activity;

import kotlin.jvm.functions.Function0;

// index 0 closes the page; any other value shows the language change dialog
public final class LanguageActivityFunction implements Function0 {
  public final int index;
  public final LanguageActivity activity;

  public LanguageActivityFunction(LanguageActivity languageActivity, int i) {
    this.index = i;
    this.activity = languageActivity;
  }

  @Override
  public final Object invoke() {
    // Any nonzero index opens the dialog; only exactly 0 closes the page.
    if (this.index != 0) {
      return LanguageActivity.showChangeLanguageDialog(this.activity);
    } else {
      return LanguageActivity.closePage(this.activity);
    }
  }
}
