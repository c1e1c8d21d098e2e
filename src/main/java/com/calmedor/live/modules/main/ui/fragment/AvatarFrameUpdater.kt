/*
 * Applies a type-4 wares dress event to the user's avatar frame, then puts data.user back at
 * adapter position 0 and redraws that row.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.bindingAdapter
import event.wares.WaresDressEvent

internal fun MineFragment.updateAvatarFrame(e: WaresDressEvent) {
    e.wares?.takeIf { it.type == 4 }?.let { dress ->
        if(dress.isDress == 1){
            data.user.avatarFrame.txk = dress.dynamicImg
            data.user.avatarFrame.ratio = dress.ratio
        } else {
            // Any isDress value other than 1 clears the frame to an empty image and zero ratio.
            data.user.avatarFrame.txk = ""
            data.user.avatarFrame.ratio = 0.0f
        }
        binding.mRecyclerView.bindingAdapter.mutable.set(0, data.user)
        binding.mRecyclerView.bindingAdapter.notifyItemChanged(0)
    }
}
