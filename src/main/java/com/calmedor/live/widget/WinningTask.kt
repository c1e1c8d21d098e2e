/*
 * Pairs a lucky-gift prize model with an optional callback that receives it.
 */
package com.calmedor.live.widget

import app.live.parcel.LuckyGiftPrizesBatterModel

data class WinningTask(
  val data: LuckyGiftPrizesBatterModel,
  val onEnd: ((LuckyGiftPrizesBatterModel) -> Unit)? = null
)
