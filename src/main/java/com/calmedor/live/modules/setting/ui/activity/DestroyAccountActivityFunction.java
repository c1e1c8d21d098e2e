package com.calmedor.live.modules.setting.ui.activity;

import kotlin.jvm.functions.Function0;

// index 0 closes the page; any other value confirms the account destruction
public final class DestroyAccountActivityFunction implements Function0 {
  public final int index;
  public final DestroyAccountActivity activity;

  public DestroyAccountActivityFunction(DestroyAccountActivity destroyAccountActivity, int i) {
    this.index = i;
    this.activity = destroyAccountActivity;
  }

  @Override
  public final Object invoke() {
    // Any nonzero index, not only 1, confirms destruction, so an unexpected index takes the
    // destructive path instead of closing.
    if (this.index != 0) {
      return DestroyAccountActivity.confirmDestroyAccount(this.activity);
    }
    return DestroyAccountActivity.closePage(this.activity);
  }
}
