package com.calmedor.live.widget

/**
 * onEnd defaults to null, so a task may carry no end callback.
 */
data class WinningTask(
  val data: LuckyGiftWinning.WinningData,
  val onEnd: ((LuckyGiftWinning.WinningData) -> Unit)? = null
)
