/*
 * Builds the action menu for a tapped mic seat and shows it in the dialog's list. The viewer's
 * role picks the base entries, and the dialog's matching handler runs before its menu getter. The
 * permission entries for user card, follow or unfollow, and gift are then appended when present.
 * The finished list is posted on the main thread.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.brv.utils.models
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.model.MicUserModel
import com.calmedor.live.modules.live.utils.RoleType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.room.model.RoomConnectUserMenuModel

/**
 * Each instance serves one seat and one user, and isSelf drops the follow entry.
 */
class MicMenuBuilder(
    private val dialog: ConnectMenuDialog,
    private val mic: MicModel,
    private val data: LiveModel,
    private val isSelf: Boolean,
    private val user: MicUserModel
) {
    suspend operator fun invoke() {
        val menuList: List<Any> = when (dialog.vm.role.value) {
            RoleType.ANCHOR -> {
                if (dialog.vm.isHost()) {
                    dialog.handlerHost(mic)
                    dialog.getHostMenuList(data.room, data.room.self, mic)
                } else {
                    dialog.handlerAnchor(mic)
                    dialog.getAnchorMenuList(data.room, data.room.self, mic)
                }
            }

            RoleType.AUDIENCE -> {
                dialog.handlerAudience(mic)
                dialog.getAudienceMenuList(data.room.self, mic)
            }

            else -> {
                // Roles other than anchor or audience get no base entries.
                ArrayList()
            }
        }

        val allMenuList = mutableListOf<Any>()
        allMenuList.addAll(menuList)
        dialog.permission["USER_CARD"]
            ?.let {
                allMenuList.add(
                    it
                )
            }

        // isFollow equal to 1 picks the unfollow permission, and any other value picks follow.
        if (!isSelf) {
            dialog.permission[
                if (user.isFollow == 1) {
                    "USER_UNFOLLOW"
                } else {
                    "USER_FOLLOW"
                }
            ]
                ?.let {
                    allMenuList.add(
                        it
                    )
                }
        }

        dialog.permission["USER_SEND_GIFT"]
            ?.let {
                allMenuList.add(
                    it
                )
            }

        // The adapter is only assigned on Main, and a null binding or list skips it.
        withContext(Dispatchers.Main) {
            dialog.binding?.mRecyclerView?.models = allMenuList
        }
    }
}
