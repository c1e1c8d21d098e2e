/*
 * Sends a two-argument callback to one of two static list-setup methods on OpenBoxResultDialog,
 * passing along the owner dialog captured at construction.
 */
package com.calmedor.live.modules.gift.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class RecyclerBindDispatcher implements Function2 {
  public final int mode;
  public final OpenBoxResultDialog owner;

  public RecyclerBindDispatcher(OpenBoxResultDialog owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public Object invoke(Object holder, Object notifyFn) {
    // Mode 0 sets up the first list, and every other value, such as 1 or -1, sets up the second.
    // Both branches cast the arguments to BindingAdapter and RecyclerView.
    switch (mode) {
      case 0:
        return OpenBoxResultDialog.setupFirstList(owner, (BindingAdapter) holder, (RecyclerView) notifyFn);
      default:
        return OpenBoxResultDialog.setupSecondList(owner, (BindingAdapter) holder, (RecyclerView) notifyFn);
    }
  }
}
