package com.calmedor.live.modules.dynamic.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.H_2
import event.DynamicEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 接收[DynamicEvent]事件并回调
 * tags 标签-可以对相同事件区分标签进行回调
 * block 回调方法
 */
suspend fun CoroutineScope.AddAdminCallback(
    vararg tags: String,
    block: suspend CoroutineScope.(DynamicEvent) -> Unit,
) {
    val iterator = D_2.JM()
    while (iterator.hasNext()) {
        val bus = iterator.next() as H_2
        if (bus.event is DynamicEvent) {
            // 不设置tag默认接收全部-tag不为空时对tag进行判断
            if (tags.isEmpty() || tags.contains(bus.tag)) {
                block(bus.event as DynamicEvent)
            }
        }
    }
}
