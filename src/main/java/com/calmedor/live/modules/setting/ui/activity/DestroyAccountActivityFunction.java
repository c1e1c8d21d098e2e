package com.calmedor.live.modules.setting.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// index 0 closes the page; any other value opens the account destruction confirmation
public final class DestroyAccountActivityFunction implements Function0 {
  public final int index;
  public final DestroyAccountActivity activity;

  public DestroyAccountActivityFunction(DestroyAccountActivity destroyAccountActivity, int i) {
    this.index = i;
    this.activity = destroyAccountActivity;
  }

  @Override
  public final Object invoke() {
    // Any nonzero index, not only 1, opens the destruction confirmation instead of closing.
    if (this.index != 0) {
      this.activity.openConfirmDialog();
      return Unit.INSTANCE;
    }
    this.activity.finish();
    return Unit.INSTANCE;
  }
}
