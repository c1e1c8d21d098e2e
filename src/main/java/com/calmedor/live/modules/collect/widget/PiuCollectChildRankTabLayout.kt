/*
 * Tab view for a rank category that inflates its binding into itself and drives a single title
 * view. setTitle sets the text and picks a background drawable by type, and selectedTab sets the
 * title's selected state and switches between bold and default typeface. Because the selected
 * state is set on the same view that holds the background, a state-list background can change its
 * look with the tab.
 */
package com.calmedor.live.modules.collect.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater

import app.ui.binding.CollectChildRankTabBinding

import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R

class PiuCollectChildRankTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding = CollectChildRankTabBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Maps rank type keys to background drawables; lookups are case-sensitive.
     */
    private val colorSets = mapOf(
        "CHAMPION" to R.drawable.selector_collect_rank_champion,
        "WEALTH" to R.drawable.selector_collect_rank_wealth,
        "CHARM" to R.drawable.selector_collect_rank_charm,
        "CP" to R.drawable.selector_collect_rank_cp
    )

    fun selectedTab(selected: Boolean) {
        binding.mSeeTabRankTitle.isSelected = selected
        // 修改字体
        if (selected) binding.mSeeTabRankTitle.typeface = Typeface.DEFAULT_BOLD else binding.mSeeTabRankTitle.typeface = Typeface.DEFAULT
    }

    fun setTitle(title: String, type: String) {
        binding.mSeeTabRankTitle.text = title
        // A key not in the map, such as "charm" in lower case, falls back to the champion
        // drawable.
        val colorRes = colorSets[type] ?: R.drawable.selector_collect_rank_champion
        binding.mSeeTabRankTitle.setBackgroundResource(colorRes)
    }
}
