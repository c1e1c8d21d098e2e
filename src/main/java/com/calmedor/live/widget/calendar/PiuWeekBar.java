/*
 * Week header that inflates its day labels from a layout resource. onWeekStartChange relabels the
 * children according to the first day of the week. onDateSelected keeps one remembered label
 * marked as selected, using the library's index lookup for the date.
 */
package com.calmedor.live.widget.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.calmedor.calendarview.CalendarDate;
import com.calmedor.calendarview.WeekBar;
import com.calmedor.live.R;

public class PiuWeekBar extends WeekBar {

    /**
     * Index of the label last marked selected; it starts at 0, so the first selection clears child
     * 0.
     */
    private int mPreSelectedIndex;

    public PiuWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_week_bar, this, true);
    }

    private String getWeekString(int position, int weekStart){
        String[] weekArray = getContext().getResources().getStringArray(R.array.week_string_array);
        // With 1 the array order is used as is. With 2 the labels shift forward by one, wrapping
        // position 6 to entry 0. Any other value shifts them back by one, wrapping position 0 to
        // entry 6. For example, with 2, position 0 shows entry 1.
        if(weekStart==1){
            return weekArray[position];
        }else if(weekStart==2){
            return weekArray[position==6?0:position+1];
        }else{
            return weekArray[position==0?6:position-1];
        }
    }

    @Override
    public void onDateSelected(CalendarDate calendar, int weekStart, boolean isClick) {
        // The previous label is cleared first, so the old and new selections never both show as
        // selected.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int i = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(i).setSelected(true);
        mPreSelectedIndex = i;
    }

    @Override
    public void onWeekStartChange(int weekStart) {
        // Every child is cast to TextView, so a child of any other type throws ClassCastException.
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setText(getWeekString(i, weekStart));
        }
    }
}
