package com.calmedor.live.modules.main.ui.activity

import com.blankj.utilcode.util.StringUtils
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.calmedor.live.R
import com.calmedor.live.modules.room.utils.GroupApplicationCallback2
import app.event3.ToastEvent

class GroupApplicationCallback(private val activity: ChatGroupNoticeActivity) :
    GroupApplicationCallback2 {

    override fun onError(code: Int, desc: String) {
        super.onError(code, desc)
        // The error code and description are combined and posted as a MessageEvent on the channel
        // bus.
        sendEvent(
            ToastEvent(
                StringUtils.getString(
                    R.string.group_operate_error_message,
                    D_2.VWxa(code, desc, "(", ")")
                )
            )
        )
    }

    override fun onSuccess(code: Int, data: List<V2TIMGroupApplication>) {
        super.onSuccess(code, data)
        // The list is stored on the activity before loadData() is called.
        activity.data = data
        activity.loadData()
    }
}
