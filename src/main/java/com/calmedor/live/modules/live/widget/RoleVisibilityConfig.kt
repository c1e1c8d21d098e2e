/*
 * Six Int settings, each defaulting to 8, with a toString that names all six.
 */
package com.calmedor.live.modules.live.widget

data class RoleVisibilityConfig(
    val mBattle: Int = 8,
    val mInroomConnect: Int = 8,
    val mHostEmoji: Int = 8,
    val mSendMessage: Int = 8,
    val mAnchorEmoji: Int = 8,
    val mApply: Int = 8
) {
    /**
     * Spells out each field name and value in the same form as the data class's own toString.
     */
    override fun toString(): String =
        "RoleVisibilityConfig(mBattle=$mBattle, mInroomConnect=$mInroomConnect, mHostEmoji=$mHostEmoji, " +
            "mSendMessage=$mSendMessage, mAnchorEmoji=$mAnchorEmoji, mApply=$mApply)"
}
