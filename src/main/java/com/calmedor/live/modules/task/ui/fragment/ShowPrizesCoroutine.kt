/*
 * Opens the fragment's prize dialog with the given list of prizes.
 */
package com.calmedor.live.modules.task.ui.fragment

import app.task.RewardItem

/**
 * 显示奖品弹窗
 */
 suspend fun showPrizesCoroutine(context: TaskCenterFragment,prizes: List<RewardItem>) {
   context.openPrizeDialog(prizes)
}
