/*
 * Keeps GiftRedEnvelopeDialog's stored position in step with its TabLayout. On selection, it
 * records the tab index and then calls selectedTab with the value just stored. Unselect and
 * reselect events do nothing.
 */
package com.calmedor.live.modules.gift.dialog;

public final class GiftTabSelectionListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    final GiftRedEnvelopeDialog dialog;

    public GiftTabSelectionListener(GiftRedEnvelopeDialog giftRedEnvelopeDialog) {
        this.dialog = giftRedEnvelopeDialog;
    }

    @Override
    public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        // A null tab is treated as the first tab, index 0.
        this.dialog.setPosition(tab != null ? tab.getPosition() : 0);
        GiftRedEnvelopeDialog giftRedEnvelopeDialog = this.dialog;
        // The position is read back through getPosition, so selectedTab receives whatever
        // setPosition just stored.
        giftRedEnvelopeDialog.selectedTab(giftRedEnvelopeDialog.getPosition());
    }

    @Override
    public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }
}
