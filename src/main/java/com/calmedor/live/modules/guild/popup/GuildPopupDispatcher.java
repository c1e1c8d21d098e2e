/*
 * Sends a two-argument callback to AgentFilterPopup, either to set up its adapter or to handle an
 * item click, with the popup captured at construction.
 */
package com.calmedor.live.modules.guild.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class GuildPopupDispatcher implements Function2 {
  public final int mode;
  public final AgentFilterPopup owner;

  public GuildPopupDispatcher(AgentFilterPopup owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public Object invoke(Object holder, Object notifyFn) {
    // Mode 0 casts its arguments to a BindingAdapter and a RecyclerView, and any other mode casts
    // them to a view holder and an Integer. This is the reverse of PopupGiftDispatcher and
    // GuildAdapterDispatcher, where mode 0 is the click.
    switch (mode) {
      case 0:
        return AgentFilterPopup.setupAdapter(owner, (BindingAdapter) holder, (RecyclerView) notifyFn);
      default:
        return AgentFilterPopup.handleItemClick(owner, (BindingAdapter.BindingViewHolder) holder, (Integer) notifyFn);
    }
  }
}
