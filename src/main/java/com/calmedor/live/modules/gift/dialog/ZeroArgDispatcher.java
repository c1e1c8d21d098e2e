/*
 * Holds a dialog, a count and a ClassicsGiftConfig until invoke() is called, then hands all three
 * to the static onBoxConfigLoaded that the mode selects.
 */
package com.calmedor.live.modules.gift.dialog;

import app.gift.ClassicsGiftConfig;

import kotlin.jvm.functions.Function0;

/** Zero-arg dispatcher replacing a Kotlin lambda. */
public final class ZeroArgDispatcher implements Function0 {
  public final int mode;
  public final GiftDialog owner;
  public final ClassicsGiftConfig listener;
  public final long count;

  public ZeroArgDispatcher(GiftDialog owner, long count, ClassicsGiftConfig listener, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.count = count;
    this.listener = listener;
  }

  @Override
  public Object invoke() {
    // Mode 0 calls GiftDialog's onBoxConfigLoaded and any other mode calls BoxConfigLoader's. Both
    // receive the same three captured values, in the same order.
    switch (mode) {
      case 0:
        return GiftDialog.onBoxConfigLoaded(owner, count, listener);
      default:
        return BoxConfigLoader.onBoxConfigLoaded(owner, count, listener);
    }
  }
}
