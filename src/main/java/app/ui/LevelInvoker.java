/*
 * Adapts one of two SeeGiftLevel static methods to Kotlin's Function0, each called with the stored
 * level and jump info. Index 0 selects handleJumpInfo, and any other index selects
 * toggleBroadcast.
 */
package app.ui;

import com.calmedor.live.widget.gift.SeeGiftLevel;

import kotlin.jvm.functions.Function0;

import app.chat.model2.RoomJumpInfo;

public final class LevelInvoker implements Function0 {
   public final int index;
   public final SeeGiftLevel level;
   public final RoomJumpInfo jumpInfo;

   public LevelInvoker(SeeGiftLevel level, RoomJumpInfo jumpInfo, int index) {
      this.index = index;
      this.level = level;
      this.jumpInfo = jumpInfo;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0 -> {
            return SeeGiftLevel.handleJumpInfo(this.level, this.jumpInfo);
         }
         // Covers every nonzero index, negatives included.
         default -> {
            return SeeGiftLevel.toggleBroadcast(this.level, this.jumpInfo);
         }
      }
   }
}
