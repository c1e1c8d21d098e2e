/*
 * Orders map entries by their Long values, ascending. Each value must be a Long or null, and
 * compareValues sorts null before any number.
 */
package com.calmedor.live.utils.googlepay;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class EntryValueComparator implements Comparator {
    @Override 
    public final int compare(Object obj, Object obj2) {
        Map.Entry it = (Map.Entry) obj;
        Map.Entry it2 = (Map.Entry) obj2;
        return ComparisonsKt.compareValues((Long) it.getValue(), (Long) it2.getValue());
    }
}
