/*
 * Orders nullable strings by natural order, treating "un_ban_speak" as "ban_speak" so both compare
 * equal and sort together.
 */
package com.calmedor.live.modules.room.dialog

import kotlin.comparisons.compareValues

// 自定义 Comparator，排序时把 "un_ban_speak" 当作 "ban_speak"
class BanSpeakOrderComparator : Comparator<String?> {
    override fun compare(o1: String?, o2: String?): Int {
        return compareValues(if (o1 == "un_ban_speak") "ban_speak" else o1, if (o2 == "un_ban_speak") "ban_speak" else o2)
    }
}
