package com.calmedor.live.widget.batter

/**
 * What the gift-combo layout (RewardLayout) needs of the gifts it shows, and the one order they
 * share.
 */
object GiftBatter {
    /**
     * A gift on the combo layout: sender and gift identify it, the count grows with each combo,
     * and it stays theGiftStay milliseconds after its latest refresh.
     */
    interface GiftBatterItem : Comparable<GiftBatterItem> {
        val theGiftId: String
        val theUserId: String
        var theSendGiftSize: Int
        var theLatestRefreshTime: Long
        var theGiftStay: Long
    }

    /** Orders items by their latest refresh, the least recently refreshed first. */
    object GiftBatterComparator {
        fun compareTo(item: GiftBatterItem, other: GiftBatterItem): Int =
            item.theLatestRefreshTime.compareTo(other.theLatestRefreshTime)
    }
}
