/*
 * Wraps a ChooseRangeDateDialogBinding so that invoking it calls one of CalendarRangeDialog's
 * month-scroll methods on that binding.
 */
package com.calmedor.live.modules.guild.dialog;

import app.ui.binding.ChooseRangeDateDialogBinding;

import kotlin.jvm.functions.Function0;

public final class GuildProviderFunction implements Function0 {
  public final int mode;
  public final ChooseRangeDateDialogBinding owner;

  public GuildProviderFunction(ChooseRangeDateDialogBinding owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    // Mode 0 calls scrollPrevMonth, and any other mode calls scrollNextMonth, both with the same
    // captured binding.
    switch (mode) {
      case 0:
        return CalendarRangeDialog.scrollPrevMonth(owner);
      default:
        return CalendarRangeDialog.scrollNextMonth(owner);
    }
  }
}
