/*
 * Creates ConnectMenuDialog instances that carry the given position under the "pos" argument key.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object InstanceFactory {
    fun getInstance(pos: Int): ConnectMenuDialog {
        return ConnectMenuDialog().apply {
            arguments = bundleOf("pos" to pos)
        }
    }
}
