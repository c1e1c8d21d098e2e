/*
 * Forwards Material TabLayout selection events to NobleBuyDialog, storing the chosen tab index and
 * then asking the dialog to show that tab; unselect and reselect are ignored.
 */
package com.calmedor.live.modules.noble.dialog;

import com.google.android.material.tabs.TabLayout;

/**
 * 贵族 tab 切换监听
 */
public final class NobleTabSelectionListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

    final NobleBuyDialog dialog;

    public NobleTabSelectionListener(NobleBuyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab falls back to index 0, and selectedTab reads the index back through
        // getPosition, so setPosition must run first.
        dialog.setPosition(tab != null ? tab.getPosition() : 0);
        dialog.selectedTab(dialog.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // not used
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // not used
    }
}
