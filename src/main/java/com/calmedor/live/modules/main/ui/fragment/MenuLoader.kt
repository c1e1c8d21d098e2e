/*
 * Each load call replaces MineFragment's recycler models with a fresh loadMenu result, whatever
 * the event.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.models
import com.calmedor.live.modules.main.ui.fragment.MessageEvent

internal class MenuLoader(
    private val fragment: MineFragment
) {

    fun load(event: MessageEvent) {
        fragment.binding.mRecyclerView.models = fragment.loadMenu()
    }
}
