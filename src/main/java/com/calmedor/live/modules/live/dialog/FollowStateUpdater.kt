/*
 * Applies a follow-status event to the user on the card. It updates that user's details, the
 * follow menu entry, the room owner's follow flag and the matching mic seat, in that order. Events
 * for any other user are ignored.
 */
package com.calmedor.live.modules.live.dialog

import app.events.UserFollowEvent

// Applies an IM follow-status change to the shown user card and the room state
class FollowStateUpdater(
    private val dialog: UserCardDialog
) {
    suspend fun invoke(data: UserFollowEvent) {
        val userId = dialog.vmUserDetails.user.value?.userId
        // Returns early when the card's user is blank or not yet loaded, so nothing is touched.
        if (userId.isNullOrBlank() || data.userId != userId) return

        dialog.vmUserDetails.updateData { user ->
            user.follow = data.status
            // Unfollowing also ends the friendship.
            if (data.status == 0) {
                user.permission = user.permission.copy(friends = 0)
            }
        }
        // Status 1 keeps exactly one "unfollow" entry in the menu, and any other status removes
        // it.
        dialog.vmUserDetails.updateData { user ->
            val menu = user.menu.toMutableList()
            if (data.status == 1) {
                if (!menu.contains("unfollow")) {
                    menu.add("unfollow")
                }
            } else {
                if (menu.contains("unfollow")) {
                    menu.remove("unfollow")
                }
            }

            user.menu = menu
        }
        if (dialog.vm.data.value?.room?.roomUserId == userId) {
            dialog.vm.updateData { model ->
                model.room.followMaster = data.status
            }
        }

        // A negative index means the user holds no seat, so no seat is updated.
        val seatIndex = dialog.vm.findSeatIndexWithImUserId(userId)
        if (seatIndex >= 0) {
            dialog.vm.updateMicUserFollow(seatIndex, data.status)
        }
    }
}
