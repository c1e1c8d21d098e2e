/*
 * Turns a GuildApplyDialog and a mode into a no-argument callback that runs one of four click
 * handlers on that dialog.
 */
package com.calmedor.live.modules.guild.dialog;

import kotlin.jvm.functions.Function0;

public final class GuildMultiSupplier implements Function0 {
  public final int mode;
  public final GuildApplyDialog owner;

  public GuildMultiSupplier(GuildApplyDialog owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    // Modes 0, 1 and 2 select close, avatar and reject. Every other value, such as 3 or 9, selects
    // agree.
    switch (mode) {
      case 0:
        return GuildApplyDialog.onCloseClicked(owner);
      case 1:
        return GuildApplyDialog.onAvatarClicked(owner);
      case 2:
        return GuildApplyDialog.onRejectClicked(owner);
      default:
        return GuildApplyDialog.onAgreeClicked(owner);
    }
  }
}
