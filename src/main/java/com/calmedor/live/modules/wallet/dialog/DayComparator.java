/*
 * Orders TimeModel objects by their day string read as an integer, in ascending order.
 */
package com.calmedor.live.modules.wallet.dialog;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DayComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        TimeModel first = (TimeModel) a;
        TimeModel timeModel = (TimeModel) b;
        // Parsing to a number makes "9" sort before "10". A day string that is not a plain integer
        // makes parseInt throw NumberFormatException.
        return ComparisonsKt.compareValues(
                Integer.valueOf(Integer.parseInt(first.getDay())),
                Integer.valueOf(Integer.parseInt(timeModel.getDay())));
    }
}
