/*
 * On a DisplayModeEvent, shows the grid icon when the mode setting is 1 and the linear icon
 * otherwise, then re-lays out the popular list.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.models
import com.calmedor.live.R
import com.calmedor.live.base.constants.AppSettings
import homeevent.DisplayModeEvent
import kotlinx.coroutines.CoroutineScope

class UpdatePopularLambda(private val homeVoiceFragment: HomeVoiceFragment) :
    suspend (CoroutineScope, DisplayModeEvent) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: DisplayModeEvent) {
        homeVoiceFragment.binding.mFilterIcon.setImageResource(if (AppSettings.getRoomDisplayMode() == 1) R.drawable.ic_icon_switch_display_grid else R.drawable.ic_icon_switch_display_linear)
        // The models are saved before setPopularDisplayMode and put back afterwards, so the same
        // items show in the new layout.
        val oldData = homeVoiceFragment.binding.mPopular.models
        homeVoiceFragment.setPopularDisplayMode()
        homeVoiceFragment.binding.mPopular.models = oldData
    }
}
