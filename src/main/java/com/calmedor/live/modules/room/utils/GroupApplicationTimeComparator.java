/*
 * Sorts V2TIMGroupApplication objects newest first by add time.
 */
package com.calmedor.live.modules.room.utils;

import com.tencent.imsdk.v2.V2TIMGroupApplication;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// 按申请时间倒序（新的在前）比较群申请。
public final class GroupApplicationTimeComparator implements Comparator {
    @Override
    public final int compare(Object v2TIMGroupApplication, Object right) {
        // Comparing right before left reverses the usual order: add times 100 and 200 give a
        // positive result, so the 200 entry sorts first.
        return ComparisonsKt.compareValues(((V2TIMGroupApplication) right).getAddTime(),
                ((V2TIMGroupApplication) v2TIMGroupApplication).getAddTime());
    }
}
