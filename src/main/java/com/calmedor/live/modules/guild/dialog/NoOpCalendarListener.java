/*
 * Implements CalendarSelectListener with three empty methods, so out-of-range and range-select
 * events given to it have no effect.
 */
package com.calmedor.live.modules.guild.dialog;

import com.calmedor.calendarview.CalendarDate;
import com.calmedor.calendarview.CalendarSelectListener;

public final class NoOpCalendarListener implements CalendarSelectListener {
  @Override
  public void onCalendarSelectOutOfRange(CalendarDate calendarDate) {}

  @Override
  public void onSelectOutOfRange(CalendarDate calendarDate, boolean flag) {}

  @Override
  public void onCalendarRangeSelect(CalendarDate calendarDate, boolean flag) {}
}
