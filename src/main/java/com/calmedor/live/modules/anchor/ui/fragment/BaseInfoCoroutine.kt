/*
 * Fetches anchor base info from "/anchor/base_info" on the IO dispatcher and waits for it. The
 * result is stored on the fragment and then passed to setAnchorInfo.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 基础 数据
 */
suspend fun CoroutineScope.requestBaseInfo(frag: AnchorCenterFragment) {
    val data = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postBaseInfo("/anchor/base_info", null, null)
    }).await()
    frag.data = data
    frag.setAnchorInfo(frag.data)
}
