package com.calmedor.live.modules.main.ui.activity

import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.utils.Logger

/**
 * 会话未读总数回调，把总数交给底部标签栏
 */
class UnreadCountCallback(private val activity: MainActivity) : V2TIMValueCallback<Long> {
    override fun onSuccess(t: Long) {
        activity.setUnReadCount(t)
    }

    override fun onError(code: Int, desc: String?) {
        Logger.e("获取未读总数失败 code=$code desc=$desc", tag = MainActivity.TAG)
    }
}
