/*
 * Sends a two-argument callback to InviteMemberDialog, either to its item-click handler or to its
 * pool setup, with the dialog captured at construction.
 */
package com.calmedor.live.modules.guild.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class GuildAdapterDispatcher implements Function2 {
  public final int mode;
  public final InviteMemberDialog owner;

  public GuildAdapterDispatcher(InviteMemberDialog owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public Object invoke(Object holder, Object notifyFn) {
    // Mode 0 casts the arguments to a BindingViewHolder and an Integer. Every other mode casts
    // them to a BindingAdapter and a RecyclerView, so a caller must pair the mode with matching
    // arguments.
    switch (mode) {
      case 0:
        return InviteMemberDialog.onItemClick(owner, (BindingAdapter.BindingViewHolder) holder, (Integer) notifyFn);
      default:
        return InviteMemberDialog.setupPool(owner, (BindingAdapter) holder, (RecyclerView) notifyFn);
    }
  }
}
