package com.calmedor.live.modules.main.ui.activity

import com.tencent.imsdk.v2.V2TIMCallback
import com.calmedor.live.utils.Logger

class TopMessageCallback : V2TIMCallback {
    override fun onSuccess() {
        Logger.d("置顶系统消息成功", MainActivity.TAG)
    }

    override fun onError(code: Int, desc: String?) {
        Logger.e("置顶系统消息失败 code=$code desc=$desc", tag = MainActivity.TAG)
    }
}
