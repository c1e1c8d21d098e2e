/*
 * Restricts a text field to whole numbers within an inclusive range by checking the full text an
 * edit would produce before allowing the edit.
 */
package com.calmedor.live.base.utils;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

public final class NumberRangeInputFilter implements InputFilter {
    private final int max;
    private final int min;

    public NumberRangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        try {
            // The candidate text is the old text before dstart, then the new slice from start to
            // end, then the old text after dend; for example, typing "0" after "10" gives "100".
            CharSequence prefix = spanned != null ? spanned.subSequence(0, dstart) : null;
            CharSequence input = charSequence != null ? charSequence.subSequence(start, end) : null;
            CharSequence suffix = spanned != null ? spanned.subSequence(dend, spanned.length()) : null;

            String inputStr = prefix + String.valueOf(input) + suffix;
            // toIntOrNull gives null for empty text, a lone minus sign, letters or values beyond
            // int range, and such edits are refused.
            Integer input2 = StringsKt.toIntOrNull(inputStr);

            if (input2 == null) {
                return "";
            }

            // Returning null lets the edit through, and returning "" drops it. With min 1 and max
            // 100, "100" passes and "1000" is refused.
            if (isInRange(this.min, this.max, input2)) {
                return null; // Accept the input
            } else {
                return ""; // Reject the input
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return ""; // Reject on exception
        }
    }

    private boolean isInRange(int min, int max, int value) {
        // Both bounds are inclusive; if min is greater than max, no value passes.
        return min <= value && value <= max;
    }
}
