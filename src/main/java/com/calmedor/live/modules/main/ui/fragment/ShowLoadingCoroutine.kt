/*
 * Suspend event handler tied to one HomeVoiceFragment. Any NewMessageEvent, whatever it carries,
 * puts that fragment's refresh layout into its loading state, so the fragment's binding must
 * already be set.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.modules.main.ui.fragment.NewMessageEvent
import kotlinx.coroutines.CoroutineScope

/** 收到事件时显示加载状态的挂起函数 */
internal class ShowLoadingCoroutine(private val owner: HomeVoiceFragment) : suspend (CoroutineScope, NewMessageEvent) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, event: NewMessageEvent) {
        owner.binding.mPageRefreshLayout.showLoading()
    }
}
