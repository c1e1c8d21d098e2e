/*
 * Forwards REST custom data pushed to an IM group into the fragment's customSystemDispatcher, but
 * only for the group the fragment currently shows.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.tencent.imsdk.v2.V2TIMGroupListener
import com.calmedor.live.utils.Logger

class CustomDataListener(private val fragment: LiveConnectionApplyFragment) : V2TIMGroupListener() {
    override fun onReceiveRESTCustomData(groupId: String?, customData: ByteArray?) {
        super.onReceiveRESTCustomData(groupId, customData)
        if (customData == null) return;
        if (groupId == null || groupId.isBlank() || fragment.isDetached || fragment.activity == null)
            return
        try {
            val value = fragment.vm.data.value
            // A null current value never equals the non-blank groupId, so data arriving before the
            // room data is loaded is dropped.
            if (value?.imGroupId != groupId) return
            fragment.customSystemDispatcher.send(customData)
        } catch (e: IllegalStateException) {
            // Fragment不再附加到Activity，忽略此次回调
            Logger.e("Fragment detached while processing IM message", e, "LiveConnection")
        }
    }
}
