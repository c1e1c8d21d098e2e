/*
 * Bridges the androidx context-available event to Hilt_LanguageActivity.inject, so the activity's
 * members are injected as soon as it has a context. Repeated events do no harm because inject runs
 * its body only once.
 */
package com.calmedor.live.modules.setting.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LanguageActivityInjectListener implements OnContextAvailableListener {
  final Hilt_LanguageActivity languageActivity;

  public LanguageActivityInjectListener(Hilt_LanguageActivity languageActivity) {
    this.languageActivity = languageActivity;
  }

  @Override // androidx.activity.contextaware.OnContextAvailableListener
  public void onContextAvailable(Context context) {
    this.languageActivity.inject();
  }
}
