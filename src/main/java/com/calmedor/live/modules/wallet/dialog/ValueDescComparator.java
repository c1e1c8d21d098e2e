/*
 * Sorts TimeModel objects by value in descending order by swapping the arguments to compareValues,
 * which also places any null values last.
 */
package com.calmedor.live.modules.wallet.dialog;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ValueDescComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        TimeModel timeModel = (TimeModel) a;
        TimeModel timeModel2 = (TimeModel) b;
        return ComparisonsKt.compareValues(timeModel2.getValue(), timeModel.getValue());
    }
}
