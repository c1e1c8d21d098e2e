/*
 * Clears and rebuilds the tab layout from the config's tabs, using each tab's value as its label.
 * It then selects the tab at selectedIndex and returns the binding, or null when there is no
 * binding.
 */
package com.calmedor.live.modules.gift.dialog

import app.ui.binding.GiftDialogBinding
import app.gift.GiftShopConfig

suspend fun GiftDialog.UpdateTabsCoroutine(data: GiftShopConfig): GiftDialogBinding? {
    return binding?.apply {
        mTabLayout.removeAllTabs()
        data .tabs.forEach { m ->
            val tab = mTabLayout.newTab()
            tab.text = m.value
            mTabLayout.addTab(tab)
        }
        val selectedIndex= selectedIndex
        val tab = mTabLayout.getTabAt(selectedIndex)
        mTabLayout.selectTab(tab)
    }
}
