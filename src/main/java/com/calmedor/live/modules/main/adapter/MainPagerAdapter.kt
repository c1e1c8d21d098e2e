/*
 * Supplies a fixed list of four tabs to the fragment data adapter, each labelled from a string
 * resource and keyed "0" to "3".
 */
package com.calmedor.live.modules.main.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.compat.SeeTabItemModel

class MainPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, FragmentFactory()) {

	init {
		// Labels are resolved once, when the adapter is built, so a later locale change does not
		// relabel these tabs.
		updateData(listOf(
			SeeTabItemModel(StringUtils.getString(R.string.navigation_home), "0"),
			SeeTabItemModel(StringUtils.getString(R.string.navigation_square), "1"),
			SeeTabItemModel(StringUtils.getString(R.string.navigation_message), "2"),
			SeeTabItemModel(StringUtils.getString(R.string.navigation_my), "3")
		))
	}
}
