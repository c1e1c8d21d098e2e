/*
 * A LinearLayout forced to vertical in the constructor, after the XML attributes are applied, so
 * children always stack top to bottom.
 */
package com.calmedor.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical container around a {@link CalendarView}.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
