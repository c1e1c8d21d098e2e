/*
 * A single CompoundButton listener shared by three dialogs. It stores two untyped objects. On each
 * check change, it casts them to the pair the selected handler expects and forwards them with the
 * button and its new state. The constructor's argument order matters, because source and target
 * are cast to different types in each branch.
 */
package com.calmedor.live.modules.gift.dialog;

import app.ui.binding.DialogLiveChatSettingBinding;
import app.ui.binding.GiftDialogBinding;

import android.widget.CompoundButton;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.live.dialog.ChatSettingsDialog;
import com.calmedor.live.modules.room.dialog.SuperManagerDialog;

public final class GiftDialogCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    /**
     * Its type depends on the selector: a GiftDialog for 0, the chat-setting binding for 1, and a
     * view holder otherwise. A mismatch throws ClassCastException on the first toggle, not at
     * construction.
     */
    public final Object source;
    public final Object target;

    public GiftDialogCheckListener(Object obj, Object obj2, int i) {
        this.id = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.id) {
            case 0:
                GiftDialog.onSelectAllChanged((GiftDialog) this.source, (GiftDialogBinding) this.target, compoundButton, z);
                return;
            case 1:
                ChatSettingsDialog.onPaidQueueCheckedChanged((DialogLiveChatSettingBinding) this.source, (ChatSettingsDialog) this.target, compoundButton, z);
                return;
            // Every selector other than 0 and 1 reaches the manage switch handler, with target
            // cast to BindingAdapter.
            default:
                SuperManagerDialog.onManageSwitchChanged((BindingAdapter.BindingViewHolder) this.source, (BindingAdapter) this.target, compoundButton, z);
                return;
        }
    }
}
