// Stand-in for RangeSeekBar's SeekBar (com.github.Jay-Goo:RangeSeekBar, not served): one thumb of a RangeSeekBar and its value.
package com.jaygoo.widget;

public class SeekBar {
    float progress;

    /** The thumb's value, between the bar's min and max. */
    public float getProgress() {
        return progress;
    }
}
