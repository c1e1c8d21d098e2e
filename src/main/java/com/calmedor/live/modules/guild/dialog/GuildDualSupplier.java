/*
 * Runs one of two KickOutGuildDialog click handlers on the dialog captured at construction. Mode 0
 * calls dismissClick, and any other mode, such as 1, calls kickOutClick.
 */
package com.calmedor.live.modules.guild.dialog;

import kotlin.jvm.functions.Function0;

public final class GuildDualSupplier implements Function0 {
  public final int mode;
  public final KickOutGuildDialog owner;

  public GuildDualSupplier(KickOutGuildDialog owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    switch (mode) {
      case 0:
        return KickOutGuildDialog.dismissClick(owner);
      default:
        return KickOutGuildDialog.kickOutClick(owner);
    }
  }
}
