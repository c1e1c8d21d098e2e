/*
 * Forwards a view click to UpMicPayDialog and raises or lowers its amount, depending on the id
 * fixed at construction.
 */
package com.calmedor.live.modules.live.dialog;

import android.view.View;

public final class ClickRelay implements View.OnClickListener {
    public final int $id;
    public final UpMicPayDialog owner;

    public ClickRelay(UpMicPayDialog upMicPayDialog, int i) {
        this.$id = i;
        this.owner = upMicPayDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 increments, and every other id decrements, so an unexpected id quietly becomes a
        // decrement.
        switch (this.$id) {
            case 0:
                UpMicPayDialog.incrementAmount(this.owner, view);
                return;
            default:
                UpMicPayDialog.decrementAmount(this.owner, view);
                return;
        }
    }
}
