/*
 * Each read of instance constructs a new RoomMenuDialog, and none is cached.
 */
package com.calmedor.live.modules.main.dialog

class InstanceHolder private constructor() {
    companion object {
        val instance: RoomMenuDialog
            get() = RoomMenuDialog()
    }
}
