/*
 * Supplies the period sub-tabs for one rank category, handing the category to TypedPageFactory so
 * every period page is built by that category's fragment class.
 */
package com.calmedor.live.modules.collect.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.compat.SeeTabItemModel
import com.calmedor.live.common.adapter.FragmentDataAdapter

class PeriodPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, type: String) :
    FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, TypedPageFactory(type)) {
    init {
        val pageModels = mutableListOf(
            SeeTabItemModel("Daily".format("%s"), "DAY"),
            SeeTabItemModel("Weekly".format("%s"), "WEEK"),
            SeeTabItemModel("Monthly".format("%s"), "MONTH")
        )
        // Champion gets three pages (DAY, WEEK, MONTH); every other category gets four, with
        // YESTERDAY inserted at index 0.
        if (type != "CHAMPION") {
            pageModels.add(
                0,
                SeeTabItemModel("Yesterday".format("%s"), "YESTERDAY")
            )
        }
        updateData(pageModels)
    }
}
