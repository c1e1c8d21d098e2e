/*
 * Binds a GuildInfoDialog to a no-argument callback. Mode 0 calls dismissWithCallback and any
 * other mode calls changeGuildInfoOnClick, each receiving the captured dialog.
 */
package com.calmedor.live.modules.guild.dialog;

import kotlin.jvm.functions.Function0;

public final class GuildSupplierDispatcher implements Function0 {
  public final int mode;
  public final GuildInfoDialog owner;

  public GuildSupplierDispatcher(GuildInfoDialog owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    switch (mode) {
      case 0:
        return GuildInfoDialog.dismissWithCallback(owner);
      default:
        return GuildInfoDialog.changeGuildInfoOnClick(owner);
    }
  }
}
