/*
 * Handles app background and foreground switches for HomeVoiceFragment. The time of going to the
 * background is stored in the fragment's lastMills, and on return the refresh layout's loading
 * state starts when more than 60 seconds have passed.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.blankj.utilcode.util.TimeUtils
import com.calmedor.live.utils.Logger
import app.event3.AppStateEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 前台刷新动作处理类
 * 
 * 主要功能：
 * 1. 处理应用前后台状态切换
 * 2. 记录进入后台运行的时间（lastMills）
 * 3. 回到前台运行时，判断是否需要刷新数据：
 *    - 距离进入后台超过60秒时刷新
 *    - 显示加载动画
 * 
 * 使用场景：
 * - 语聊房页面从后台切回前台时
 */
internal class ForegroundRefreshAction(val fragment: HomeVoiceFragment) {

    /**
     * 处理前后台状态变化
     * @param scope 协程作用域
     * @param event 应用状态事件
     */
    suspend operator fun invoke(
        scope: CoroutineScope,
        event: AppStateEvent
    ) {
        if (event.isBackground){
            // 进入后台时记录时间
            fragment.lastMills = TimeUtils.getNowMills()
            Logger.d("后台运行中 lastMills=${fragment.lastMills}","语聊房")
        }else{
            // 计算距离上次进入后台的时间是否超过1分钟
            val span = TimeUtils.getNowMills() - fragment.lastMills > 60000L
            Logger.d("前台运行中 lastMills=${fragment.lastMills} span=${span}","语聊房")
            // 如果lastMills不为0且超过1分钟，刷新数据
            if (fragment.lastMills != 0L && span) {
                Logger.d("刷新数据","语聊房")
                // Refresh needs a recorded background time (lastMills not 0) and a gap over 60,000
                // ms. For example, 1,000,000 to 1,070,000 is 70,000 ms and starts loading, while a
                // gap of exactly 60,000 does not.
                fragment.binding.mPageRefreshLayout.showLoading()
            }
        }
    }
}
