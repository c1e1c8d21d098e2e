/*
 * Binds a GuildNameEditDialog to a no-argument callback. Invoking it runs onCloseClicked when the
 * mode is 0 and onSaveClicked for any other mode, passing the captured dialog.
 */
package com.calmedor.live.modules.guild.dialog;

import kotlin.jvm.functions.Function0;

public final class GuildSupplierFunction implements Function0 {
  public final int mode;
  public final GuildNameEditDialog owner;

  public GuildSupplierFunction(GuildNameEditDialog owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    switch (mode) {
      case 0:
        return GuildNameEditDialog.onCloseClicked(owner);
      default:
        return GuildNameEditDialog.onSaveClicked(owner);
    }
  }
}
