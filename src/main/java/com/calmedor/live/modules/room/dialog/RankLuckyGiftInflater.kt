/*
 * Stateless singleton function that inflates DialogRoomRankLuckyGiftBinding. It passes the
 * inflater, the optional parent and the attach flag straight to the generated inflate method.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogRoomRankLuckyGiftBinding

private object RankLuckyGiftInflater : (
  LayoutInflater,
  ViewGroup?,
  Boolean
) -> DialogRoomRankLuckyGiftBinding {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean
  ): DialogRoomRankLuckyGiftBinding {
    return DialogRoomRankLuckyGiftBinding.inflate(p1,
        p2,
        p3)
  }
}
