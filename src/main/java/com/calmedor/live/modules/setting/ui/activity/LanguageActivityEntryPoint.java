/*
 * Declares the activity-scoped hook that the generated component implements to set
 * LanguageActivity's injected members. Hilt_LanguageActivity.inject reaches it by casting
 * generatedComponent to this type.
 */
package com.calmedor.live.modules.setting.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = LanguageActivity.class)
@GeneratedEntryPoint
public interface LanguageActivityEntryPoint {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
