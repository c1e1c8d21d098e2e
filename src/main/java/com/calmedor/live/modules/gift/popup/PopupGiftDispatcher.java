/*
 * Sends a two-argument callback to GiftCountPopup, either to its count-click handler or to its
 * item setup, with the popup captured at construction.
 */
package com.calmedor.live.modules.gift.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class PopupGiftDispatcher implements Function2 {
  public final int mode;
  public final GiftCountPopup owner;

  public PopupGiftDispatcher(GiftCountPopup owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public Object invoke(Object holder, Object notifyFn) {
    // Mode 0 expects a BindingViewHolder and an Integer. Any other mode expects a BindingAdapter
    // and a RecyclerView, and arguments of the wrong type throw ClassCastException.
    switch (mode) {
      case 0:
        return GiftCountPopup.onCountClick(owner, (BindingAdapter.BindingViewHolder) holder, (Integer) notifyFn);
      default:
        return GiftCountPopup.setupItems(owner, (BindingAdapter) holder, (RecyclerView) notifyFn);
    }
  }
}
