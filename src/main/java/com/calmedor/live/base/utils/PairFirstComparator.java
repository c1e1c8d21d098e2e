/*
 * Orders kotlin Pairs by their first element as a String using compareValues, which puts null
 * before any non-null value. Other types throw ClassCastException.
 */
package com.calmedor.live.base.utils;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class PairFirstComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((String) ((Pair) obj).getFirst(), (String) ((Pair) obj2).getFirst());
    }
}
