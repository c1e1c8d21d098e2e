/*
 * Refreshes the fragment's home tab, then destroys its roulette, in that order.
 */
package com.calmedor.live.modules.main.ui.fragment

/**
 * 收到事件后刷新首页并销毁大转盘
 */
fun rouletteRefreshCoroutine(
    fragment: HomeTabFragment,
    event: ChatEvents.NewMessageEvent?
) {
    fragment.refreshHomeTab()
    fragment.destroyRoulette()
}
