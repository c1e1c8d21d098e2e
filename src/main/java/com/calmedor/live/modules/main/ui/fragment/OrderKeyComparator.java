/*
 * Sorts conversations by order key from largest to smallest, by comparing the second argument's
 * key with the first's.
 */
package com.calmedor.live.modules.main.ui.fragment;

import app.chat.model2.Conversation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrderKeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // compareValues ranks null below any value, so with the arguments swapped, null keys sort
        // last; keys 9 and 5 sort as 9, then 5.
        return ComparisonsKt.compareValues(((Conversation) obj2).getOrderKey(), ((Conversation) obj).getOrderKey());
    }
}
