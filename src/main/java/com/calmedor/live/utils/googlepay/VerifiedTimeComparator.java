/*
 * Orders verified order records by verified time, descending. The arguments are swapped before
 * compareValues, so a record with time 200 sorts ahead of one with 100.
 */
package com.calmedor.live.utils.googlepay;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VerifiedTimeComparator implements Comparator {
    @Override 
    public final int compare(Object obj, Object obj2) {
        OrderRecords.VerifiedOrderRecord it = (OrderRecords.VerifiedOrderRecord) obj;
        OrderRecords.VerifiedOrderRecord it2 = (OrderRecords.VerifiedOrderRecord) obj2;
        return ComparisonsKt.compareValues(it2.getVerifiedTime(), it.getVerifiedTime());
    }
}
