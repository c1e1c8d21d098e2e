/*
 * Implements the gift dialog's GiftActions. give forwards to the dialog's send routine.
 * openNunberPopup opens a GiftCountPopup whose type reflects the kind of item currently selected.
 * The selection is read from the dialog at call time, so the popup follows the latest selection
 * rather than one captured at construction.
 */
package com.calmedor.live.modules.gift.dialog;

import android.view.Gravity;

import app.ui.binding.GiftDialogBinding;
import app.gift.GiftShopConfig.BoxItem;
import app.gift.GiftShopConfig.GiftWare;
import app.gift.GiftShopConfig.PropItem;
import app.ui.GiftActions;

import com.calmedor.live.modules.gift.popup.GiftCountPopup;

public final class GiftDialogActionListener implements GiftActions {
    final GiftDialogBinding binding;
    final GiftDialog dialog;

    public GiftDialogActionListener(GiftDialog giftDialog, GiftDialogBinding binding2) {
        this.dialog = giftDialog;
        this.binding = binding2;
    }

    @Override
    public void give() {
        this.dialog.sendGiftToUser();
    }

    @Override
    public void openNunberPopup() {
        int i;
        Object selectedModel = this.dialog.getSelectedModel();
        // The popup type depends on the kind of the selected item.
        if (selectedModel instanceof GiftWare) {
            GiftWare giftWare = (GiftWare) selectedModel;
            // A lucky gift (isLucky equal to 1) gets type -2. Any other gift keeps its own type
            // value.
            i = giftWare.isLucky() == 1 ? -2 : giftWare.getType();
        } else if (selectedModel instanceof BoxItem) {
            i = -1;
        } else {
            // A prop item gets 103. Anything else, including a null selection since instanceof is
            // false for null, gets 2.
            i = selectedModel instanceof PropItem ? 103 : 2;
        }
        GiftCountPopup giftCountPopup = new GiftCountPopup(this.dialog);
        giftCountPopup.setType(i);
        // The popup opens above the count view.
        giftCountPopup.setPopupGravity(Gravity.TOP);
        // The popup is anchored to the count view of the binding captured at construction.
        giftCountPopup.showPopupWindow(this.binding.mSeeGiftCount);
    }
}
