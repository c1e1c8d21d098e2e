/*
 * Sends the new item list to the chat RecyclerView through BRV's diffing only when the flag is
 * set; onFinished runs either way.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.setDifferModels
import kotlin.jvm.internal.Ref

object ApplyDiffModelsAction {

  suspend fun ChatFragment.execute(hasChanges: Ref.BooleanRef, items: List<Any?>) {
    if (hasChanges.element) {
      // 变更列表模型
      binding.mRecyclerView.setDifferModels(items)
    }
    onFinished()
  }
}
